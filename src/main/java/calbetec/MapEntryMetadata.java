package calbetec;

/**
 * Describes the entries of a map field: the kind of the key, the kind of the value and the value
 * an unset entry reads as.
 */
public final class MapEntryMetadata {
    public final FieldType keyType;
    public final FieldType valueType;
    public final Object defaultValue;

    public MapEntryMetadata(FieldType keyType, FieldType valueType, Object defaultValue) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }
}
