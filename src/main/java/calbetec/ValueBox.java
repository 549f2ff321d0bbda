/*
 * Subclass of ValueHolder that adds nothing, passing value straight to its constructor.
 */
package calbetec;

public final class ValueBox extends ValueHolder {
    public ValueBox(Object value) {
        super(value);
    }
}
