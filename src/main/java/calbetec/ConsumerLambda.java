package calbetec;

/**
 * A consumer of stream items, as a one-argument function.
 */
public interface ConsumerLambda extends FunctionOneArg {
}
