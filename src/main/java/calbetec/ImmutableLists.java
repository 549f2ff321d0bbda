package calbetec;

import java.util.List;

/**
 * Makes immutable lists.
 */
public final class ImmutableLists {
    public static final FixedList EMPTY = new FixedList(new Object[0], 0);

    private ImmutableLists() {
    }

    // The first size elements of the array; the array is kept, not copied.
    public static FixedList fromArray(int size, Object[] elements) {
        return size == 0 ? EMPTY : new FixedList(elements, size);
    }

    // A copy of the list's elements.
    public static FixedList immutable(List list) {
        Object[] elements = list.toArray();
        return fromArray(elements.length, elements);
    }
}
