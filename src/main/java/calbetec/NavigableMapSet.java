/*
 * Presents the keys of a NavigableMap as a NavigableSet, answering each navigation query with the
 * map's matching key method. Range and reverse views wrap the map's own headMap, subMap, tailMap
 * or descendingMap views in a new instance with the same owner. These are standard NavigableMap
 * views, so they stay backed by the same map.
 */
package calbetec;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;
import java.util.SortedSet;

public final class NavigableMapSet extends AbstractMapSet implements NavigableSet {
    public final MapBackedMultimap owner;

    public NavigableMapSet(MapBackedMultimap multimap, NavigableMap navigableMap) {
        super(multimap, navigableMap);
        this.owner = multimap;
    }

    @Override
    public final NavigableMap getMap() {
        // The cast relies on the stored map being the NavigableMap given to the constructor.
        return (NavigableMap) ((SortedMap) this.map);
    }

    public final Object ceiling(Object obj) {
        return getMap().ceilingKey(obj);
    }

    public final Iterator descendingIterator() {
        // Iterates a descending wrapper rather than reversing this set.
        return ((ReversibleIterable) descendingSet()).iterator();
    }

    public final NavigableSet descendingSet() {
        NavigableMap descendingMap = getMap().descendingMap();
        return new NavigableMapSet(this.owner, descendingMap);
    }

    public final Object floor(Object obj) {
        return getMap().floorKey(obj);
    }

    public final SortedSet headSet(Object obj) {
        // The one-argument forms keep the SortedSet bounds: the head excludes its bound, the tail
        // includes it, and the sub range includes its low end and excludes its high end.
        return headSet(obj, false);
    }

    public final Object higher(Object obj) {
        return getMap().higherKey(obj);
    }

    public final Object lower(Object obj) {
        return getMap().lowerKey(obj);
    }

    public final Object pollFirst() {
        // Removes through the iterator; an empty set gives null instead of an exception.
        ReversibleIterator it = (ReversibleIterator) iterator();
        if (!it.hasNext()) {
            return null;
        }
        Object next = it.next();
        it.remove();
        return next;
    }

    public final Object pollLast() {
        // Same steps as pollFirst but on the descending view, so it takes the greatest key.
        Iterator it = descendingIterator();
        if (!it.hasNext()) {
            return null;
        }
        Object next = it.next();
        it.remove();
        return next;
    }

    public final SortedSet subSet(Object obj, Object obj2) {
        return subSet(obj, true, obj2, false);
    }

    public final SortedSet tailSet(Object obj) {
        return tailSet(obj, true);
    }

    public final NavigableSet headSet(Object obj, boolean z) {
        NavigableMap headMap = getMap().headMap(obj, z);
        return new NavigableMapSet(this.owner, headMap);
    }

    public final NavigableSet subSet(Object obj, boolean z, Object obj2, boolean z2) {
        NavigableMap subMap = getMap().subMap(obj, z, obj2, z2);
        return new NavigableMapSet(this.owner, subMap);
    }

    public final NavigableSet tailSet(Object obj, boolean z) {
        NavigableMap tailMap = getMap().tailMap(obj, z);
        return new NavigableMapSet(this.owner, tailMap);
    }
}
