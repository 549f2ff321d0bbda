package calbetec;

/**
 * A consumer of the compose screen: invoke takes the value an event carries.
 */
public interface ComposeConsumer extends FunctionOneArg {
}
