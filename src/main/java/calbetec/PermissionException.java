package calbetec;

/**
 * A query ran without the permission it needs; kind tells which one (0: READ_SMS).
 */
public final class PermissionException extends SecurityException {
    public final int kind;

    public PermissionException(int kind) {
        super(kind == 0 ? "READ_SMS is not granted" : "A permission is not granted");
        this.kind = kind;
    }
}
