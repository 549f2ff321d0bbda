/*
 * Continuation state for SuspendCallOwner.call: on resume it stores the result, sets the sign bit
 * of label and calls owner.call again with itself.
 */
package calbetec;

public final class SuspendCallContinuation extends SuspendContinuation3 {

    public Object savedValue;

    public int label;

    public Object resultValue;

    public final SuspendCallOwner owner;

    public SuspendCallContinuation(SuspendCallOwner owner, SuspendContinuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // Setting bit 31 makes label negative; for example, 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.call(null, this);
    }

}
