package calbetec;

/**
 * A collector's slot in a shared flow: taken (allocateLocked, false when already in use) and given
 * back (freeLocked, which answers the continuations to resume), both under the flow's lock.
 */
public abstract class SharedFlowSlot {
    public abstract boolean allocateLocked(SharedFlowBase flow);

    public abstract Continuation[] freeLocked(SharedFlowBase flow);
}
