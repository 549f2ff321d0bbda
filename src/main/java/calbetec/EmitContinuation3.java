/*
 * Continuation that resumes a FlowEmitter's emit with the result it receives.
 */
package calbetec;

public final class EmitContinuation3 extends SuspendContinuation3 {

    public final FlowEmitter flow;

    public Object result;

    public int label;

    public EmitContinuation3(FlowEmitter flowEmitter, Continuation continuation) {
        super(continuation);
        this.flow = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;

        // Sets the sign bit of label while keeping its other bits, then re-enters emit with this
        // continuation.
        this.label |= Integer.MIN_VALUE;

        return this.flow.emit(null, this);
    }
}
