package calbetec;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Walks the keys of an AbstractMapSet in its map's order (reversed for a descending map).
 * remove drops the last key and its values from the multimap.
 */
public final class ReversibleIterator implements Iterator {
    public final AbstractMapSet set;
    public final Iterator entries;
    public Map.Entry current;

    public ReversibleIterator(AbstractMapSet set) {
        this.set = set;
        this.entries = set.getMap().entrySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.entries.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry entry = (Map.Entry) this.entries.next();
        this.current = entry;
        return entry.getKey();
    }

    @Override
    public final void remove() {
        if (this.current == null) {
            throw new IllegalStateException("no key to remove");
        }
        Collection values = (Collection) this.current.getValue();
        this.entries.remove();
        this.set.multimap.totalSize -= values.size();
        values.clear();
        this.current = null;
    }
}
