package calbetec;

/**
 * An unscoped binding of the app graph: each get asks its factory again.
 */
public final class FactoryHolder implements Provider, Provider2 {
    public final Provider factory;

    public FactoryHolder(Provider factory) {
        this.factory = factory;
    }

    @Override
    public Object get() {
        return factory.get();
    }
}
