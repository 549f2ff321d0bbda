package calbetec;

/** A waiter's continuation that can be resumed once or cancelled; the handler given runs if it is cancelled after being resumed. */
public interface CancellableContinuation {
    ResumeToken tryResume(Object value, CancellationCallback onCancellation);

    void resumeOnCancel(Object value, CancellationCallback onCancellation);

    void onCancelled(Object cause);

    Deferred getContext();

    void resumeWith(Object result);
}
