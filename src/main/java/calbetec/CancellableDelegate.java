package calbetec;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

/** A continuation resumed at most once, in the caller's thread: with a value or result, or cancelled; later resumes are refused. */
public final class CancellableDelegate implements ConversationListener {
    private static final Object ACTIVE = new Object();
    private static final Object CANCELLED = new Object();
    public final CoroutineContinuation delegate;
    public final int resumeMode;
    public final Deferred context;
    private final AtomicReference<Object> state = new AtomicReference<>(ACTIVE);
    private volatile CancellationCallback onCancellation;
    /** The cell (segment, index) this continuation waits in. */
    public ConversationItem segment;
    public int index = -1;

    public CancellableDelegate(CoroutineContinuation delegate, int resumeMode, Deferred context) {
        this.delegate = delegate;
        this.resumeMode = resumeMode;
        this.context = context;
    }

    /** Resumes with value unless already resumed or cancelled (then null); onCancellation runs if it is cancelled later. */
    public ResumeToken tryResume(Object value, CancellationCallback onCancellation) {
        // The handler is stored under the lock with the state, so a cancel never sees one without the other.
        synchronized (this) {
            if (!state.compareAndSet(ACTIVE, value)) return null;
            this.onCancellation = onCancellation;
        }
        delegate.resumeWith(value);
        return ResumeToken.RESUMED;
    }

    public void dispatch(Object value, int mode, CancellationCallback onCancellation) {
        tryResume(value, onCancellation);
    }

    /** An active continuation resumes with the cancellation; a resumed one gives back what it took. */
    public void onCancelled(Object cause) {
        Throwable error = cause instanceof Throwable ? (Throwable) cause : new CancellationException();
        if (state.compareAndSet(ACTIVE, CANCELLED)) {
            delegate.resumeWith(CoroutineUtils.createFailure(error));
            return;
        }
        CancellationCallback handler;
        synchronized (this) {
            handler = onCancellation;
            onCancellation = null;
        }
        if (handler != null) handler.onCancel(cause);
    }

    public void resumeWith(Object result) {
        if (state.compareAndSet(ACTIVE, result)) delegate.resumeWith(result);
    }

    @Override
    public void onConversationEvent(ConversationItem segment, int index) {
        this.segment = segment;
        this.index = index;
    }
}
