package calbetec;

/**
 * A function of one value.
 */
public interface ValueFunction extends FunctionOneArg {
}
