// Stands in for Realm's native object store: the "native pointers" the generated code passes around are
// handles into this registry of the in-memory store's Java objects.
package io.realm.internal;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class NativeHandles {
    private static final AtomicLong NEXT = new AtomicLong(1);
    private static final ConcurrentHashMap<Long, Object> OBJECTS = new ConcurrentHashMap<>();

    private NativeHandles() {
    }

    public static long register(Object object) {
        long handle = NEXT.getAndIncrement();
        OBJECTS.put(handle, object);
        return handle;
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(long handle) {
        Object object = OBJECTS.get(handle);
        if (object == null) {
            throw new IllegalStateException("No native object for handle " + handle);
        }
        return (T) object;
    }
}
