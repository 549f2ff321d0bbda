package calbetec;

/**
 * A key type of its own, holding the key it is made with (see KeyTypeBase).
 */
public final class IntKeyType extends KeyTypeBase {
    public IntKeyType(Object obj) {
        super(obj);
    }
}
