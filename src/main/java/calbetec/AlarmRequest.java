package calbetec;

/**
 * Which intent of an alarm slot is asked for: type 0 or 1, and whether the slot's fallback intent
 * may be given.
 */
public final class AlarmRequest {
    public final int type;
    public final boolean allowFallback;

    public AlarmRequest(int type, boolean allowFallback) {
        this.type = type;
        this.allowFallback = allowFallback;
    }
}
