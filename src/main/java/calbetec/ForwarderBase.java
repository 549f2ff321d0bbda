package calbetec;

/**
 * Base of the context elements, known by their key.
 */
public abstract class ForwarderBase {
    public final TagHolder key;

    public ForwarderBase(TagHolder key) {
        this.key = key;
    }
}
