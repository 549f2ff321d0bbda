/*
 * Continuation step running in the empty coroutine context that returns the incoming result
 * unchanged, first rethrowing any failure it holds.
 */
package calbetec;

public final class SuspendLambdaWrapper extends BaseContinuation {
    public SuspendLambdaWrapper(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyContext.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return result;
    }
}
