package calbetec;

import java.lang.reflect.Member;
import java.util.Comparator;

/**
 * Comparators by kind; kind 7 orders reflected members by name.
 */
public final class ItemComparator implements Comparator<Object> {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 7:
                return ((Member) a).getName().compareTo(((Member) b).getName());
            default:
                throw new IllegalStateException("No comparator of kind " + kind);
        }
    }
}
