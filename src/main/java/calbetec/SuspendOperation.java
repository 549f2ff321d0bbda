package calbetec;

/**
 * A suspend operation whose frame is a ContinuationState; execute is entered again with it.
 */
public interface SuspendOperation {
    Object execute(Object argument, ContinuationState continuation);
}
