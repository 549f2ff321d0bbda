// Stands in for Realm's native object store (io.realm.RealmFieldType): the column types of the in-memory tables.
package io.realm;

public enum RealmFieldType {
    INTEGER,
    BOOLEAN,
    STRING,
    BINARY,
    DATE,
    FLOAT,
    DOUBLE,
    OBJECT,
    LIST,
    LINKING_OBJECTS,
    INTEGER_LIST,
    BOOLEAN_LIST,
    STRING_LIST,
    BINARY_LIST,
    DATE_LIST,
    FLOAT_LIST,
    DOUBLE_LIST;

    /** True for the columns that hold a list of values or links. */
    public boolean isList() {
        return this == LIST || name().endsWith("_LIST");
    }

    /** The element type of a primitive list column, or null. */
    public RealmFieldType elementType() {
        switch (this) {
            case INTEGER_LIST: return INTEGER;
            case BOOLEAN_LIST: return BOOLEAN;
            case STRING_LIST: return STRING;
            case BINARY_LIST: return BINARY;
            case DATE_LIST: return DATE;
            case FLOAT_LIST: return FLOAT;
            case DOUBLE_LIST: return DOUBLE;
            default: return null;
        }
    }
}
