package calbetec;

/**
 * An immutable list of the first size elements of an array (the array is not copied: its owner
 * must not change it afterwards).
 */
public final class FixedList extends Lists {
    public FixedList(Object[] elements, int size) {
        super(elements, size);
    }
}
