package calbetec;

/**
 * A state error that happened in a snapshot; the original exception is the cause.
 */
public class StateException extends IllegalStateException {
    public final Snapshot snapshot;

    public StateException(Throwable cause, Snapshot snapshot) {
        super(cause);
        this.snapshot = snapshot;
    }
}
