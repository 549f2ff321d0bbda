// Stands in for Realm's native object store (io.realm.internal.OsObject): creates rows, and watches
// one row for the object change listeners of a managed object.
package io.realm.internal;

import java.util.Set;

public class OsObject implements OsSharedRealm.CommitListener {

    /** The listeners of one object. */
    public interface Observers {
        void notifyChange(boolean deleted);
    }

    private final OsSharedRealm sharedRealm;
    private final UncheckedRow row;
    private Observers observerPairs;
    private boolean wasValid;

    public OsObject(OsSharedRealm sharedRealm, UncheckedRow row) {
        this.sharedRealm = sharedRealm;
        this.row = row;
        this.wasValid = row.isValid();
    }

    public static long createRow(Table table) {
        return table.createRow();
    }

    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnKey, Object primaryKeyValue) {
        return table.createRowWithPrimaryKey(primaryKeyColumnKey, primaryKeyValue);
    }

    /** Starts telling the given listeners about commits that change this row or the rows it links to. */
    public void setObserverPairs(Observers pairs) {
        if (observerPairs == null && pairs != null) {
            sharedRealm.addCommitListener(this);
        }
        this.observerPairs = pairs;
    }

    public Observers getObserverPairs() {
        return observerPairs;
    }

    /** Stops watching the row. */
    public void close() {
        sharedRealm.removeCommitListener(this);
        observerPairs = null;
    }

    @Override
    public void onCommit(Set<String> changedClassNames) {
        Observers pairs = observerPairs;
        if (pairs == null) {
            return;
        }
        boolean valid = row.isValid();
        boolean touched = false;
        if (valid) {
            for (String className : sharedRealm.getDependentClasses(row.getTable().getClassName())) {
                if (changedClassNames.contains(className)) {
                    touched = true;
                    break;
                }
            }
        }
        boolean deleted = wasValid && !valid;
        wasValid = valid;
        if (touched || deleted) {
            pairs.notifyChange(deleted);
        }
    }
}
