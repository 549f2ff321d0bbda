package calbetec;

import java.util.List;
import java.util.NoSuchElementException;

/**
 * Read-only iterator over the positions from to end (exclusive) of a list.
 */
public class ElementIterator extends BaseIterator {
    public final List list;
    public final int end;
    public int index;

    public ElementIterator(List list, int from, int end) {
        this.list = list;
        this.index = Math.max(0, from);
        this.end = Math.min(list.size(), end);
    }

    @Override
    public boolean hasNext() {
        return this.index < this.end;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return this.list.get(this.index++);
    }
}
