package calbetec;

/**
 * Base of the reflected callables (functions and properties of a declaration container).
 */
public abstract class CallableBase {
}
