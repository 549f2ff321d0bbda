/*
 * Continuation state for SuspendChainOwner.resume. On resume it keeps the incoming result in
 * lastResult, sets bit 31 of label and calls resume again with null and itself. The chunk field
 * keeps a ChainSegment across suspensions.
 */
package calbetec;

public final class SuspendChainContinuation extends SuspendContinuation3 {

    public int label;

    public Object lastResult;

    public Object result;

    public final SuspendChainOwner owner;

    public ChainSegment chunk;

    public SuspendChainContinuation(SuspendChainOwner suspendChainOwner, SuspendContinuation3 continuation) {
        super(continuation);
        this.owner = suspendChainOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
