package calbetec;

/**
 * A resolution: its mode and value.
 */
public final class ValueResolution extends ResolvedValue {
    public final ResolutionMode mode;
    public final int value;

    public ValueResolution(ResolutionMode mode, int value) {
        super(mode, value);
        this.mode = mode;
        this.value = value;
    }
}
