package calbetec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Iterates over the keys of a map as they were when it was made.
 */
public final class KeyIterator<K> extends IndexedIterator<K> {
    private final List<K> keys;

    public KeyIterator(Collection<K> keys) {
        this(new ArrayList<>(keys));
    }

    private KeyIterator(List<K> keys) {
        super(keys.size());
        this.keys = keys;
    }

    @Override
    protected K elementAt(int index) {
        return keys.get(index);
    }
}
