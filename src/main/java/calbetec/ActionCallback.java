package calbetec;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * A holder with a few slots, used three ways in the tree: the screen's message-bar manager
 * (getMainInstance: ownerRef the lock, targetRef the bar on show, contentRef the next one), a
 * popup's parts (value1/value2/content/actionType, value2 the choice), and the views a screen
 * keeps (ownerRef, handlerRef, targetRef, contentRef).
 */
public final class ActionCallback {
    // What a message bar's callback does when the manager tells it to
    public interface BarTarget {
        void show();

        void dismiss(int event);
    }

    public static final int DURATION_SHORT_MS = 1500;
    public static final int DURATION_LONG_MS = 2750;
    private static ActionCallback mainInstance;

    public Object ownerRef;
    public Object handlerRef;
    public Object targetRef;
    public Object contentRef;
    public Object content;
    public Object value1;
    public Object value2;
    public Object actionType;

    public ActionCallback() {
    }

    public static synchronized ActionCallback getMainInstance() {
        if (mainInstance == null) {
            mainInstance = new ActionCallback();
            mainInstance.ownerRef = new Object();
            // what 0 (a bar's time is up) is handled by MessageHandler's manager mode
            mainInstance.handlerRef = new Handler(Looper.getMainLooper(), new MessageHandler(mainInstance, 1));
        }
        return mainInstance;
    }

    // Whether the bar with this callback is the one on show
    public boolean isActive(Object callback) {
        return this.targetRef instanceof CallbackRecord && ((CallbackRecord) this.targetRef).callbackRef.get() == callback;
    }

    // Tells the record's bar to go away for the event; false when the bar is gone already
    public boolean postCallback(Object record, int event) {
        Object callback = ((CallbackRecord) record).callbackRef.get();
        if (callback instanceof BarTarget) {
            ((Handler) this.handlerRef).removeCallbacksAndMessages(record);
            ((BarTarget) callback).dismiss(event);
            return true;
        }
        return false;
    }

    // The next bar takes the screen
    public void resetPending() {
        CallbackRecord next = (CallbackRecord) this.contentRef;
        if (next == null) {
            return;
        }
        this.targetRef = next;
        this.contentRef = null;
        Object callback = next.callbackRef.get();
        if (callback instanceof BarTarget) {
            ((BarTarget) callback).show();
        } else {
            this.targetRef = null;
        }
    }

    // The bar on show leaves after its duration (an indefinite one stays)
    public void scheduleDismiss(Object record) {
        CallbackRecord callbackRecord = (CallbackRecord) record;
        if (callbackRecord.duration == -2) {
            return;
        }
        int duration = callbackRecord.duration > 0 ? callbackRecord.duration : callbackRecord.duration == -1 ? DURATION_SHORT_MS : DURATION_LONG_MS;
        Handler handler = (Handler) this.handlerRef;
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(android.os.Message.obtain(handler, 0, record), duration);
    }

    /**
     * A popup with two cards (content holds the parts: value1 the first card, actionType the
     * second): the card of the choice (value2) is shown selected.
     */
    public void applyThemeColors() {
        if (!(this.content instanceof ActionCallback)) {
            return;
        }
        ActionCallback parts = (ActionCallback) this.content;
        Object choice = this.value2;
        int index = choice instanceof Enum ? ((Enum) choice).ordinal() : 0;
        select(parts.value1, index == 0);
        select(parts.actionType, index != 0);
    }

    private static void select(Object card, boolean selected) {
        if (card instanceof View) {
            ((View) card).setSelected(selected);
            ((View) card).setAlpha(selected ? 1f : 0.6f);
        }
    }

    // Closes the popup's dialog (held in actionType)
    public void dismissDialog() {
        if (this.actionType instanceof Dialog) {
            ((Dialog) this.actionType).dismiss();
        }
    }
}
