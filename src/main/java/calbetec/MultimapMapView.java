package calbetec;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * A MapBackedMultimap seen as a map from key to its collection of values, over submap (the whole
 * backing map or a part of it). Removing a key through the view empties its collection and keeps
 * the owner's totalSize in step.
 */
public class MultimapMapView extends AbstractMap {
    public final MapBackedMultimap owner;
    public final transient Map submap;

    public MultimapMapView(MapBackedMultimap owner, Map submap) {
        this.owner = owner;
        this.submap = submap;
    }

    @Override
    public boolean containsKey(Object key) {
        try {
            return this.submap.containsKey(key);
        } catch (ClassCastException | NullPointerException e) {
            return false;
        }
    }

    @Override
    public Object get(Object key) {
        try {
            return this.submap.get(key);
        } catch (ClassCastException | NullPointerException e) {
            return null;
        }
    }

    /** Removes the key; returns a copy of the values it had, or null when it had none. */
    @Override
    public Object remove(Object key) {
        Collection values;
        try {
            values = (Collection) this.submap.remove(key);
        } catch (ClassCastException | NullPointerException e) {
            return null;
        }
        if (values == null) {
            return null;
        }
        ArrayList copy = new ArrayList(values);
        this.owner.totalSize -= values.size();
        values.clear();
        return copy;
    }

    @Override
    public void clear() {
        if (this.submap == this.owner.map) {
            this.owner.clearAll();
            return;
        }
        Iterator it = entrySet().iterator();
        while (it.hasNext()) {
            it.next();
            it.remove();
        }
    }

    @Override
    public int size() {
        return this.submap.size();
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                final Iterator entries = MultimapMapView.this.submap.entrySet().iterator();
                return new Iterator() {
                    Collection current;

                    @Override
                    public boolean hasNext() {
                        return entries.hasNext();
                    }

                    @Override
                    public Object next() {
                        Map.Entry entry = (Map.Entry) entries.next();
                        this.current = (Collection) entry.getValue();
                        return new AbstractMap.SimpleImmutableEntry(entry.getKey(), this.current);
                    }

                    @Override
                    public void remove() {
                        if (this.current == null) {
                            throw new IllegalStateException();
                        }
                        entries.remove();
                        MultimapMapView.this.owner.totalSize -= this.current.size();
                        this.current.clear();
                        this.current = null;
                    }
                };
            }

            @Override
            public int size() {
                return MultimapMapView.this.submap.size();
            }
        };
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || this.submap.equals(obj);
    }

    @Override
    public int hashCode() {
        return this.submap.hashCode();
    }

    @Override
    public String toString() {
        return this.submap.toString();
    }
}
