package calbetec;

/**
 * Owner of a provider scope.
 */
public interface ScopeOwner {
}
