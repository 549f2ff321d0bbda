package calbetec;

/**
 * A key type of its own, holding the key it is made with (see KeyTypeBase).
 */
public final class BoolKeyType extends KeyTypeBase {
    public BoolKeyType(Object obj) {
        super(obj);
    }
}
