package calbetec;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CompletedExceptionally;

/**
 * A coroutine: a job that is also the completion of its block. It completes once, with the block's
 * result (resumeWith, then afterResume) or when cancelled first (then afterCompletion); a failure
 * cancels its children too. Its final state is the value, or a CompletedExceptionally. run starts
 * the block.
 */
public abstract class CoroutineBase extends JobState implements CoroutineContinuation, Runnable {
    public final CoroutineContext parentContext;
    // The final state once completed, else null.
    public volatile Object completedResult;
    private boolean completed;

    /**
     * active tells whether it starts active (1) or waits to be started (0); with initParentJob it
     * becomes a child of the job in parentContext.
     */
    public CoroutineBase(CoroutineContext parentContext, boolean initParentJob, int active) {
        super(active != 0);
        this.parentContext = parentContext;
        if (initParentJob) {
            ContextEntry parent = parentContext == null ? null : parentContext.get(ContextKeys.JOB);
            initParent(parent instanceof ParentJob ? (ParentJob) parent : null);
        }
    }

    @Override
    public void run() {
    }

    // The context of the Kotlin side: none, the entries of this coroutine are in parentContext.
    @Override
    public kotlin.coroutines.CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    /** Whether it only scopes a block for a caller waiting on it (its failure goes to that caller). */
    public boolean isScopedCoroutine() {
        return false;
    }

    /** Called with the final state when the coroutine was completed by a cancellation. */
    public void afterCompletion(Object state) {
    }

    /** Called with the final state when the block's result completed the coroutine. */
    public void afterResume(Object state) {
        afterCompletion(state);
    }

    private synchronized boolean complete(Object state) {
        if (completed) {
            return false;
        }
        completed = true;
        completedResult = state;
        return true;
    }

    @Override
    public void resumeWith(Object result) {
        Throwable failure = null;
        try {
            ResultKt.throwOnFailure(result);
        } catch (Throwable e) {
            failure = e;
        }
        Object state = failure == null ? result : new CompletedExceptionally(failure, false);
        if (!complete(state)) {
            return;
        }
        if (failure != null) {
            super.cancel(failure);
        }
        afterResume(state);
    }

    @Override
    public void cancel(Throwable cause) {
        super.cancel(cause);
        Object state = new CompletedExceptionally(cause, false);
        if (complete(state)) {
            afterCompletion(state);
        }
    }
}
