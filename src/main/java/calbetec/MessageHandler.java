/*
 * Handler callback whose behaviour depends on mode. Mode 0 treats the owner as a Debouncer: what 1
 * dispatches the queued item and reports the message handled, and what 2 clears it from pending.
 * Any other mode treats the owner as an ActionCallback and, for what 0, posts the completing
 * record with code 2 only if it is still the callback's target or content record.
 */
package calbetec;

import android.os.Handler;
import android.os.Message;

public final class MessageHandler implements Handler.Callback {
    public final int mode;
    public final Object owner;

    public MessageHandler(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Returning false leaves the message to the Handler's own handling; it stays false for any
        // unmatched what.
        boolean shouldFinish = false;
        final ActionCallback callback;
        switch (mode) {
        default:
            if (msg.what == 0) {
                callback = (ActionCallback) owner;
                shouldFinish = true;
                CallbackRecord completer = (CallbackRecord) msg.obj;
                Object lock = callback.ownerRef;
                // The comparison and the post both happen inside one lock on the callback's
                // ownerRef.
                synchronized (lock) {
                    if (callback.targetRef == completer || callback.contentRef == completer) {
                        callback.postCallback(completer, 2);
                    }
                }
            }
            return shouldFinish;
        case 0:
            Debouncer debouncer = (Debouncer) owner;
            int what = msg.what;
            if (what == 1) {
                QueuedItem target = (QueuedItem) msg.obj;
                debouncer.dispatch(target);
                shouldFinish = true;

            } else if (what == 2) {
                // handled, but not reported as consumed
                QueuedItem target = (QueuedItem) msg.obj;
                debouncer.pending.clear(target);
            }
            return shouldFinish;
        }
    }
}
