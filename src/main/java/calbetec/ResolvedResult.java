package calbetec;

/**
 * What a resolver answered: who it was resolved for and how (kind).
 */
public class ResolvedResult {
    public final Object owner;
    public final int kind;

    public ResolvedResult(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "ResolvedResult(" + this.owner + ", " + this.kind + ")";
    }
}
