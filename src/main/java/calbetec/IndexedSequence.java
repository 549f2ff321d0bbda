package calbetec;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

/**
 * The elements of the iterator the factory makes, each paired with its index (kind 1, the only
 * kind the tree builds).
 */
public final class IndexedSequence implements Iterable<IndexedValue> {
    public final Function0 iteratorFactory;
    public final int kind;

    public IndexedSequence(Function0 iteratorFactory, int kind) {
        this.iteratorFactory = iteratorFactory;
        this.kind = kind;
    }

    @Override
    public Iterator<IndexedValue> iterator() {
        return new IndexingIterator((Iterator) iteratorFactory.invoke());
    }
}
