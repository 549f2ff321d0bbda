package calbetec;

/**
 * Base of the holders; keeps the int it is made with.
 */
public abstract class BaseHolder {
    public final int value;

    public BaseHolder(int value) {
        this.value = value;
    }
}
