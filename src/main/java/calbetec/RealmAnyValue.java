/*
 * Wraps an AnyValueOperator and exposes a native pointer for it. The NativeRealmAny is created on
 * first request and cached on the operator, so later calls reuse it. Equality, hashing and text
 * all defer to the operator.
 */
package calbetec;

import io.realm.internal.core.NativeRealmAny;

public final class RealmAnyValue {
    public final AnyValueOperator nativeHolder;

    public RealmAnyValue(AnyValueOperator operator) {
        this.nativeHolder = operator;
    }

    /**
     * A null Long gives a NullAnyValue holder, and any other value is stored as an INTEGER
     * primitive.
     */
    public static RealmAnyValue fromLong(Long l) {
        AnyValueOperator operator;
        if (l == null) {
            operator = new NullAnyValue();
        } else {
            operator = new PrimitiveAnyValue(l, AnyValueType.INTEGER);
        }
        return new RealmAnyValue(operator);
    }

    public long getNativePtr() {
        AnyValueOperator operator = this.nativeHolder;
        NativeRealmAny nativeValue;
        // The native value is created lazily on first access.
        synchronized (operator) {
            // The check and the assignment share the operator's lock, so concurrent callers here
            // create the native value at most once.
            if (operator.nativeValue == null) {
                operator.nativeValue = operator.createNativeValue();
            }
            nativeValue = operator.nativeValue;
        }
        return nativeValue.getNativePtr();
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RealmAnyValue)) {
            return false;
        }
        return this.nativeHolder.equals(((RealmAnyValue) obj).nativeHolder);
    }

    public int hashCode() {
        return this.nativeHolder.hashCode();
    }

    public String toString() {
        return this.nativeHolder.toString();
    }
}
