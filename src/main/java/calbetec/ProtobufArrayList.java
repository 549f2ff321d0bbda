package calbetec;

import java.util.Arrays;

/**
 * A repeated field kept in an array; size is the number of elements in use. EMPTY is frozen:
 * copy it with mutableCopyWithCapacity before adding.
 */
public final class ProtobufArrayList extends MutableCheck {
    public static final ProtobufArrayList EMPTY = new ProtobufArrayList(new Object[0], 0, false);

    private Object[] elements;
    public int size;

    private ProtobufArrayList(Object[] elements, int size, boolean mutable) {
        this.elements = elements;
        this.size = size;
        this.mutable = mutable;
    }

    /**
     * A mutable copy with room for capacity elements (at least the current size).
     */
    public final ProtobufArrayList mutableCopyWithCapacity(int capacity) {
        if (capacity < this.size) {
            throw new IllegalArgumentException();
        }
        return new ProtobufArrayList(Arrays.copyOf(this.elements, capacity), this.size, true);
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return this.elements[index];
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean add(Object element) {
        ensureMutable();
        if (this.size == this.elements.length) {
            this.elements = Arrays.copyOf(this.elements, Math.max(10, this.size * 3 / 2 + 1));
        }
        this.elements[this.size++] = element;
        this.modCount++;
        return true;
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        Object removed = this.elements[index];
        if (index < this.size - 1) {
            System.arraycopy(this.elements, index + 1, this.elements, index, this.size - index - 1);
        }
        this.size--;
        this.elements[this.size] = null;
        this.modCount++;
        return removed;
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + this.size);
        }
    }
}
