package calbetec;

/**
 * Shared state of downloadable font requests: the lock and the consumers waiting for each request.
 */
public final class FontLoader {
    public static final Object LOCK = new Object();
    public static final PendingReplyMap PENDING_REPLIES = new PendingReplyMap();

    private FontLoader() {
    }
}
