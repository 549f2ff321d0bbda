package calbetec;

import io.realm.internal.OsResults;

/**
 * The results every query, sort and backlink returns.
 */
public class Result<E> extends RealmResults<E> {
    /** Order kept when no sort is asked for: the order the objects were stored in. */
    public static final int DEFAULT_SORT = 0;

    /** frozen: asked-for frozen results; this store keeps live results only, so it has no effect. */
    public Result(BaseRealm realm, OsResults results, Class<E> clazz, boolean frozen) {
        super(realm, results, clazz);
    }

    /** These results as subscribers get them (live; see freeze()). */
    public Result<E> unwrap() {
        return (Result<E>) freeze();
    }
}
