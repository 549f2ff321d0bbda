package calbetec;

/**
 * An action on a value.
 */
public interface ValueAction extends FunctionOneArg {
}
