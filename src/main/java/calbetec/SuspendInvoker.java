package calbetec;

/**
 * Owner of a suspend call whose frame is a SuspendContinuation5; execute is entered again with it.
 */
public interface SuspendInvoker {
    Object execute(Object argument, SuspendContinuation5 continuation);
}
