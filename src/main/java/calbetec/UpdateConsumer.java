package calbetec;

/**
 * Takes an update to apply.
 */
public interface UpdateConsumer extends FunctionOneArg {
}
