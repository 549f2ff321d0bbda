/*
 * A fixed one-element indexed list: size is always 1, get returns the element only at the stored
 * index and null anywhere else, and add always throws IllegalStateException.
 */
package calbetec;

import java.util.Iterator;

public final class SingletonList extends AbstractIndexedList {
    public final Element element;
    public final int index;

    @Override
    public final int size() {
        return 1;
    }

    public SingletonList(int i, Element element) {
        this.element = element;
        this.index = i;
    }

    @Override
    public final void add(int i, Element element) {
        throw new IllegalStateException();
    }

    // Only the stored index holds an element.
    @Override
    public final Object get(int i) {
        // With index 3, get(3) returns the element and get(0) returns null, even though size
        // reports 1.
        if (i == this.index) {
            return this.element;
        }
        return null;
    }

    @Override
    public final Iterator iterator() {
        return new ListWalkIterator(this, 2);
    }
}
