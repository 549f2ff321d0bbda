package calbetec;

/**
 * The JVM signature of a callable, as text.
 */
public abstract class CallableSignature {
    public abstract String describe();
}
