package calbetec;

/**
 * Takes a value and acts on it.
 */
public interface ActionConsumer extends FunctionOneArg {
}
