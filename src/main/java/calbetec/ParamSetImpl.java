package calbetec;

/**
 * A parameter set of a kind, with its value (null for none).
 */
public final class ParamSetImpl implements ParamSet {
    public final ParamKind kind;
    public final ParamValue value;

    public ParamSetImpl(ParamKind kind, ParamValue value) {
        this.kind = kind;
        this.value = value;
    }
}
