package calbetec;

import java.util.List;
import java.util.NoSuchElementException;

/**
 * Read-only iterator over a list by position. Kind 2 walks from 0 to size - 1, reading each
 * position with get.
 */
public final class ListWalkIterator extends BaseIterator {
    public final List list;
    public final int kind;
    public int index;

    public ListWalkIterator(List list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.list.size();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return this.list.get(this.index++);
    }
}
