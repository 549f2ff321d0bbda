package calbetec;

// Supplies the context to the helpers built from it.
public final class ContextModule {
    public final Object contextSource;

    public ContextModule(AppContextHolder contextSource) {
        this.contextSource = contextSource;
    }
}
