/*
 * Stores the value a suspended call resumes with, flags the resume in suspendState, and re-enters
 * owner.execute, passing itself along.
 */
package calbetec;

public final class SuspendContinuation5 extends SuspendContinuation3 {
    public Object resultObject;
    public ResultHolder resultValue;
    public int suspendState;
    public ContextElement2 contextHolder;

    public final SuspendInvoker owner;

    public SuspendContinuation5(SuspendInvoker owner, final SuspendContinuation3 suspendContinuation3) {
        super(suspendContinuation3);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultObject = obj;
        // high bit marks a resumed call for the state machine
        this.suspendState |= Integer.MIN_VALUE;
        // null goes as the first argument; the resume value is held in resultObject instead.
        return owner.execute(null, this);
    }
}
