package calbetec;

/**
 * A provider that asks the one it wraps once and then gives that same object on every get.
 */
public final class ProviderUtil implements Provider {
    private static final Object UNSET = new Object();
    private volatile Provider source;
    private volatile Object value = UNSET;

    private ProviderUtil(Provider source) {
        this.source = source;
    }

    public static ProviderUtil wrap(Provider source) {
        return source instanceof ProviderUtil ? (ProviderUtil) source : new ProviderUtil(source);
    }

    @Override
    public Object get() {
        if (this.value == UNSET) {
            synchronized (this) {
                if (this.value == UNSET) {
                    this.value = this.source.get();
                    this.source = null;
                }
            }
        }
        return this.value;
    }
}
