// Stands in for Realm's native object store (io.realm.internal.OsCollectionChangeSet): what changed in
// a collection between two notifications, as index arrays.
package io.realm.internal;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class OsCollectionChangeSet {
    private final int[] deletions;
    private final int[] insertions;
    private final int[] changes;
    private final boolean initial;

    public OsCollectionChangeSet(int[] deletions, int[] insertions, int[] changes, boolean initial) {
        this.deletions = deletions;
        this.insertions = insertions;
        this.changes = changes;
        this.initial = initial;
    }

    /** Compares two key lists: removed keys are deletions (old indices), new keys insertions, kept keys changes when their data changed. */
    public static OsCollectionChangeSet compare(List<Long> before, List<Long> after, boolean dataChanged) {
        HashSet<Long> beforeKeys = new HashSet<>(before);
        HashSet<Long> afterKeys = new HashSet<>(after);
        ArrayList<Integer> deleted = new ArrayList<>();
        for (int i = 0; i < before.size(); i++) {
            if (!afterKeys.contains(before.get(i))) {
                deleted.add(i);
            }
        }
        ArrayList<Integer> inserted = new ArrayList<>();
        ArrayList<Integer> changed = new ArrayList<>();
        for (int i = 0; i < after.size(); i++) {
            if (!beforeKeys.contains(after.get(i))) {
                inserted.add(i);
            } else if (dataChanged) {
                changed.add(i);
            }
        }
        return new OsCollectionChangeSet(toArray(deleted), toArray(inserted), toArray(changed), false);
    }

    private static int[] toArray(List<Integer> values) {
        int[] array = new int[values.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = values.get(i);
        }
        return array;
    }

    public int[] getDeletions() {
        return deletions.clone();
    }

    public int[] getInsertions() {
        return insertions.clone();
    }

    public int[] getChanges() {
        return changes.clone();
    }

    public boolean isFirstAsyncCallback() {
        return initial;
    }

    public boolean isEmpty() {
        return deletions.length == 0 && insertions.length == 0 && changes.length == 0;
    }
}
