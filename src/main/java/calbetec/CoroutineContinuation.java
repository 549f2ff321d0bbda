package calbetec;

/**
 * A continuation that takes any result.
 */
public interface CoroutineContinuation extends Continuation<Object> {
}
