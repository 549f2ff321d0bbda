package calbetec;

/**
 * A resolution that carries a value.
 */
public class ResolvedValue extends ResolvedResult {

    public ResolvedValue(Object owner, int kind) {
        super(owner, kind);
    }
}
