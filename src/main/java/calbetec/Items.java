package calbetec;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * An unmodifiable list.
 */
public class Items extends AbstractList {
    public static final Items EMPTY = new Items(new ArrayList());

    private final ArrayList elements;

    public Items(Collection elements) {
        this.elements = new ArrayList(elements);
    }

    /** An unmodifiable copy of the list. */
    public static Items of(List list) {
        return new Items(list);
    }

    @Override
    public Object get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }
}
