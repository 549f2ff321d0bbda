/*
 * Size-bounded cache whose entries are TypedSource objects, weighed by their count and handed to
 * the owner's pool when bound.
 */
package calbetec;

public final class ItemAdapter extends SizedCache {
    public CacheOwner target;

    @Override
    public final int computeSize(Object newItem) {
        TypedSource newTask = (TypedSource) newItem;
        // A null entry still weighs 1, so it counts against the cache limit.
        if (newTask == null) {
            return 1;
        }
        return newTask.getCount();
    }

    @Override
    public final void bindItem(Object unused, Object newItem) {
        TypedSource newTask = (TypedSource) newItem;
        CacheOwner owner = this.target;
        // The release is skipped when no owner has been set or the entry is null.
        if (owner != null && newTask != null) {
            owner.pool.release(newTask, true);
        }
    }

    public ItemAdapter(long thresholdMs) {
        super(thresholdMs);
    }
}
