package calbetec;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * A suspend function's frame: invokeSuspend runs it on from its saved label; when it finishes
 * (does not suspend) its result resumes the completion, frame after frame. It is a Kotlin
 * continuation too, so a frame can be handed to Kotlin's suspend functions.
 */
public abstract class BaseContinuation implements Resumable<Object>, kotlin.coroutines.Continuation<Object> {
    public final Resumable completion;

    public BaseContinuation(Resumable completion) {
        this.completion = completion;
    }

    // A frame whose completion is one of Kotlin's continuations: the result is handed on to it.
    public BaseContinuation(Continuation completion) {
        this(completion == null ? null : new ContinuationImpl.KotlinCompletion(completion));
    }

    public abstract Object invokeSuspend(Object result);

    // Frees what intercepted() built; nothing for a frame that was never intercepted.
    public void releaseIntercepted() {
    }

    // A frame runs in the context of the call that waits for it.
    @Override
    public CoroutineCtx getContext() {
        return this.completion != null ? this.completion.getContext() : EmptyContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        BaseContinuation current = this;
        Object param = result;
        while (true) {
            Resumable next = current.completion;
            if (next == null) {
                throw new IllegalStateException("Trying to resume a continuation without completion");
            }
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == suspended) {
                    return;
                }
            } catch (Throwable e) {
                outcome = ResultKt.createFailure(e);
            }
            current.releaseIntercepted();
            if (next instanceof BaseContinuation) {
                current = (BaseContinuation) next;
                param = outcome;
            } else {
                next.resumeWith(outcome);
                return;
            }
        }
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}
