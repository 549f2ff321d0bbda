package calbetec;

/**
 * A one-argument action run on each value a stream delivers.
 */
public interface ConsumerAction3 extends FunctionOneArg {
}
