/*
 * Runs a single delivery of a call's outcome to its callback, with the kind of delivery chosen by
 * kind.
 */
package retrofit2;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 call;
    public final Callback callback;
    public final Object payload;

    public CallbackRunnable(
            DefaultCallAdapterFactory$ExecutorCallbackCall$1 call,
            Callback callback,
            Object payload,
            int kind
    ) {
        this.kind = kind;
        this.call = call;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public void run() {
        // Kind 0 casts the payload to a Response and delivers it; any other kind casts it to a
        // Throwable and delivers a failure, so the payload type must match the kind.
        switch (kind) {
            case 0:
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.deliverResponse(call, callback, (Response) payload);
                break;
            default:
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.deliverFailure(call, callback, (Throwable) payload);
        }
    }
}
