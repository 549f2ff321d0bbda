/*
 * Provides two distinct shared DisposableChecks instances, DEFAULT and SECONDARY, each built with
 * the value 22.
 */
package calbetec;

public final class ConstantKey extends DisposableChecks {
    public static final ConstantKey DEFAULT = new ConstantKey(22);
    public static final ConstantKey SECONDARY = new ConstantKey(22);

    public ConstantKey(int value) {
        super(value);
    }
}
