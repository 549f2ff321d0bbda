package calbetec;

/**
 * An event a flow emits when it failed: the value to show, and the failure and its message when
 * they are passed on (null when not).
 */
public final class ErrorEvent {
    public final Object value;
    public final Throwable error;
    public final String message;

    public ErrorEvent(Object value, Throwable error, String message) {
        this.value = value;
        this.error = error;
        this.message = message;
    }
}
