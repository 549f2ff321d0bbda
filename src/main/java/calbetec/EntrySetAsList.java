package calbetec;

import java.util.AbstractMap;

/**
 * The entries of an ImmutableListView as a list. The view's elements alternate keys and values:
 * entry i is elements[2i] mapped to elements[2i + 1].
 */
public final class EntrySetAsList extends ImmutableCollectionBase {
    public final ImmutableListView entrySet;

    public EntrySetAsList(ImmutableListView entrySet) {
        this.entrySet = entrySet;
    }

    @Override
    public final Object get(int index) {
        if (index < 0 || index >= this.entrySet.length) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + this.entrySet.length);
        }
        Object[] elements = this.entrySet.elements;
        return new AbstractMap.SimpleImmutableEntry(elements[2 * index], elements[2 * index + 1]);
    }

    @Override
    public final int size() {
        return this.entrySet.length;
    }
}
