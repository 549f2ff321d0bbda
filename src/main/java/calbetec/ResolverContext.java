package calbetec;

/**
 * What resolving Java declarations needs: the shared components (storage, module, ...).
 */
public final class ResolverContext {
    public final Object components;

    public ResolverContext(Object components) {
        this.components = components;
    }
}
