package calbetec;

import android.net.Uri;

/**
 * A streaming session with a server: the sender of its requests, the uri it plays and the session
 * id the server gave (null until then).
 */
public final class SessionClient {
    public final RequestSender sender;
    public final Uri uri;
    public String session;

    public SessionClient(RequestSender sender, Uri uri) {
        this.sender = sender;
        this.uri = uri;
    }
}
