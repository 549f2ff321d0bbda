package calbetec;

/**
 * A continuation of this tree's coroutine core: its context and the entry that resumes it with a
 * value or a failure (ResultKt.createFailure).
 */
public interface Resumable<T> {
    CoroutineCtx getContext();

    void resumeWith(Object result);
}
