package calbetec;

public final class ViewModelCoroutine extends CoroutineLambda implements FunctionTwoArgs {
    public Object L$0;
    public final MeasurementManagerBase stateHolder;

    public ViewModelCoroutine(MeasurementManagerBase measurementManagerBase, SuspendContinuation continuation) {
        super(2, continuation);
        this.stateHolder = measurementManagerBase;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        // Each call builds a fresh instance, so L$0 holds the argument for that run only;
        // invokeSuspend reads it back as the ScopeHandle.
        ViewModelCoroutine viewModelCoroutine = new ViewModelCoroutine(this.stateHolder, continuation);
        viewModelCoroutine.L$0 = obj;
        return viewModelCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewModelCoroutine viewModelCoroutine = (ViewModelCoroutine) create((ScopeHandle) obj, (SuspendContinuation) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        viewModelCoroutine.invokeSuspend(unit);
        // the body never completes normally
        throw null;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        Parser.getStateId(obj);
        ScopeHandle scope = (ScopeHandle) this.L$0;
        throw null;
    }
}
