package calbetec;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedMap;

/**
 * MultimapMapView over a navigable backing map. Entries handed out pair a key with its live
 * collection; the poll methods remove the key and hand out a copy of its values.
 */
public final class NavigableMapView extends SortedMapView implements NavigableMap {

    public NavigableMapView(MapBackedMultimap owner, NavigableMap submap) {
        super(owner, submap);
    }

    public NavigableMap navigableMap() {
        return (NavigableMap) this.submap;
    }

    public Map.Entry wrapEntry(Map.Entry entry) {
        if (entry == null) {
            return null;
        }
        return new AbstractMap.SimpleImmutableEntry(entry.getKey(), entry.getValue());
    }

    public Map.Entry pollEntry(Map.Entry entry) {
        if (entry == null) {
            return null;
        }
        Collection values = (Collection) entry.getValue();
        ArrayList copy = new ArrayList(values);
        navigableMap().remove(entry.getKey());
        this.owner.totalSize -= values.size();
        values.clear();
        return new AbstractMap.SimpleImmutableEntry(entry.getKey(), copy);
    }

    @Override
    public Map.Entry lowerEntry(Object key) {
        return wrapEntry(navigableMap().lowerEntry(key));
    }

    @Override
    public Object lowerKey(Object key) {
        return navigableMap().lowerKey(key);
    }

    @Override
    public Map.Entry floorEntry(Object key) {
        return wrapEntry(navigableMap().floorEntry(key));
    }

    @Override
    public Object floorKey(Object key) {
        return navigableMap().floorKey(key);
    }

    @Override
    public Map.Entry ceilingEntry(Object key) {
        return wrapEntry(navigableMap().ceilingEntry(key));
    }

    @Override
    public Object ceilingKey(Object key) {
        return navigableMap().ceilingKey(key);
    }

    @Override
    public Map.Entry higherEntry(Object key) {
        return wrapEntry(navigableMap().higherEntry(key));
    }

    @Override
    public Object higherKey(Object key) {
        return navigableMap().higherKey(key);
    }

    @Override
    public Map.Entry firstEntry() {
        return wrapEntry(navigableMap().firstEntry());
    }

    @Override
    public Map.Entry lastEntry() {
        return wrapEntry(navigableMap().lastEntry());
    }

    @Override
    public Map.Entry pollFirstEntry() {
        return pollEntry(navigableMap().firstEntry());
    }

    @Override
    public Map.Entry pollLastEntry() {
        return pollEntry(navigableMap().lastEntry());
    }

    @Override
    public NavigableMap descendingMap() {
        return new NavigableMapView(this.owner, navigableMap().descendingMap());
    }

    @Override
    public Set keySet() {
        return navigableKeySet();
    }

    @Override
    public NavigableSet navigableKeySet() {
        return new NavigableMapSet(this.owner, navigableMap());
    }

    @Override
    public NavigableSet descendingKeySet() {
        return navigableKeySet().descendingSet();
    }

    @Override
    public NavigableMap subMap(Object fromKey, boolean fromInclusive, Object toKey, boolean toInclusive) {
        return new NavigableMapView(this.owner, navigableMap().subMap(fromKey, fromInclusive, toKey, toInclusive));
    }

    @Override
    public NavigableMap headMap(Object toKey, boolean inclusive) {
        return new NavigableMapView(this.owner, navigableMap().headMap(toKey, inclusive));
    }

    @Override
    public NavigableMap tailMap(Object fromKey, boolean inclusive) {
        return new NavigableMapView(this.owner, navigableMap().tailMap(fromKey, inclusive));
    }

    @Override
    public SortedMap headMap(Object toKey) {
        return headMap(toKey, false);
    }

    @Override
    public SortedMap subMap(Object fromKey, Object toKey) {
        return subMap(fromKey, true, toKey, false);
    }

    @Override
    public SortedMap tailMap(Object fromKey) {
        return tailMap(fromKey, true);
    }
}
