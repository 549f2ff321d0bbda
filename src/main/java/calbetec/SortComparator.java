package calbetec;

import java.util.Comparator;

/**
 * Kind 3 orders transactions newest first (highest transaction index first).
 */
public final class SortComparator implements Comparator<RootScreenSetter> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(RootScreenSetter first, RootScreenSetter second) {
        return Integer.compare(second.transactionIndex, first.transactionIndex);
    }
}
