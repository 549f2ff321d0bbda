package calbetec;

import java.util.Iterator;

/**
 * Base of the read-only iterators: removing through them is not supported.
 */
public abstract class BaseIterator implements Iterator {
    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
