package calbetec;

import io.realm.internal.OsCollectionChangeSet;

/**
 * Told about a collection after a write transaction changed it, with the indices that changed.
 */
public interface OrderedRealmCollectionChangeListener<T> {
    void onChange(T collection, OsCollectionChangeSet changeSet);
}
