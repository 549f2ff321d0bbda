package calbetec;

import java.util.AbstractList;

/**
 * An immutable list of the first size elements of an array (the array is not copied: its owner
 * must not change it afterwards).
 */
public final class FixedList extends AbstractList implements CopyableList {
    public final Object[] elements;
    public final int size;

    public FixedList(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + this.size);
        }
        return this.elements[index];
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public int copyInto(int offset, Object[] destination) {
        System.arraycopy(this.elements, 0, destination, offset, this.size);
        return offset + this.size;
    }
}
