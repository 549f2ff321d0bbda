package calbetec;

/**
 * Receives the result of a call that answers later (a CallbackResult).
 */
public interface CallbackResultListener {
    void onResult(CallbackResult result);
}
