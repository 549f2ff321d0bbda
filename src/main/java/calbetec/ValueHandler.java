package calbetec;

/**
 * Handles a value.
 */
public interface ValueHandler extends FunctionOneArg {
}
