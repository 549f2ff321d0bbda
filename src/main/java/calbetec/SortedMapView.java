package calbetec;

import java.util.Comparator;
import java.util.SortedMap;

/**
 * MultimapMapView over a sorted backing map; the sub-map views write through the same way.
 */
public class SortedMapView extends MultimapMapView implements SortedMap {

    public SortedMapView(MapBackedMultimap owner, SortedMap submap) {
        super(owner, submap);
    }

    public SortedMap sortedMap() {
        return (SortedMap) this.submap;
    }

    @Override
    public Comparator comparator() {
        return sortedMap().comparator();
    }

    @Override
    public Object firstKey() {
        return sortedMap().firstKey();
    }

    @Override
    public Object lastKey() {
        return sortedMap().lastKey();
    }

    @Override
    public SortedMap headMap(Object toKey) {
        return new SortedMapView(this.owner, sortedMap().headMap(toKey));
    }

    @Override
    public SortedMap subMap(Object fromKey, Object toKey) {
        return new SortedMapView(this.owner, sortedMap().subMap(fromKey, toKey));
    }

    @Override
    public SortedMap tailMap(Object fromKey) {
        return new SortedMapView(this.owner, sortedMap().tailMap(fromKey));
    }
}
