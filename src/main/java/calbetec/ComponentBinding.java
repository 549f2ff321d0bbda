package calbetec;

/**
 * A component-level binding as a screen's graph sees it: gives what the component's provider
 * gives.
 */
public final class ComponentBinding implements Provider, Provider2 {
    public final Provider source;

    public ComponentBinding(Provider source) {
        this.source = source;
    }

    @Override
    public Object get() {
        return source.get();
    }
}
