package calbetec;

/**
 * Base of the key types; holds the key it is made with.
 */
public abstract class KeyTypeBase implements TypeNode {
    public final Object key;

    public KeyTypeBase(Object key) {
        this.key = key;
    }
}
