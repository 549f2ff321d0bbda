/*
 * A multimap stored as a map from each key to a collection of values, plus a running total of
 * values. asMap builds a view that matches the backing map's kind, then caches it in the inherited
 * asMapView field. clearAll empties every value collection, then the map, and resets the total to
 * zero.
 */
package calbetec;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.NavigableMap;
import java.util.SortedMap;

public final class MapBackedMultimap extends BaseMultimap implements Serializable {
    public transient Map map;
    public transient int totalSize;
    public transient EntryCollection entryCollection;

    public MapBackedMultimap() {
        super(0);
    }

    @Override
    public final Map asMap() {
        Map map = this.asMapView;
        if (map == null) {
            Map map2 = this.map;
            // NavigableMap is tested before SortedMap because every NavigableMap is also a
            // SortedMap. Swapping the checks would hand back the weaker sorted view.
            if (map2 instanceof NavigableMap) {
                map = new NavigableMapView(this, (NavigableMap) map2);
            } else if (map2 instanceof SortedMap) {
                map = new SortedMapView(this, (SortedMap) map2);
            } else {
                map = new MultimapMapView(this, map2);
            }
            this.asMapView = map;
        }
        return map;
    }

    public final void clearAll() {
        Map map = this.map;
        for (Collection collection : (Collection<Collection>) map.values()) {
            collection.clear();
        }
        map.clear();
        this.totalSize = 0;
    }
}
