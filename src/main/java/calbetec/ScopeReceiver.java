package calbetec;

/**
 * The receiver the members of a scope are called on by default (this of their class).
 */
public interface ScopeReceiver {
}
