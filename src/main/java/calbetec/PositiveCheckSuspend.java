/*
 * A two-argument suspend function that answers whether an int is above zero. invoke calls create
 * to build a fresh instance carrying the number, then runs invokeSuspend on that copy at once.
 */
package calbetec;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

// Suspend lambda that reports whether its int argument is positive.
public final class PositiveCheckSuspend extends SuspendLambda implements SuspendFunction2 {
    public PositiveCheckSuspend(int arity, Continuation completion) {
        super(arity, completion);
    }

    /**
     * Set only by create, which copies it from the boxed Number argument.
     */
    public int value;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PositiveCheckSuspend pc = new PositiveCheckSuspend(2, completion);
        pc.value = ((Number) value).intValue();
        return pc;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int intValue = ((Number) arg1).intValue();
        Continuation completion = (Continuation) arg2;
        return ((PositiveCheckSuspend) create(Integer.valueOf(intValue), completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended;
        coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        StdlibUtils.throwOnFailure(result);
        // The answer is a boxed Boolean: 5 gives true, while 0 and -3 give false. throwOnFailure
        // first rethrows if the incoming result is a failure.
        return value > 0;
    }
}
