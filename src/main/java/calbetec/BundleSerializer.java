package calbetec;

/**
 * Serializer of argument bundles; one shared instance.
 */
public final class BundleSerializer {
    private static final BundleSerializer INSTANCE = new BundleSerializer();

    private BundleSerializer() {
    }

    public static BundleSerializer getInstance() {
        return INSTANCE;
    }
}
