package calbetec;

/**
 * Settings of a text encoding format: whether elements may be decoded by their alternative names,
 * and whether enum names are matched without regard to case.
 */
public final class EncodingFormat {
    public final boolean useAlternativeNames;
    public final boolean decodeEnumsCaseInsensitive;

    public EncodingFormat(boolean useAlternativeNames, boolean decodeEnumsCaseInsensitive) {
        this.useAlternativeNames = useAlternativeNames;
        this.decodeEnumsCaseInsensitive = decodeEnumsCaseInsensitive;
    }

    // Names of the descriptor's elements are only collected for a format that reads alternative names.
    public static void validate(EncodingFormat format, TypeDescriptor descriptor) {
        if (!format.useAlternativeNames) {
            throw new IllegalStateException("Alternative names are turned off for " + descriptor.getName());
        }
    }
}
