/*
 * Coroutine body taking two arguments and holding a MeasurementManagerBase; create makes a new
 * instance with the first argument as its scope in L$0, and invoke builds one and runs
 * invokeSuspend, which ends by throwing.
 */
package calbetec;

public final class ViewModelCoroutine extends CoroutineLambda implements SuspendFunction2 {
    public Object L$0;
    public final MeasurementManagerBase stateHolder;

    public ViewModelCoroutine(MeasurementManagerBase measurementManagerBase, CoroutineContinuation continuation) {
        super(2, continuation);
        this.stateHolder = measurementManagerBase;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        // A fresh instance per call keeps each run's L$0 apart from other runs.
        ViewModelCoroutine viewModelCoroutine = new ViewModelCoroutine(this.stateHolder, continuation);
        viewModelCoroutine.L$0 = obj;
        return viewModelCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewModelCoroutine viewModelCoroutine = (ViewModelCoroutine) create((CoroutineScopeType) obj, (CoroutineContinuation) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        viewModelCoroutine.invokeSuspend(unit);
        // the body never completes normally
        throw null;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // The resume value is checked for failure before the scope is read from L$0.
        CoroutineUtils.throwOnFailure(obj);
        CoroutineScopeType scope = (CoroutineScopeType) this.L$0;
        throw null;
    }
}
