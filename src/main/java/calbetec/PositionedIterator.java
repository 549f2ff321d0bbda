package calbetec;

import java.util.List;

/**
 * Walks a list from the given position to its end.
 */
public final class PositionedIterator extends ElementIterator {
    public PositionedIterator(List list, int start) {
        super(list, start, list.size());
    }
}
