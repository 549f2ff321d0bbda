package calbetec;

import java.lang.ref.SoftReference;

/**
 * A value computed on demand and held softly: when memory runs low it may be dropped, and the
 * next invoke computes it again.
 */
public final class SoftValue {
    private static final Object NULL_VALUE = new Object();
    private final Producer initializer;
    private volatile SoftReference<Object> reference;

    public SoftValue(Object initialValue, Producer initializer) {
        this.initializer = initializer;
        if (initialValue != null) {
            this.reference = new SoftReference<>(initialValue);
        }
    }

    public Object invoke() {
        SoftReference<Object> ref = this.reference;
        Object value = ref == null ? null : ref.get();
        if (value == null) {
            value = this.initializer.invoke();
            this.reference = new SoftReference<>(value == null ? NULL_VALUE : value);
            return value;
        }
        return value == NULL_VALUE ? null : value;
    }
}
