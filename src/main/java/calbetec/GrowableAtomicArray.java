/*
 * Stores entries in an AtomicReferenceArray that is replaced by a larger copy when set targets an
 * index past its end. Reads past the end return null instead of failing. The field is volatile, so
 * a replacement array is visible to later reads on other threads.
 */
package calbetec;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableAtomicArray {
    private volatile AtomicReferenceArray<Object> array;

    public GrowableAtomicArray(int i) {
        this.array = new AtomicReferenceArray<>(i);
    }

    public final int size() {
        return this.array.length();
    }

    public final Object get(int i) {
        AtomicReferenceArray<Object> atomicReferenceArray = this.array;
        if (i < atomicReferenceArray.length()) {
            return atomicReferenceArray.get(i);
        }
        return null;
    }

    public final void set(int i, ArrayEntry entry) {
        AtomicReferenceArray<Object> atomicReferenceArray = this.array;
        int length = atomicReferenceArray.length();
        if (i < length) {
            atomicReferenceArray.set(i, entry);
            return;
        }
        // Grow to at least twice the current length.
        int i2 = i + 1;
        // Example: with length 4, index 9 gives max(10, 8) = 10 slots and index 5 gives max(6, 8)
        // = 8; from length 0 the size is i + 1.
        int i3 = length * 2;
        AtomicReferenceArray<Object> atomicReferenceArray2 = new AtomicReferenceArray<>(i2 < i3 ? i3 : i2);
        for (int i4 = 0; i4 < length; i4++) {
            atomicReferenceArray2.set(i4, atomicReferenceArray.get(i4));
        }
        atomicReferenceArray2.set(i, entry);
        this.array = atomicReferenceArray2;
    }
}
