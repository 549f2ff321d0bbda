package calbetec;

import java.util.AbstractList;

/**
 * An unmodifiable list view of part of an int array.
 */
public final class IntList extends AbstractList<Integer> {
    private final int[] array;
    private final int start;
    private final int end;

    public IntList(int[] array, int start, int end) {
        this.array = array;
        this.start = start;
        this.end = end;
    }

    @Override
    public Integer get(int index) {
        if (index < 0 || index >= size()) {
            throw new IndexOutOfBoundsException("Index: " + index + ", size: " + size());
        }
        return array[start + index];
    }

    @Override
    public int size() {
        return end - start;
    }
}
