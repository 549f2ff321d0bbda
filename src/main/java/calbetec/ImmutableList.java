package calbetec;

import java.util.AbstractList;
import java.util.Collection;

/** A list that can't be changed. */
public abstract class ImmutableList extends AbstractList {
    public static Lists of(Object element) {
        if (element == null) {
            throw new NullPointerException("element");
        }
        return new Lists(new Object[] {element});
    }

    public static ImmutableList copyOf(Collection elements) {
        return elements instanceof ImmutableList ? (ImmutableList) elements : new Lists(elements.toArray());
    }
}
