package calbetec;

import java.util.Map;

/**
 * Node of an AvlTreeMap2: a tree node (parent, left, right, height) that is also a link in the
 * map's circular list (next, prev) through its header.
 */
public final class TreeMapNode implements Map.Entry {
    public TreeMapNode parent;
    public TreeMapNode left;
    public TreeMapNode right;
    public TreeMapNode next;
    public TreeMapNode prev;
    public final Object key;
    public final boolean allowNullValue;
    public Object value;
    public int height;

    /** The header: it links to itself while the map is empty. */
    public TreeMapNode(boolean allowNullValue) {
        this.key = null;
        this.allowNullValue = allowNullValue;
        this.prev = this;
        this.next = this;
    }

    /** A new leaf, spliced in between prev and next, which must be neighbours. */
    public TreeMapNode(boolean allowNullValue, TreeMapNode parent, Object key, TreeMapNode next, TreeMapNode prev) {
        this.parent = parent;
        this.key = key;
        this.allowNullValue = allowNullValue;
        this.height = 1;
        this.next = next;
        this.prev = prev;
        prev.next = this;
        next.prev = this;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object newValue) {
        if (newValue == null && !this.allowNullValue) {
            throw new NullPointerException("value == null");
        }
        Object oldValue = this.value;
        this.value = newValue;
        return oldValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        Object otherKey = entry.getKey();
        Object otherValue = entry.getValue();
        return (this.key == null ? otherKey == null : this.key.equals(otherKey))
                && (this.value == null ? otherValue == null : this.value.equals(otherValue));
    }

    @Override
    public final int hashCode() {
        return (this.key == null ? 0 : this.key.hashCode()) ^ (this.value == null ? 0 : this.value.hashCode());
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
