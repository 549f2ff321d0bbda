package calbetec;

/**
 * Helpers of the reflected callables.
 */
public final class CallableUtils {
    private CallableUtils() {
    }

    // The object as a property reference; null when it is none.
    public static DescriptorCallable asProperty(Object obj) {
        return obj instanceof DescriptorCallable ? (DescriptorCallable) obj : null;
    }
}
