/*
 * Bridges a platform OutcomeReceiver to a pending continuation, using its own AtomicBoolean state
 * as a received-once flag.
 */
package calbetec;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver<Object, Throwable> {

    public final PendingContinuation continuation;

    public ContinuationOutcomeReceiver(PendingContinuation continuation) {
        super(false);
        this.continuation = continuation;
    }

    @Override
    public final void onError(Throwable throwable) {
        // Only the first callback flips the flag from false to true and resumes; any later result
        // or error is dropped. Within this class, the continuation is therefore never resumed
        // twice.
        if (compareAndSet(false, true)) {
            this.continuation.resumeWith(ResultKt.createFailure(throwable));
        }
    }

    @Override
    public final void onResult(Object obj) {
        if (compareAndSet(false, true)) {
            this.continuation.resumeWith(obj);
        }
    }

    @Override
    public final String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}
