/*
 * Continuation that stores the resumed value, sets the sign bit of label, and passes itself back
 * to its owner's execute to continue there.
 */
package calbetec;

public final class SuspendContinuation4 extends SuspendContinuation3 {
    public Object result;
    public int label;
    public final SuspendingTask owner;

    public SuspendContinuation4(SuspendingTask task, SuspendContinuation3 suspendContinuation3) {
        super(suspendContinuation3);
        this.owner = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
