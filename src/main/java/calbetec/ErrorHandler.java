package calbetec;

/**
 * Handles an error (or other value) delivered to a callback.
 */
public interface ErrorHandler extends FunctionOneArg {
}
