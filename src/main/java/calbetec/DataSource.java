package calbetec;

import androidx.datastore.core.DataStore;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Values read from a data store; the latest one is kept in reference.
 */
public final class DataSource implements ServiceConfig, Tag2 {
    public final DataStore store;
    public final AtomicReference reference;

    public DataSource(DataStore store) {
        this.store = store;
        this.reference = new AtomicReference();
    }
}
