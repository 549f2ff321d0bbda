package calbetec;

/**
 * A suspending lambda that is itself a continuation taking any result: create makes the fresh
 * instance one call runs in, invokeSuspend runs it (see SuspendLambda).
 */
public abstract class CoroutineLambda extends SuspendLambda implements CoroutineContinuation, CoroutineFactory {
    public CoroutineLambda(int arity, CoroutineContinuation completion) {
        super(arity, completion);
    }

    @Override
    public CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
