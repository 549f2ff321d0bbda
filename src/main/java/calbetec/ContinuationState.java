/*
 * Holds resumable state for SuspendOperation.execute: label, result and the current callback, kept
 * across suspensions.
 */
package calbetec;

public final class ContinuationState extends SuspendContinuation3 {
    public SuspendOperation currentCallback;
    public Object result;
    public int label;
    public final SuspendOperation this$0;

    public ContinuationState(SuspendOperation operation, SuspendContinuation3 suspendContinuation3) {
        super(suspendContinuation3);
        this.this$0 = operation;
    }

    /**
     * Stores the incoming result and sets the sign bit of label, then re-enters execute with a
     * null first argument and this object as the continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, this);
    }
}
