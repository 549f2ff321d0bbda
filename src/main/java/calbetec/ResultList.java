package calbetec;

import io.realm.internal.OsResults;

import java.util.AbstractList;

/**
 * Live results over objects of a class known only by name; each element is a RealmCallback.
 */
public final class ResultList extends AbstractList<RealmCallback> {
    /** Size hint passed when nothing better is known. */
    public static final int DEFAULT_SIZE = 0;

    public final BaseRealm realm;
    public final OsResults results;
    public final String className;

    /** sizeHint: expected number of elements (unused by the in-memory store). */
    public ResultList(BaseRealm realm, OsResults results, String className, int sizeHint) {
        this.realm = realm;
        this.results = results;
        this.className = className;
    }

    @Override
    public RealmCallback get(int index) {
        realm.checkIfValid();
        return new RealmCallback(realm, results.getUncheckedRow(index));
    }

    @Override
    public int size() {
        return isValid() ? (int) results.size() : 0;
    }

    public boolean isValid() {
        return !realm.isClosed() && results.isValid();
    }

    public boolean isLoaded() {
        return true;
    }
}
