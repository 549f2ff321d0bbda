package calbetec;

/**
 * The object a scope provides.
 */
public final class ScopeState {
    public Object provided;
}
