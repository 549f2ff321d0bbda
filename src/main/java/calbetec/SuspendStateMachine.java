package calbetec;

/**
 * Continuation object that stores the resumed result and label for a suspending call.
 */
public final class SuspendStateMachine extends SuspendContinuation3 {
    public Object result;
    public Producer scope;
    public int label;

    public SuspendStateMachine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags that the suspend call is being resumed.
        this.label |= 0x80000000;
        return SuspendFunctions.invokeWith(null, null, this);
    }
}
