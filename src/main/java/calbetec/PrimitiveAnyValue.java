package calbetec;

import io.realm.internal.core.NativeRealmAny;

/**
 * A mixed value holding a number, boolean, string, date or bytes.
 */
public final class PrimitiveAnyValue extends AnyValueOperator {
    private final Object value;

    public PrimitiveAnyValue(Object value, AnyValueType type) {
        super(type);
        this.value = value;
    }

    @Override
    public NativeRealmAny createNativeValue() {
        return new NativeRealmAny(value);
    }

    @Override
    public Object getValue() {
        return value;
    }
}
