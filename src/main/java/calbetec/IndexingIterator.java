package calbetec;

import java.util.Iterator;

/**
 * Iterates a delegate, giving each element with its index from 0.
 */
public final class IndexingIterator implements Iterator<IndexedValue> {
    public final Iterator delegate;
    private int index;

    public IndexingIterator(Iterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public IndexedValue next() {
        return new IndexedValue(index++, delegate.next());
    }
}
