package calbetec;

/**
 * Takes an event of a screen.
 */
public interface EventConsumer extends FunctionOneArg {
}
