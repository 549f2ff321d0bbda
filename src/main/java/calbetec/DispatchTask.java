/*
 * Runnable that holds one request-sending call on a RequestHandler until it is run. The
 * constructor stores the holder, handler, callback, listener and a kind code. When run, it unpacks
 * the holder's index and request and passes them, with the callback and listener, to sendRequest
 * for kind 0, sendRequestRetry for kind 1 and sendRequestDefault for any other kind.
 */
package calbetec;

public final class DispatchTask implements Runnable {

    public final int kind;
    public final RequestHolder task;
    public final Object receiver;
    public final Consumer2 callback;
    public final Handler2 listener;

    /**
     * The handler is stored as a plain Object and cast back in run, so every kind value still
     * needs a RequestHandler here.
     */
    public DispatchTask(RequestHolder holder, RequestHandler handler, Consumer2 callback, Handler2 listener, int kind) {
        this.kind = kind;
        this.task = holder;
        this.receiver = handler;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // kind selects which handler method receives the request
        switch (kind) {
            case 0:
                RequestHolder holder = task;
                int index = holder.index;
                Request request = holder.request;
                ((RequestHandler) receiver).sendRequest(index, request, callback, listener);
                return;
            case 1:
                RequestHolder holder2 = task;
                int index2 = holder2.index;
                Request request2 = holder2.request;
                ((RequestHandler) receiver).sendRequestRetry(index2, request2, callback, listener);
                return;
            default:
                RequestHolder holder3 = task;
                int index3 = holder3.index;
                Request request3 = holder3.request;
                ((RequestHandler) receiver).sendRequestDefault(index3, request3, callback, listener);
                return;
        }
    }
}
