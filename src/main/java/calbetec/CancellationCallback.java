package calbetec;

/** Runs when a continuation that was already resumed is cancelled, to give back what it was handed. */
public interface CancellationCallback {
    void onCancel(Object cause);
}
