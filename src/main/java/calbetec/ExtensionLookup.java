package calbetec;

/**
 * ExtensionRegistryLite under the name some messages use.
 */
public final class ExtensionLookup extends ExtensionRegistryLite {
    private static final ExtensionLookup EMPTY_LOOKUP = new ExtensionLookup();

    private ExtensionLookup() {
    }

    public static ExtensionLookup empty() {
        return EMPTY_LOOKUP;
    }
}
