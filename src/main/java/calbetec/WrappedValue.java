/*
 * Concrete ValueHolder that passes the given object to the parent constructor and adds no
 * behavior.
 */
package calbetec;

public final class WrappedValue extends ValueHolder {
    public WrappedValue(Object obj) {
        super(obj);
    }
}
