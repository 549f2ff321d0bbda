/*
 * Iterator over an AvlTreeMap whose next returns only the node's value when kind is 1, and
 * otherwise falls back to MapEntryIterator's own next.
 */
package calbetec;

public final class DelegatingIterator extends MapEntryIterator {
    public final int kind;

    public DelegatingIterator(AvlTreeMap avlTreeMap, int i) {
        super(avlTreeMap);
        this.kind = i;
    }

    @Override // calbetec.MapEntryIterator
    public Object next() {
        switch (this.kind) {
            case 1:
                return nextNode().value;
            default:
                return super.next();
        }
    }
}
