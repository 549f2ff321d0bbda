package calbetec;

/**
 * A one-argument step a stream's consumer runs on each value.
 */
public interface ActionThree extends FunctionOneArg {
}
