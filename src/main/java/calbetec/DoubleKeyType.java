package calbetec;

/**
 * A key type of its own, holding the key it is made with (see KeyTypeBase).
 */
public final class DoubleKeyType extends KeyTypeBase {
    public DoubleKeyType(Object obj) {
        super(obj);
    }
}
