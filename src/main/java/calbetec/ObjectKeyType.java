package calbetec;

/**
 * A key type of its own, holding the key it is made with (see KeyTypeBase).
 */
public final class ObjectKeyType extends KeyTypeBase {
    public ObjectKeyType(Object obj) {
        super(obj);
    }
}
