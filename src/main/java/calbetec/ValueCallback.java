package calbetec;

/**
 * Called with a value; may give a result.
 */
public interface ValueCallback extends FunctionOneArg {
}
