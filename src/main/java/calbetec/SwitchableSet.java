/*
 * Abstract set whose mutators depend on kind. Kind 1 throws UnsupportedOperationException from
 * add, addAll, clear, remove, removeAll and retainAll. Any other kind passes add, addAll, clear
 * and remove to AbstractSet, where add throws unless a subclass overrides it. removeAll and
 * retainAll work only for kind 0, and every other kind throws from them.
 */
package calbetec;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/** A set whose kind 0 supports removal only and whose kind 1 rejects all changes but removal. */
public abstract class SwitchableSet extends AbstractSet {
    /**
     * Fixed at construction; it selects the behavior of every mutator below.
     */
    public final int kind;

    public SwitchableSet(int i) {
        super();
        this.kind = i;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public boolean add(Object object) {
        switch (this.kind) {
            case 1:
                throw new UnsupportedOperationException();
            default:
                return super.add(object);
        }
    }

    @Override // java.util.AbstractSet, java.util.AbstractCollection, java.util.Collection, java.util.Set
    public boolean addAll(Collection collection) {
        switch (this.kind) {
            case 1:
                throw new UnsupportedOperationException();
            default:
                return super.addAll(collection);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public void clear() {
        switch (this.kind) {
            case 1:
                throw new UnsupportedOperationException();
            default:
                super.clear();
                return;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public boolean remove(Object object) {
        switch (this.kind) {
            case 1:
                throw new UnsupportedOperationException();
            default:
                return super.remove(object);
        }
    }

    @Override // java.util.AbstractSet, java.util.AbstractCollection, java.util.Collection, java.util.Set
    public boolean removeAll(Collection collection) {
        boolean z = false;
        switch (this.kind) {
            case 0:
                // A null collection throws NullPointerException here, before any element is
                // removed.
                collection.getClass();
                // Loops over the smaller side: a non-Set argument, or one no larger than this set,
                // is walked element by element, so a 2-element argument against 10 elements does
                // two removes.
                if (!(collection instanceof Set) || collection.size() <= size()) {
                    for (Object obj : collection) {
                        // Duplicates in a non-Set argument only repeat a remove, and a false
                        // result leaves z unchanged.
                        z |= remove(obj);
                    }
                    return z;
                }
                // A larger Set argument is probed once per element of this set, removing through
                // the iterator so the iteration stays valid.
                Iterator it = iterator();
                while (it.hasNext()) {
                    if (collection.contains(it.next())) {
                        it.remove();
                        z = true;
                    }
                }
                return z;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0:
                // Same null check as removeAll, before AbstractCollection's iterator-based
                // retainAll.
                collection.getClass();
                return super.retainAll(collection);
            default:
                throw new UnsupportedOperationException();
        }
    }
}
