package calbetec;

import java.util.AbstractList;

/**
 * Base of the immutable lists: read by index; every change is refused.
 */
public abstract class ImmutableCollectionBase extends AbstractList {

    /** Copies the elements into dst from offset on; returns the offset after the last one. */
    public int copyIntoArray(int offset, Object[] dst) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[offset + i] = get(i);
        }
        return offset + size;
    }

    @Override
    public UnmodifiableIter listIterator(int index) {
        if (index < 0 || index > size()) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size());
        }
        return new UnmodifiableIter(this, index);
    }

    @Override
    public UnmodifiableIter iterator() {
        return listIterator(0);
    }
}
