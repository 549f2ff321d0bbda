package calbetec;

/**
 * Hands the back gesture to its callbacks: activeCallback is the one a started gesture went to.
 */
public final class BackDispatcher {
    public final CallbackList callbacks = new CallbackList();
    public BackPressedCallbackBase activeCallback;

    /** Tells the active callback that its gesture was cancelled, and forgets it. */
    public void cancelActive() {
        BackPressedCallbackBase callback = this.activeCallback;
        this.activeCallback = null;
        if (callback != null) {
            callback.handleOnBackCancelled();
        }
    }
}
