/*
 * Wraps a removed ListNode; toString shows it as Removed[...] using the node's own text form.
 */
package calbetec;

public final class RemovedItem {
    public final ListNode item;

    public RemovedItem(ListNode node) {
        this.item = node;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.item + "]";
    }
}
