/*
 * Shared metadata whose key and value types are both STRING, with an empty default.
 */
package calbetec;

public abstract class EmptyHolder {
    public static final MapEntryMetadata EMPTY;

    static {
        FieldType stringType = FieldTypes.STRING;
        EMPTY = new MapEntryMetadata(stringType, stringType, "");
    }
}
