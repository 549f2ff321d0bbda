package calbetec;

/**
 * Builds its object once, on the first get, and gives the same object afterwards (the app graph
 * binds its scoped objects so).
 */
public class ProviderRef implements Provider, Provider2 {
    private static final Object UNSET = new Object();

    private volatile Provider factory;
    private volatile Object instance = UNSET;

    public ProviderRef(Provider factory) {
        this.factory = factory;
    }

    public static ProviderRef of(Object instance) {
        ProviderRef ref = new ProviderRef(null);
        ref.instance = instance;
        return ref;
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = factory.get();
                    instance = result;
                    factory = null;
                }
            }
        }
        return result;
    }
}
