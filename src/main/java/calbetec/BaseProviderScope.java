package calbetec;

/**
 * Base of the provider scopes; keeps their owner.
 */
public abstract class BaseProviderScope {
    public final ScopeOwner owner;

    public BaseProviderScope(ScopeOwner owner) {
        this.owner = owner;
    }
}
