package calbetec;

/**
 * A flow shared by several collectors, each holding a SharedFlowSlot of it.
 */
public abstract class SharedFlowBase {
}
