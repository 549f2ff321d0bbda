package calbetec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Small collection helpers: the one element of a list, copies to lists and sets, one-element lists.
 */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    // The only element, or null when the list is empty or has more than one.
    public static Object elementOrNull(List list) {
        return list.size() == 1 ? list.get(0) : null;
    }

    // The only element; an empty list or one with more elements fails.
    public static Object singleItem(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        if (list.size() > 1) {
            throw new IllegalArgumentException("List has more than one element.");
        }
        return list.get(0);
    }

    // The distinct elements, in their order.
    public static Set toSet(Iterable elements) {
        LinkedHashSet set = new LinkedHashSet();
        Iterator it = elements.iterator();
        while (it.hasNext()) {
            set.add(it.next());
        }
        return set;
    }

    public static List copyToList(Collection elements) {
        return new ArrayList(elements);
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }
}
