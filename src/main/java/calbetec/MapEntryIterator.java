package calbetec;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks an AvlTreeMap's ring from header in insertion order, yielding its entries. Fails fast
 * when the map changes other than through this iterator.
 */
public class MapEntryIterator implements Iterator {
    public final AvlTreeMap map;
    public LinkedEntry next;
    public LinkedEntry lastReturned = null;
    public int expectedModCount;

    public MapEntryIterator(AvlTreeMap map) {
        this.map = map;
        this.next = map.header.next;
        this.expectedModCount = map.modCount;
    }

    @Override
    public final boolean hasNext() {
        return this.next != this.map.header;
    }

    public final LinkedEntry nextNode() {
        LinkedEntry node = this.next;
        if (node == this.map.header) {
            throw new NoSuchElementException();
        }
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        this.next = node.next;
        this.lastReturned = node;
        return node;
    }

    @Override
    public Object next() {
        return nextNode();
    }

    @Override
    public final void remove() {
        LinkedEntry node = this.lastReturned;
        if (node == null) {
            throw new IllegalStateException();
        }
        this.map.removeNode(node, true);
        this.lastReturned = null;
        this.expectedModCount = this.map.modCount;
    }
}
