// Stand-in for Play Billing's internal immutable list: zzk() is the empty list, zzj() an unmodifiable copy.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class zzbs<E> extends AbstractList<E> {
    private static final zzbs<Object> EMPTY = new zzbs<>(new ArrayList<>());

    private final List<E> items;

    private zzbs(List<E> items) {
        this.items = items;
    }

    @SuppressWarnings("unchecked")
    public static <E> zzbs<E> zzk() {
        return (zzbs<E>) EMPTY;
    }

    public static <E> zzbs<E> zzj(Collection<? extends E> items) {
        return new zzbs<>(new ArrayList<>(items));
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
