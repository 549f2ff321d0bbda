package calbetec;

/**
 * Holds the callback that a browser session's events go to.
 */
public final class SessionHolder2 {
    public final SessionCallback callback;

    public SessionHolder2(SessionCallback callback) {
        this.callback = callback;
    }
}
