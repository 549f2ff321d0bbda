package calbetec;

/**
 * The entry of PreferencesProto's preferences map: string keys, ValueMessage values.
 */
public final class PreferencesMapEntry {
    public static final FieldSizeCalculator DEFAULT = new FieldSizeCalculator(WireFieldType.STRING, WireFieldType.MESSAGE, ValueMessage.getDefaultInstance());

    private PreferencesMapEntry() {
    }
}
