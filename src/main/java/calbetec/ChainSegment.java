package calbetec;

/**
 * A segment of the chain a suspended SuspendChainOwner.resume call is walking; the frame keeps it.
 */
public final class ChainSegment {
}
