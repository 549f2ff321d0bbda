// Stands in for Realm's native object store (io.realm.internal.core.NativeRealmAny): a mixed value held by the store.
package io.realm.internal.core;

import io.realm.internal.NativeHandles;

public class NativeRealmAny {
    private final Object value;
    private final long nativePtr;

    public NativeRealmAny(Object value) {
        this.value = value;
        this.nativePtr = NativeHandles.register(this);
    }

    public long getNativePtr() {
        return nativePtr;
    }

    public Object getValue() {
        return value;
    }

    public boolean isNull() {
        return value == null;
    }
}
