package calbetec;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedMap;

/**
 * The keys of a MapBackedMultimap's backing map (or a part of it) as a set. Removing a key
 * empties its collection and keeps the multimap's totalSize in step.
 */
public abstract class AbstractMapSet extends AbstractSet implements ReversibleIterable {
    public final MapBackedMultimap multimap;
    public final Map map;

    public AbstractMapSet(MapBackedMultimap multimap, Map map) {
        this.multimap = multimap;
        this.map = map;
    }

    public Map getMap() {
        return this.map;
    }

    // The ends and order of the keys, for a set over a sorted map.

    public Comparator comparator() {
        return ((SortedMap) getMap()).comparator();
    }

    public Object first() {
        return ((SortedMap) getMap()).firstKey();
    }

    public Object last() {
        return ((SortedMap) getMap()).lastKey();
    }

    @Override
    public Iterator iterator() {
        return new ReversibleIterator(this);
    }

    @Override
    public int size() {
        return getMap().size();
    }

    @Override
    public boolean contains(Object obj) {
        return getMap().containsKey(obj);
    }

    @Override
    public boolean remove(Object obj) {
        Collection values = (Collection) getMap().remove(obj);
        if (values == null) {
            return false;
        }
        int count = values.size();
        values.clear();
        this.multimap.totalSize -= count;
        return count > 0;
    }

    @Override
    public void clear() {
        Iterator it = iterator();
        while (it.hasNext()) {
            it.next();
            it.remove();
        }
    }
}
