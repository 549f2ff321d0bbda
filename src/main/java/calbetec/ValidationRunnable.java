/*
 * Runnable that captures a relationship-validation result at construction and, when run, passes
 * result code, URI, success flag and extras unchanged to the dispatcher's callback. Because the
 * values are fixed up front, the runnable can be built on one thread and run later on another.
 */
package calbetec;

import android.net.Uri;
import android.os.Bundle;

public final class ValidationRunnable implements Runnable {

    public final SessionHolder2 dispatcher;
    public final int resultCode;
    public final Uri uri;
    public final boolean success;
    public final Bundle extras;

    public ValidationRunnable(SessionHolder2 dispatcher, int resultCode, Uri uri, boolean success, Bundle extras) {
        this.dispatcher = dispatcher;
        this.resultCode = resultCode;
        this.uri = uri;
        this.success = success;
        this.extras = extras;
    }

    @Override
    public final void run() {
        // dispatcher.callback is read when run executes, not at construction, so whichever
        // callback is set at that moment receives the result.
        dispatcher.callback.onRelationshipValidationResult(this.resultCode, this.uri, this.success, this.extras);
    }
}
