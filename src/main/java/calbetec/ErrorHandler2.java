package calbetec;

/**
 * What a flow shows downstream in place of a failure: its handler gives the value the ErrorEvent
 * carries.
 */
public final class ErrorHandler2 {
    public final Handler handler;

    public ErrorHandler2(Handler handler) {
        this.handler = handler;
    }

    /** Gives the value to show for a failure (null when the failure is not told). */
    public interface Handler {
        Object handle(Throwable failure);
    }
}
