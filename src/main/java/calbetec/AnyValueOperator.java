package calbetec;

import io.realm.internal.core.NativeRealmAny;

/**
 * Holds one mixed value and its store form, made when first needed.
 */
public abstract class AnyValueOperator {
    public final AnyValueType type;
    public NativeRealmAny nativeValue;

    protected AnyValueOperator(AnyValueType type) {
        this.type = type;
    }

    public abstract NativeRealmAny createNativeValue();

    public abstract Object getValue();

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AnyValueOperator)) {
            return false;
        }
        Object value = getValue();
        Object otherValue = ((AnyValueOperator) other).getValue();
        return type == ((AnyValueOperator) other).type && (value == null ? otherValue == null : value.equals(otherValue));
    }

    @Override
    public int hashCode() {
        Object value = getValue();
        return type.hashCode() * 31 + (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return String.valueOf(getValue());
    }
}
