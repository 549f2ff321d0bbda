package calbetec;

/**
 * Shortcuts to the field kinds.
 */
public final class FieldTypes {
    public static final FieldType STRING = FieldType.STRING;

    private FieldTypes() {
    }
}
