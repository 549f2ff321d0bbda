package calbetec;

/**
 * Ignores every result; use it where a CallbackResultListener is required but no reaction is wanted.
 */
public final class EmptyCallback implements CallbackResultListener {

    @Override
    public final void onResult(CallbackResult result) {
    }
}
