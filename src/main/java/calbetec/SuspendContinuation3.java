/*
 * Base frame for a suspending call that holds its coroutine context and caches an intercepted form
 * of itself. intercepted() builds that form once. It wraps the frame in an InterceptedContinuation
 * when the context has an interceptor and uses the frame itself otherwise. releaseIntercepted()
 * later tears the wrapper down and stores the COMPLETED marker.
 */
package calbetec;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class SuspendContinuation3 extends BaseContinuation {

    private final CoroutineCtx _context;

    /**
     * Null until intercepted() first runs, then the wrapper or this frame, and COMPLETED after
     * release. Being transient, it is not serialized.
     */
    private transient Resumable<Object> intercepted;

    @Override
    public void releaseIntercepted() {
        Resumable<Object> continuation = this.intercepted;
        if (continuation != null && continuation != this) {
            ContextEntry entry = getContext().get(ContextKeys.INTERCEPTOR);
            // A wrapper exists only when the context had an interceptor, so a missing one here
            // fails checkNotNull.
            Preconditions.checkNotNull(entry);
            ContextElement interceptor = (ContextElement) entry;
            InterceptedContinuation dispatched = (InterceptedContinuation) continuation;
            AtomicReferenceFieldUpdater updater = InterceptedContinuation.REUSABLE_CONTINUATION;
            // Spin until the reusable slot is no longer claimed
            while (updater.get(dispatched) == ContinuationSymbols.REUSABLE_CLAIMED) {}
            // Once the slot is unclaimed, a PendingContinuation found in it has detachChild
            // called; any other state is left alone.
            Object state = updater.get(dispatched);
            PendingContinuation pending;
            if (state instanceof PendingContinuation) {
                pending = (PendingContinuation) state;
            } else {
                pending = null;
            }
            if (pending != null) {
                pending.detachChild();
            }
        }
        // Storing a non-null marker means a later intercepted() returns COMPLETED instead of
        // building a new wrapper.
        this.intercepted = ContinuationMarkers.COMPLETED;
    }

    @Override
    public CoroutineCtx getContext() {
        CoroutineCtx context = this._context;
        Preconditions.checkNotNull(context);
        return context;
    }

    public final Resumable<Object> intercepted() {
        Resumable<Object> continuation = this.intercepted;
        if (continuation != null) {
            return continuation;
        }
        ContextElement element = (ContextElement) getContext().get(ContextKeys.INTERCEPTOR);
        Resumable resumable;
        if (element != null) {
            Dispatcher dispatcher = (Dispatcher) element;
            resumable = new InterceptedContinuation(dispatcher, this);
        } else {
            resumable = this;
        }
        this.intercepted = resumable;
        return resumable;
    }

    public SuspendContinuation3(Resumable continuation, CoroutineCtx context) {
        super(continuation);
        this._context = context;
    }

    public SuspendContinuation3(Resumable continuation) {
        this(continuation, continuation != null ? continuation.getContext() : null);
    }

    // A frame whose completion is one of Kotlin's continuations: the result is handed on to it.
    public SuspendContinuation3(Continuation continuation) {
        // A Kotlin continuation is wrapped in KotlinCompletion. A null stays null, which leaves
        // the context null, so getContext will then throw.
        this(continuation == null ? null : new ContinuationImpl.KotlinCompletion(continuation));
    }
}
