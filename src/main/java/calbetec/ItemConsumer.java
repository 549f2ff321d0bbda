package calbetec;

/**
 * A consumer of one item of a list (e.g. the swiped conversation): invoke takes the item.
 */
public interface ItemConsumer extends FunctionOneArg {
}
