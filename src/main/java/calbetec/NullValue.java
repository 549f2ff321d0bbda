/*
 * A Lazy2 whose getValue always returns null; kind 1 prints as "null" and any other kind, like the
 * shared NULL instance, uses Object's toString.
 */
package calbetec;

import java.io.Serializable;

public final class NullValue implements Serializable, Lazy2 {
    public static final NullValue NULL = new NullValue(0);
    public final int kind;

    public NullValue(int kind) {
        this.kind = kind;
    }

    @Override
    public Object getValue() {
        return null;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1:
                return "null";
            default:
                return super.toString();
        }
    }
}
