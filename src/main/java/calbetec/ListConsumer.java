package calbetec;

/**
 * A consumer of a list of values: invoke takes the list.
 */
public interface ListConsumer extends FunctionOneArg {
}
