/*
 * Ordered list of elements that compares, hashes and iterates by its items list, so two instances
 * with equal items in the same order are equal.
 */
package calbetec;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemList extends JsonElementBase implements Iterable {
    public final ArrayList items = new ArrayList<>();

    @Override
    public boolean equals(Object obj) {
        return obj == this || ((obj instanceof ItemList) && ((ItemList) obj).items.equals(this.items));
    }

    @Override
    public int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public Iterator iterator() {
        return this.items.iterator();
    }
}
