package calbetec;

import java.util.AbstractSet;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Kind 0 views an AvlTreeMap2 as its entry set, any other kind as its key set. Both iterate in
 * insertion order and write through to the map.
 */
public final class TreeMapSet extends AbstractSet {
    public final int kind;
    public final AvlTreeMap2 map;

    public TreeMapSet(AvlTreeMap2 map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public final int size() {
        return this.map.size;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final Iterator iterator() {
        return new Iterator() {
            TreeMapNode next = TreeMapSet.this.map.header.next;
            TreeMapNode lastReturned = null;
            int expectedModCount = TreeMapSet.this.map.modCount;

            @Override
            public boolean hasNext() {
                return this.next != TreeMapSet.this.map.header;
            }

            @Override
            public Object next() {
                TreeMapNode node = this.next;
                AvlTreeMap2 owner = TreeMapSet.this.map;
                if (node == owner.header) {
                    throw new NoSuchElementException();
                }
                if (owner.modCount != this.expectedModCount) {
                    throw new ConcurrentModificationException();
                }
                this.next = node.next;
                this.lastReturned = node;
                return TreeMapSet.this.kind == 0 ? node : node.key;
            }

            @Override
            public void remove() {
                if (this.lastReturned == null) {
                    throw new IllegalStateException();
                }
                AvlTreeMap2 owner = TreeMapSet.this.map;
                owner.removeNode(this.lastReturned, true);
                this.lastReturned = null;
                this.expectedModCount = owner.modCount;
            }
        };
    }

    @Override
    public final boolean contains(Object obj) {
        if (this.kind != 0) {
            return this.map.containsKey(obj);
        }
        return findEntry(obj) != null;
    }

    @Override
    public final boolean remove(Object obj) {
        TreeMapNode node;
        if (this.kind != 0) {
            node = null;
            if (obj != null) {
                try {
                    node = this.map.findNode(obj, false);
                } catch (ClassCastException e) {
                    // A key of another type is not in the map.
                }
            }
        } else {
            node = findEntry(obj);
        }
        if (node == null) {
            return false;
        }
        this.map.removeNode(node, true);
        return true;
    }

    /** The node whose key and value both match the given entry, or null. */
    public final TreeMapNode findEntry(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return null;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object key = entry.getKey();
        TreeMapNode node = null;
        if (key != null) {
            try {
                node = this.map.findNode(key, false);
            } catch (ClassCastException e) {
                node = null;
            }
        }
        if (node == null) {
            return null;
        }
        Object value = entry.getValue();
        return node.value == value || node.value != null && node.value.equals(value) ? node : null;
    }
}
