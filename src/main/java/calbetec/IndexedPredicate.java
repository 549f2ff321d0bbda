package calbetec;

import io.reactivex.functions.Predicate;

/**
 * Predicate whose test depends on kind. Kind 22: the target mapper's Boolean answer for the item.
 */
public final class IndexedPredicate implements Predicate {
    public final Object target;
    public final int kind;

    public IndexedPredicate(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 22:
            default:
                Preconditions.checkNotNullParameter(obj, "p0");
                // Unboxing throws if the mapper answers null instead of a Boolean.
                return ((Boolean) ((MultiPurposeMapper) this.target).invoke(obj)).booleanValue();
        }
    }
}
