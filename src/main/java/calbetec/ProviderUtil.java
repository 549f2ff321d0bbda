package calbetec;

/**
 * Wraps a provider so that it asks the one it wraps once and then gives that same object on every get.
 */
public final class ProviderUtil {
    private ProviderUtil() {
    }

    public static Provider wrap(Provider source) {
        return source instanceof ProviderRef ? source : new ProviderRef(source);
    }
}
