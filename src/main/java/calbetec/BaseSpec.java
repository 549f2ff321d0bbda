package calbetec;

/**
 * Base of the specs that are made with one int value.
 */
public abstract class BaseSpec {
    public final int value;

    public BaseSpec(int value) {
        this.value = value;
    }
}
