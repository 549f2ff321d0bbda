package calbetec;

/**
 * Owner of a suspend call that works chunk by chunk; step is entered again with the frame.
 */
public interface SuspendStateOwner {
    Object step(SuspendStateContinuation continuation);
}
