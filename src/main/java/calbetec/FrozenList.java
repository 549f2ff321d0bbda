package calbetec;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * A list that can't be changed, copied from another collection when made.
 */
public final class FrozenList extends AbstractList implements RandomAccess {
    private final Object[] elements;

    private FrozenList(Object[] elements) {
        this.elements = elements;
    }

    /** A frozen copy of the collection's elements, in its order. */
    public static FrozenList copyOf(Collection source) {
        return new FrozenList(new ArrayList(source).toArray());
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
