package calbetec;

/**
 * vCard reading: the version of the vCard format this reader writes and expects (3.0).
 */
public final class VcardSupport {
    public static final int STATE = 3;

    private VcardSupport() {
    }
}
