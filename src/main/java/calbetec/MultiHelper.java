package calbetec;

/**
 * A helper whose role depends on kind; kind 24 is the shared time source of request back-off
 * (RetryPolicy), created once as sharedInstance.
 */
public final class MultiHelper {
    public static MultiHelper sharedInstance;
    public final int kind;

    public MultiHelper(int kind) {
        this.kind = kind;
    }
}
