package calbetec;

/**
 * Ignores every result; use it where a ResultCallback is required but no reaction is wanted.
 */
public final class EmptyCallback implements ResultCallback {

    @Override
    public final void onResult(CallbackResult result) {
    }
}
