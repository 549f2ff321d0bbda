package calbetec;

/**
 * A block run for each item a stream emits.
 */
public interface ConsumerBlock extends FunctionOneArg {
}
