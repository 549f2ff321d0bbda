/*
 * Continuation state for SuspendStateOwner.step. On resume it stores the incoming result in
 * lastResult, sets bit 31 of label and passes itself back to step. The chunk field keeps a Chunk
 * between steps.
 */
package calbetec;

public final class SuspendStateContinuation extends SuspendContinuation3 {

    public int label;

    public Object lastResult;

    public Object result;

    public final SuspendStateOwner owner;

    public Chunk chunk;


    public SuspendStateContinuation(SuspendStateOwner suspendStateOwner, SuspendContinuation3 completion) {
        super(completion);
        this.owner = suspendStateOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.step(this);
    }
}
