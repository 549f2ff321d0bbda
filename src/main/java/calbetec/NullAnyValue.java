package calbetec;

import io.realm.internal.core.NativeRealmAny;

/**
 * A mixed value that is null.
 */
public final class NullAnyValue extends AnyValueOperator {
    public NullAnyValue() {
        super(AnyValueType.NULL);
    }

    @Override
    public NativeRealmAny createNativeValue() {
        return new NativeRealmAny(null);
    }

    @Override
    public Object getValue() {
        return null;
    }
}
