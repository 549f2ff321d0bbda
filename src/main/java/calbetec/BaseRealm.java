package calbetec;

import io.realm.RealmConfiguration;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.io.Closeable;
import java.util.Collections;
import java.util.List;

/**
 * What every Realm instance has: its configuration, the shared store behind its path, the schema and
 * the write transaction calls. An instance belongs to the thread that opened it.
 */
public abstract class BaseRealm implements Closeable {

    /** The context handed to a proxy while it is being built; see ObjectContext. */
    public static final ThreadLocal<ObjectContext> objectContext = ThreadLocal.withInitial(ObjectContext::new);
    /** Same ThreadLocal as objectContext. */
    public static final ThreadLocal<ObjectContext> localObjectContext = objectContext;
    /** Same ThreadLocal as objectContext. */
    public static final ThreadLocal<ObjectContext> threadLocalContext = objectContext;
    /** Same ThreadLocal as objectContext. */
    public static final ThreadLocal<ObjectContext> objectContextHolder = objectContext;

    public final RealmConfiguration configuration;
    public final OsSharedRealm sharedRealm;
    public final RealmSchema schema;
    public final long threadId;
    private volatile boolean closed;

    protected BaseRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.threadId = Thread.currentThread().getId();
        this.sharedRealm = OsSharedRealm.getInstance(configuration.path);
        boolean created;
        synchronized (sharedRealm) {
            created = sharedRealm.getSchemaInfo() == null;
            if (created) {
                RealmProxyMediator mediator = configuration.schemaMediator;
                sharedRealm.updateSchema(new OsSchemaInfo(mediator.getSchemaInfoMap().values()));
            }
        }
        this.schema = new RealmSchema(this, new ColumnIndices(configuration.schemaMediator, sharedRealm.getSchemaInfo()));
        if (created && configuration.initialDataTransaction != null && this instanceof Realm) {
            sharedRealm.beginTransaction();
            try {
                configuration.initialDataTransaction.visit((Realm) this);
                sharedRealm.commitTransaction();
            } catch (RuntimeException e) {
                if (sharedRealm.isInTransaction()) {
                    sharedRealm.cancelTransaction();
                }
                throw e;
            }
        }
    }

    public final long threadId() {
        return threadId;
    }

    public final RealmConfiguration getConfiguration() {
        return configuration;
    }

    public final String getPath() {
        return configuration.path;
    }

    public RealmSchema getSchema() {
        return schema;
    }

    public final long getVersion() {
        return sharedRealm.getVersion();
    }

    public final boolean isFrozen() {
        return sharedRealm.isFrozen();
    }

    public final boolean isClosed() {
        return closed || sharedRealm.isClosed();
    }

    public final boolean isAutoRefresh() {
        return true;
    }

    public final void setAutoRefresh(boolean autoRefresh) {
        // Every instance sees each commit at once; there is nothing to switch.
    }

    public void refresh() {
        checkIfValid();
        sharedRealm.refresh();
    }

    /** Throws when this instance was closed. */
    public final void checkIfValid() {
        if (isClosed()) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public final void checkIfInTransaction() {
        if (!sharedRealm.isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    public final boolean isInTransaction() {
        checkIfValid();
        return sharedRealm.isInTransaction();
    }

    public void beginTransaction() {
        checkIfValid();
        sharedRealm.beginTransaction();
    }

    public void commitTransaction() {
        checkIfValid();
        sharedRealm.commitTransaction();
    }

    public void cancelTransaction() {
        checkIfValid();
        sharedRealm.cancelTransaction();
    }

    public boolean isEmpty() {
        checkIfValid();
        for (Object clazz : configuration.schemaMediator.getModelClasses()) {
            if (schema.getTableForClass((Class) clazz).size() > 0) {
                return false;
            }
        }
        return true;
    }

    /** Deletes every object of every model class. */
    public void deleteAll() {
        checkIfValid();
        checkIfInTransaction();
        for (Object clazz : configuration.schemaMediator.getModelClasses()) {
            schema.getTableForClass((Class) clazz).clear();
        }
    }

    /** The managed object of the given class stored under the given object key. */
    public final <E> E get(Class<E> clazz, long objectKey, List<String> excludeFields) {
        return get(clazz, objectKey, false, excludeFields);
    }

    public final <E> E get(Class<E> clazz, long objectKey, boolean acceptDefaultValue, List<String> excludeFields) {
        Table table = schema.getTableForClass(clazz);
        UncheckedRow row = table.getUncheckedRow(objectKey);
        return clazz.cast(configuration.schemaMediator.newInstance(clazz, this, row, schema.getColumnInfo(clazz), acceptDefaultValue,
                excludeFields != null ? excludeFields : Collections.<String>emptyList()));
    }

    /** Closes this thread's use of the instance; the instance closes when every use on this thread is closed. */
    @Override
    public void close() {
        if (closed) {
            return;
        }
        if (RealmCache.release(this)) {
            if (sharedRealm.isInTransaction()) {
                sharedRealm.cancelTransaction();
            }
            closed = true;
        }
    }
}
