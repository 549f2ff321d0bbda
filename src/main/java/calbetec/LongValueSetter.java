/*
 * Writes the stored long under ValueKeys.LONG_VALUE into the ValueWriter it is given, then returns
 * null.
 */
package calbetec;

public final class LongValueSetter implements ChatFunction {
    public final long value;

    public LongValueSetter(long value) {
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        ((ValueWriter) obj).writeLong(ValueKeys.LONG_VALUE, this.value);
        return null;
    }
}
