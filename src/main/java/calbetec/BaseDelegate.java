package calbetec;

/**
 * Base of the delegating types; DelegatingBase adds nothing to it.
 */
public abstract class BaseDelegate {
}
