/*
 * A continuation for SuspendingTask.execute that holds the task, a label and the last result, and
 * calls execute again with itself when resumed.
 */
package calbetec;

public final class SuspendContinuation extends ContinuationImpl {
    public final SuspendingTask task;
    public int label;
    public Object result;
    public SuspendingTask savedTask;

    public SuspendContinuation(SuspendingTask task, ContinuationImpl completion) {
        super(completion);
        this.task = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored first so that it is in place when execute is re-entered with
        // this continuation.
        this.result = obj;
        // high bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return SuspendingTask.execute(this.task, this);
    }
}
