package calbetec;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A continuation wrapped by its context's dispatcher: resuming it runs the wrapped continuation
 * on the dispatcher. The reusable slot holds the PendingContinuation that currently reuses this
 * wrapper, or ContinuationSymbols.REUSABLE_CLAIMED while a resume takes it.
 */
public final class InterceptedContinuation implements Resumable<Object> {
    public static final AtomicReferenceFieldUpdater REUSABLE_CONTINUATION =
            AtomicReferenceFieldUpdater.newUpdater(InterceptedContinuation.class, Object.class, "reusable");

    public final Dispatcher dispatcher;
    public final Resumable continuation;
    public volatile Object reusable;

    public InterceptedContinuation(Dispatcher dispatcher, Resumable continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public CoroutineCtx getContext() {
        return this.continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        this.dispatcher.dispatch(getContext(), () -> this.continuation.resumeWith(result));
    }
}
