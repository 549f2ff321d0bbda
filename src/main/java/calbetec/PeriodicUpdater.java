/*
 * Sends buildRequest(4, ...) for the client's session and uri each time run is called, on a
 * handler from HandlerUtils, and reposts itself after every send. The first run must be started
 * from outside the class, and close stops the cycle by dropping the queued repost.
 */
package calbetec;

import android.net.Uri;
import android.os.Handler;

import java.io.Closeable;

public final class PeriodicUpdater implements Runnable, Closeable {
    public final Handler handler;
    public boolean isRunning;
    public final SessionClient target;

    public PeriodicUpdater(SessionClient client) {
        this.handler = HandlerUtils.createHandler(null);
        this.target = client;
    }

    /**
     * Removes only queued runs of this Runnable from the handler; a send that is already in
     * progress is not stopped.
     */
    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        this.isRunning = false;
        this.handler.removeCallbacks(this);
    }

    @Override // java.lang.Runnable
    public final void run() {
        SessionClient client = this.target;
        RequestSender queryResult = client.sender;
        Uri uri = client.uri;
        queryResult.send(queryResult.buildRequest(4, client.session, RequestHeaders.EMPTY, uri));
        // Repeats every 30 seconds until closed.
        this.handler.postDelayed(this, 30000L);
    }
}
