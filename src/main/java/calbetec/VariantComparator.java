package calbetec;

import java.util.Comparator;

/**
 * Comparators by kind; kind 11 orders keys by their own compareTo (natural order).
 */
public final class VariantComparator implements Comparator {
    public final int kind;

    public VariantComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 11:
                return ((Comparable) a).compareTo(b);
            default:
                throw new IllegalStateException("No comparator of kind " + this.kind);
        }
    }
}
