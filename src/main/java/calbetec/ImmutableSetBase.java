package calbetec;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * Base of the immutable sets. Iteration goes through unmodifiableIterator, so nothing can be
 * removed; asList gives the elements as a list, built once by createAsList.
 */
public abstract class ImmutableSetBase extends AbstractSet {
    public transient ImmutableCollectionBase asList;

    /** Copies the elements into dst from offset on; returns the offset after the last one. */
    public abstract int copyIntoArray(int offset, Object[] dst);

    /** Whether this set shows only part of a larger structure. */
    public abstract boolean isPartialView();

    public abstract UnmodifiableIter unmodifiableIterator();

    public abstract ImmutableCollectionBase createAsList();

    public final ImmutableCollectionBase asList() {
        ImmutableCollectionBase list = this.asList;
        if (list == null) {
            list = createAsList();
            this.asList = list;
        }
        return list;
    }

    @Override
    public final Iterator iterator() {
        return unmodifiableIterator();
    }
}
