package calbetec;

/**
 * A binding built once per screen graph: the first get builds it, later ones give it again.
 */
public final class CachedBinding implements Provider, Provider2 {
    private final ProviderRef ref;

    public CachedBinding(Provider factory) {
        this.ref = new ProviderRef(factory);
    }

    @Override
    public Object get() {
        return ref.get();
    }
}
