package calbetec;

import java.net.URL;

/**
 * A response of the backend, held by ValueHolder2: its HTTP status, where it redirects to and how long to wait before the next request.
 */
public final class BackendResponse {
    public final int code;
    public final URL redirectUrl;
    public final long waitMillis;

    public BackendResponse(int code, URL redirectUrl, long waitMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.waitMillis = waitMillis;
    }
}
