package calbetec;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An iterator over the elements at index 0 to size - 1 of a collection read by index.
 */
public abstract class IndexedIterator<T> implements Iterator<T> {
    private final int size;
    private int index;

    protected IndexedIterator(int size) {
        this.size = size;
    }

    protected abstract T elementAt(int index);

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return elementAt(index++);
    }
}
