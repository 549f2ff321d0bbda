package calbetec;

/**
 * Makes the fresh frame one run of a suspending lambda goes in: value is its receiver or argument,
 * completion gets its result.
 */
public interface CoroutineFactory {
    CoroutineContinuation create(Object value, CoroutineContinuation completion);
}
