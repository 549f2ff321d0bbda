package calbetec;

/**
 * Handles an update.
 */
public interface UpdateHandler extends FunctionOneArg {
}
