package calbetec;

/**
 * A status of a request with the value that came with it.
 */
public final class StatusEntry {
    public final int status;
    public final Object value;

    public StatusEntry(int status, Object value) {
        this.status = status;
        this.value = value;
    }
}
