package calbetec;

/**
 * Base of the callback adapters: holds the target the callbacks go to.
 */
public abstract class BaseCallbackAdapter {
    public final CallbackTarget callback;

    public BaseCallbackAdapter(CallbackTarget callback) {
        this.callback = callback;
    }
}
