package calbetec;

/**
 * Base of the I/O helpers: made with an int value, or with a source and its options.
 */
public abstract class IoBase {
    public final int value;
    public final IoSource source;
    public final IoOptions options;

    public IoBase(int value) {
        this.value = value;
        this.source = null;
        this.options = null;
    }

    public IoBase(IoSource source, IoOptions options) {
        this.value = 0;
        this.source = source;
        this.options = options;
    }
}
