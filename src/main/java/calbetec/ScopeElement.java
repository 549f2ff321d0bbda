package calbetec;

/**
 * Something declared in a scope; it declares no members.
 */
public interface ScopeElement {
}
