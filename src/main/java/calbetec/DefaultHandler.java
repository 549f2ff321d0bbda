package calbetec;

/**
 * Handles a value no other handler took.
 */
public interface DefaultHandler extends FunctionOneArg {
}
