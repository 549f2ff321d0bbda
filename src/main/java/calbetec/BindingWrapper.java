package calbetec;

/**
 * Wraps a bound service (ValueProvider 14).
 */
public final class BindingWrapper {
    public final ServiceBinding binding;

    public BindingWrapper(ServiceBinding binding) {
        this.binding = binding;
    }
}
