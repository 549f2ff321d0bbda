package calbetec;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

/**
 * The keys of a map as a set, over the map's own key set; removing a key removes its entry.
 */
public final class KeySetView<K> extends AbstractSet<K> {
    private final Set<K> keys;

    public KeySetView(Set<K> keys) {
        this.keys = keys;
    }

    public KeyIterator<K> keyIterator() {
        return new KeyIterator<>(keys);
    }

    @Override
    public Iterator<K> iterator() {
        return keys.iterator();
    }

    @Override
    public int size() {
        return keys.size();
    }

    @Override
    public boolean contains(Object key) {
        return keys.contains(key);
    }

    @Override
    public boolean remove(Object key) {
        return keys.remove(key);
    }
}
