// Stands in for Realm's native object store (io.realm.internal.OsSharedRealm): one in-memory store per
// Realm file path, shared by every Realm instance of the process. It keeps the tables, runs write
// transactions (one writer at a time, with an undo log for cancel; other threads see the changes on
// commit) and tells registered listeners, after each commit, which classes changed. Deleted rows are
// kept for held results until every Looper's listeners have been told of the commit.
package io.realm.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

public final class OsSharedRealm {

    /** Called after a commit with the class names whose tables changed. */
    public interface CommitListener {
        void onCommit(Set<String> changedClassNames);
    }

    /** Identifies a committed state of the store. */
    public static final class VersionID implements Comparable<VersionID> {
        public final long version;
        public final long index;

        VersionID(long version, long index) {
            this.version = version;
            this.index = index;
        }

        @Override
        public int compareTo(VersionID other) {
            return Long.compare(version, other.version);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof VersionID && ((VersionID) o).version == version && ((VersionID) o).index == index;
        }

        @Override
        public int hashCode() {
            return (int) (version ^ (version >>> 32)) * 31 + (int) index;
        }

        @Override
        public String toString() {
            return "VersionID{version=" + version + ", index=" + index + "}";
        }
    }

    private static final class Registration {
        final CommitListener listener;
        final Looper looper;

        Registration(CommitListener listener, Looper looper) {
            this.listener = listener;
            this.looper = looper;
        }
    }

    private static final HashMap<String, OsSharedRealm> STORES = new HashMap<>();

    /** The store of the given path, created empty on first use. */
    public static synchronized OsSharedRealm getInstance(String path) {
        OsSharedRealm store = STORES.get(path);
        if (store == null) {
            store = new OsSharedRealm(path);
            STORES.put(path, store);
        }
        return store;
    }

    /** Drops the store of the given path with all its data; returns whether there was one. */
    public static synchronized boolean deleteInstance(String path) {
        OsSharedRealm store = STORES.remove(path);
        if (store != null) {
            store.closed = true;
            return true;
        }
        return false;
    }

    public final String path;
    final LinkedHashMap<String, Table> tables = new LinkedHashMap<>();
    private OsSchemaInfo schemaInfo;
    private final ReentrantLock writeLock = new ReentrantLock();
    private volatile Thread writer;
    private final ArrayList<Runnable> undoLog = new ArrayList<>();
    private final LinkedHashSet<String> changedClasses = new LinkedHashSet<>();
    private final CopyOnWriteArrayList<Registration> listeners = new CopyOnWriteArrayList<>();
    private long version;
    /** Commit notifications posted to Loopers and not yet run. */
    private int undelivered;
    /** Raised by every change, committed or not, so live results know to evaluate again. */
    long modCount;
    volatile boolean closed;

    private OsSharedRealm(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isFrozen() {
        return false;
    }

    public synchronized VersionID getVersionID() {
        return new VersionID(version, 0);
    }

    public synchronized long getVersion() {
        return version;
    }

    synchronized long getModCount() {
        return modCount;
    }

    // ---- schema

    /** Creates the missing tables and columns of the expected schema, then binds the live schema to them. */
    public synchronized void updateSchema(OsSchemaInfo expected) {
        for (OsObjectSchemaInfo info : expected.getAll()) {
            String tableName = Table.getTableNameForClass(info.getClassName());
            Table table = tables.get(tableName);
            if (table == null) {
                table = new Table(this, tableName);
                tables.put(tableName, table);
            }
            for (Property property : info.persisted) {
                if (table.getColumnKey(property.name) == -1) {
                    table.addColumnInternal(property.name, property.type, !property.required, property.primaryKey, property.linkedClassName);
                }
            }
        }
        ArrayList<OsObjectSchemaInfo> live = new ArrayList<>();
        for (OsObjectSchemaInfo info : expected.getAll()) {
            Table table = tables.get(Table.getTableNameForClass(info.getClassName()));
            OsObjectSchemaInfo bound = new OsObjectSchemaInfo(info.getClassName());
            for (Property property : info.persisted) {
                bound.persisted.add(property.bind(table.getColumnKey(property.name)));
            }
            for (Property property : info.computed) {
                bound.computed.add(property.bind(-1));
            }
            live.add(bound);
        }
        schemaInfo = new OsSchemaInfo(live);
    }

    public synchronized OsSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public synchronized boolean hasTable(String name) {
        return tables.containsKey(name);
    }

    public synchronized Table getTable(String name) {
        Table table = tables.get(name);
        if (table == null) {
            throw new IllegalArgumentException("The class '" + Table.getClassNameForTable(name) + "' doesn't exist in this Realm.");
        }
        return table;
    }

    public synchronized Table createTable(String name) {
        checkWritable();
        if (tables.containsKey(name)) {
            throw new IllegalArgumentException("The class '" + Table.getClassNameForTable(name) + "' already exists.");
        }
        final Table table = new Table(this, name);
        tables.put(name, table);
        recordUndo(() -> tables.remove(name));
        markChanged(table);
        return table;
    }

    public synchronized List<String> getTableNames() {
        return new ArrayList<>(tables.keySet());
    }

    public synchronized boolean isEmpty() {
        for (Table table : tables.values()) {
            if (table.size() > 0) {
                return false;
            }
        }
        return true;
    }

    // ---- transactions

    public boolean isInTransaction() {
        return writer == Thread.currentThread();
    }

    public void beginTransaction() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        writeLock.lock();
        synchronized (this) {
            writer = Thread.currentThread();
            undoLog.clear();
            changedClasses.clear();
        }
    }

    public void commitTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Not in a write transaction.");
        }
        Set<String> changed;
        synchronized (this) {
            version++;
            modCount++;
            dropCommittedCopies();
            changed = Collections.unmodifiableSet(new LinkedHashSet<>(changedClasses));
            undoLog.clear();
            changedClasses.clear();
            writer = null;
        }
        writeLock.unlock();
        if (!changed.isEmpty()) {
            notifyListeners(changed);
        }
        delivered(0);
    }

    public void cancelTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Not in a write transaction.");
        }
        synchronized (this) {
            for (int i = undoLog.size() - 1; i >= 0; i--) {
                undoLog.get(i).run();
            }
            undoLog.clear();
            changedClasses.clear();
            modCount++;
            dropCommittedCopies();
            writer = null;
        }
        writeLock.unlock();
    }

    /** Counts a notification run (or none, with 0); once none is left, the deleted rows are dropped. */
    private synchronized void delivered(int count) {
        undelivered -= count;
        if (undelivered == 0) {
            for (Table table : tables.values()) {
                table.retired.clear();
            }
        }
    }

    /** The transaction is over: every thread sees the tables' rows again. */
    private void dropCommittedCopies() {
        for (Table table : tables.values()) {
            table.committed = null;
        }
    }

    public void refresh() {
        // One process-wide store: every instance always sees the latest committed state.
    }

    /** Throws unless the calling thread holds the write transaction. */
    void checkWritable() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        if (!isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    synchronized void recordUndo(Runnable undo) {
        undoLog.add(undo);
    }

    synchronized void markChanged(Table table) {
        modCount++;
        changedClasses.add(table.getClassName());
    }

    // ---- notifications

    /** Registers a listener; it is called on the registering thread's Looper, or at once on the committing thread when that thread has none. */
    public void addCommitListener(CommitListener listener) {
        listeners.add(new Registration(listener, Looper.myLooper()));
    }

    public void removeCommitListener(CommitListener listener) {
        for (Registration registration : listeners) {
            if (registration.listener == listener) {
                listeners.remove(registration);
            }
        }
    }

    private void notifyListeners(final Set<String> changed) {
        for (final Registration registration : listeners) {
            if (registration.looper == null) {
                registration.listener.onCommit(changed);
            } else {
                synchronized (this) {
                    undelivered++;
                }
                new Handler(registration.looper).post(() -> {
                    try {
                        if (listeners.contains(registration) && !closed) {
                            registration.listener.onCommit(changed);
                        }
                    } finally {
                        delivered(1);
                    }
                });
            }
        }
    }

    /** The given class and every class its table reaches through links, directly or through other linked classes. */
    public synchronized Set<String> getDependentClasses(String className) {
        LinkedHashSet<String> result = new LinkedHashSet<>();
        ArrayList<String> todo = new ArrayList<>();
        todo.add(className);
        while (!todo.isEmpty()) {
            String current = todo.remove(todo.size() - 1);
            if (!result.add(current)) {
                continue;
            }
            Table table = tables.get(Table.getTableNameForClass(current));
            if (table == null) {
                continue;
            }
            for (Table.Column column : table.columns) {
                if (column.linkTarget != null) {
                    todo.add(column.linkTarget);
                }
            }
        }
        return result;
    }
}
