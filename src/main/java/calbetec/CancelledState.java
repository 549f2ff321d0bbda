package calbetec;

/**
 * The value a ResultFuture holds once it is cancelled.
 */
public final class CancelledState {
    public final boolean interrupted;

    public CancelledState(boolean interrupted) {
        this.interrupted = interrupted;
    }
}
