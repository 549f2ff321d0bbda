package calbetec;

import java.util.List;

/**
 * Walks every element of a list.
 */
public final class WholeIterator extends ElementIterator {
    public WholeIterator(List list) {
        super(list, 0, list.size());
    }
}
