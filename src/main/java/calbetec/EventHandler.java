package calbetec;

/**
 * Handles an event.
 */
public interface EventHandler extends FunctionOneArg {
}
