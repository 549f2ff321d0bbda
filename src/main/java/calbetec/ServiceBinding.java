package calbetec;

/**
 * A service as the graph binds it; BindingWrapper wraps it for its users.
 */
public interface ServiceBinding {
}
