package calbetec;

/**
 * Called with an event.
 */
public interface EventCallback extends FunctionOneArg {
}
