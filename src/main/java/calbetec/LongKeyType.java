package calbetec;

/**
 * A key type of its own, holding the key it is made with (see KeyTypeBase).
 */
public final class LongKeyType extends KeyTypeBase {
    public LongKeyType(Object obj) {
        super(obj);
    }
}
