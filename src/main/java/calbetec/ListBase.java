package calbetec;

import java.util.Iterator;
import java.util.List;

/**
 * A list seen through the iterator its subclass creates; kind tells the wrappers apart.
 */
public abstract class ListBase implements Iterable {
    public final List items;
    public final int kind;

    public ListBase(List<?> list, int kind) {
        this.items = list;
        this.kind = kind;
    }

    public abstract ElementIterator createIterator();

    @Override
    public Iterator iterator() {
        return createIterator();
    }
}
