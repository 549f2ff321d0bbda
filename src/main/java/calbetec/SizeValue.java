package calbetec;

/**
 * A size read from a resource: type 2 is a dimension in pixels, type 1 a fraction.
 */
public final class SizeValue {
    public final int type;
    public final float value;

    public SizeValue(int type, float value) {
        this.type = type;
        this.value = value;
    }

    /**
     * The size in pixels against the given full size: a dimension as it is, a fraction of the full size.
     */
    public float resolve(float fullSize) {
        return this.type == 1 ? this.value * fullSize : this.value;
    }
}
