package calbetec;

import java.util.List;

/**
 * Walks a list from its start, leaving out the given number of last elements.
 */
public final class RangeIterator extends ElementIterator {
    public RangeIterator(List list, int dropLast) {
        super(list, 0, list.size() - dropLast);
    }
}
