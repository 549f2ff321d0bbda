package calbetec;

import io.realm.internal.core.NativeRealmAny;

/**
 * A mixed value together with its kind, and the store's copy of it when it has one.
 */
public abstract class TypedValue2 {
    public final ValueBinding type;
    public NativeRealmAny nativeValue;

    public TypedValue2(ValueBinding type) {
        this.type = type;
    }

    public TypedValue2(ValueBinding type, NativeRealmAny nativeValue) {
        this.type = type;
        this.nativeValue = nativeValue;
    }

    public ValueBinding getType() {
        return this.type;
    }

    /**
     * The value, as the given class.
     */
    public abstract Object getValue(Class cls);
}
