package calbetec;

/**
 * Base of the modules; EmptyModule adds nothing to it.
 */
public abstract class BaseModule {
}
