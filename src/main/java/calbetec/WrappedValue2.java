/*
 * Final subclass of ValueHolder that only forwards its value to the superclass.
 */
package calbetec;

public final class WrappedValue2 extends ValueHolder {
    public WrappedValue2(Object value) {
        super(value);
    }
}
