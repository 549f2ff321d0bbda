package calbetec;

/**
 * The extensions a parser may recognise. Only the empty registry exists, so extension fields
 * are read as unknown fields.
 */
public class ExtensionRegistryLite {
    public static final ExtensionRegistryLite EMPTY = new ExtensionRegistryLite();

    protected ExtensionRegistryLite() {
    }

    public static ExtensionRegistryLite getEmptyRegistry() {
        return EMPTY;
    }
}
