package calbetec;

/**
 * Owner of a suspend call that walks a chain of segments; resume is entered again with the frame.
 */
public interface SuspendChainOwner {
    Object resume(Object argument, SuspendChainContinuation continuation);
}
