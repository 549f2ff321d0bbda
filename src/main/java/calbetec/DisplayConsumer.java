package calbetec;

/**
 * Takes a value to display.
 */
public interface DisplayConsumer extends FunctionOneArg {
}
