package calbetec;

import java.util.AbstractList;

/**
 * A list of Element items read by index. Adding goes through the typed add, which a list that
 * can't grow leaves refusing.
 */
public abstract class AbstractIndexedList extends AbstractList {
    @Override
    public void add(int i, Object obj) {
        add(i, (Element) obj);
    }

    public void add(int i, Element element) {
        throw new UnsupportedOperationException();
    }
}
