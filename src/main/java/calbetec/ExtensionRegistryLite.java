package calbetec;

/**
 * The extensions a parser may recognise. Only the empty registry exists, so extension fields
 * are read as unknown fields.
 */
public final class ExtensionRegistryLite {
    public static final ExtensionRegistryLite EMPTY = new ExtensionRegistryLite();

    private ExtensionRegistryLite() {
    }

    public static ExtensionRegistryLite getEmptyRegistry() {
        return EMPTY;
    }
}
