package calbetec;

import io.realm.internal.OsMap;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * The entries of a dictionary, read from its store at the time of the call.
 */
public final class MapEntrySet extends AbstractSet<Map.Entry<Object, Object>> {
    private final OsMap nativeMap;
    private final RealmConverter converter;

    public MapEntrySet(OsMap nativeMap, RealmConverter converter) {
        this.nativeMap = nativeMap;
        this.converter = converter;
    }

    @Override
    public Iterator<Map.Entry<Object, Object>> iterator() {
        ArrayList<Map.Entry<Object, Object>> entries = new ArrayList<>();
        for (Object key : nativeMap.keySet()) {
            entries.add(new AbstractMap.SimpleImmutableEntry<>(key, converter.fromStored(nativeMap.get(key))));
        }
        return entries.iterator();
    }

    @Override
    public int size() {
        return (int) nativeMap.size();
    }
}
