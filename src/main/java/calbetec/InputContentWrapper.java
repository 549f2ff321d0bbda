package calbetec;

/**
 * Holds the content a keyboard committed.
 */
public final class InputContentWrapper {
    public final InputContentInfoImpl info;

    public InputContentWrapper(InputContentInfoImpl info) {
        this.info = info;
    }
}
