package calbetec;

/**
 * A suspend function's frame that runs in its completion's context.
 */
public abstract class ContinuationImpl extends SuspendContinuation3 {
    public ContinuationImpl(Resumable completion) {
        super(completion);
    }

    public ContinuationImpl(Continuation completion) {
        super(new KotlinCompletion(completion));
    }

    // Hands the frame's result on to one of Kotlin's continuations; its entries are not of this core.
    static final class KotlinCompletion implements Resumable<Object> {
        final Continuation completion;

        KotlinCompletion(Continuation completion) {
            this.completion = completion;
        }

        @Override
        public CoroutineCtx getContext() {
            return EmptyContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            this.completion.resumeWith(result);
        }
    }
}
