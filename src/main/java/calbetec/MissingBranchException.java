package calbetec;

/**
 * Thrown where a switch over a fixed set of cases meets a case it has no branch for; kind names
 * the switch.
 */
public final class MissingBranchException extends RuntimeException {
    public final int kind;

    public MissingBranchException(int kind) {
        super("No branch matched (switch " + kind + ")");
        this.kind = kind;
    }
}
