package calbetec;

/**
 * Holds one value, given at construction.
 */
public abstract class HolderBase {
    public final Object value;

    public HolderBase(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
