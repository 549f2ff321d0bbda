/*
 * Immutable set view of a map's entries, built from the map, an element array and a length.
 * Membership is checked by looking up the entry's key in the map. Iteration and array copying go
 * through the list view from createAsList, and size returns the length given at construction.
 */
package calbetec;

import java.util.Map;

public final class ImmutableListView extends ImmutableSetBase {
    public final transient int length;
    public final transient ImmutableMapBase map;
    public final transient Object[] elements;

    public ImmutableListView(ImmutableMapBase map, Object[] elements, int i) {
        this.map = map;
        this.elements = elements;
        this.length = i;
    }

    @Override
    public final int copyIntoArray(int i, Object[] objArr) {
        return asList().copyIntoArray(i, objArr);
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final UnmodifiableIter unmodifiableIterator() {
        // Starts the list iterator at index 0, so iteration follows the order of the list view.
        return asList().listIterator(0);
    }

    @Override
    public final ImmutableCollectionBase createAsList() {
        return new EntrySetAsList(this);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry matches only if its value is non-null and equals map.get(key). For example,
            // (k, v) is contained when the map holds v for k. Null values, absent keys and objects
            // that are not entries all give false.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
