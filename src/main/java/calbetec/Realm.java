package calbetec;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.realm.RealmConfiguration;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The app's database: a Realm instance for the calling thread, opened with getDefaultInstance() after
 * init(Context). Objects are read with where(...), written inside executeTransaction(...).
 */
public class Realm extends BaseRealm {

    /** A write transaction; executeTransaction runs it. */
    public interface Transaction extends ElementVisitor {
        void execute(Realm realm);

        @Override
        default void visit(Realm realm) {
            execute(realm);
        }
    }

    /** Called on the thread of executeTransactionAsync when the transaction was committed. */
    public interface OnSuccess {
        void onSuccess();
    }

    /** Called on the thread of executeTransactionAsync when the transaction failed and was rolled back. */
    public interface OnError {
        void onError(Throwable error);
    }

    /** A transaction running on the background writer. */
    public static final class RealmAsyncTask {
        private final Future<?> future;

        RealmAsyncTask(Future<?> future) {
            this.future = future;
        }

        public void cancel() {
            future.cancel(false);
        }

        public boolean isCancelled() {
            return future.isCancelled();
        }
    }

    private static volatile Context applicationContext;
    private static volatile RealmConfiguration defaultConfiguration;
    private static final ExecutorService ASYNC_WRITER = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "RealmAsyncWriter");
        thread.setDaemon(true);
        return thread;
    });

    private final HashMap<RealmChangeListener<Realm>, OsSharedRealm.CommitListener> changeListeners = new HashMap<>();

    Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    // ---- opening

    /** Must be called, usually from Application.onCreate, before any Realm is opened; sets the default configuration (default.realm in the app's files). */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context app = context.getApplicationContext();
        applicationContext = app != null ? app : context;
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static void removeDefaultConfiguration() {
        defaultConfiguration = null;
    }

    /** The default module of the app: the mediator listing its model classes. */
    public static Object getDefaultModule() {
        return defaultConfiguration != null ? defaultConfiguration.schemaMediator : null;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = defaultConfiguration;
        if (configuration == null) {
            if (applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            }
            throw new IllegalStateException("Set default configuration by using `Realm.setDefaultConfiguration(RealmConfiguration)`.");
        }
        return RealmCache.getRealm(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return RealmCache.getRealm(configuration);
    }

    /** Drops every object stored under the configuration's path. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        return OsSharedRealm.deleteInstance(configuration.path);
    }

    public static int getGlobalInstanceCount(RealmConfiguration configuration) {
        return RealmCache.getGlobalInstanceCount(configuration);
    }

    public static int getLocalInstanceCount(RealmConfiguration configuration) {
        return RealmCache.getLocalInstanceCount(configuration);
    }

    // ---- reading

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    /** An unmanaged copy of a managed object, with its linked objects. */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return copyFromRealm(realmObject, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject, int maxDepth) {
        checkValidObjectForDetach(realmObject);
        return (E) configuration.schemaMediator.createDetachedCopy(realmObject, new HashMap());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        return copyFromRealm(realmObjects, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects, int maxDepth) {
        ArrayList<E> copies = new ArrayList<>();
        if (realmObjects == null) {
            return copies;
        }
        HashMap cache = new HashMap();
        for (E object : realmObjects) {
            checkValidObjectForDetach(object);
            copies.add((E) configuration.schemaMediator.createDetachedCopy(object, cache));
        }
        return copies;
    }

    private void checkValidObjectForDetach(RealmModel object) {
        checkIfValid();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        if (!RealmObject.isManaged(object) || !RealmObject.isValid(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }

    // ---- writing

    /** Runs the transaction and commits it; an exception rolls every change back and is rethrown. */
    public void executeTransaction(ElementVisitor transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.visit(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw new RuntimeException(e);
        }
    }

    public RealmAsyncTask executeTransactionAsync(ElementVisitor transaction) {
        return executeTransactionAsync(transaction, null, null);
    }

    public RealmAsyncTask executeTransactionAsync(ElementVisitor transaction, OnSuccess onSuccess) {
        return executeTransactionAsync(transaction, onSuccess, null);
    }

    public RealmAsyncTask executeTransactionAsync(ElementVisitor transaction, OnError onError) {
        return executeTransactionAsync(transaction, null, onError);
    }

    /** Runs the transaction on a background writer with its own instance; the callbacks come back on this thread's Looper. */
    public RealmAsyncTask executeTransactionAsync(final ElementVisitor transaction, final OnSuccess onSuccess, final OnError onError) {
        checkIfValid();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        final RealmConfiguration realmConfiguration = configuration;
        Looper looper = Looper.myLooper();
        final Handler handler = looper != null ? new Handler(looper) : null;
        Future<?> future = ASYNC_WRITER.submit(() -> {
            Throwable failure = null;
            Realm background = Realm.getInstance(realmConfiguration);
            try {
                background.executeTransaction(transaction);
            } catch (Throwable e) {
                failure = e;
            } finally {
                background.close();
            }
            final Throwable error = failure;
            Runnable callback = () -> {
                if (error == null) {
                    if (onSuccess != null) {
                        onSuccess.onSuccess();
                    }
                } else if (onError != null) {
                    onError.onError(error);
                }
            };
            if (handler != null) {
                handler.post(callback);
            } else {
                callback.run();
            }
        });
        return new RealmAsyncTask(future);
    }

    private void checkWrite(RealmModel object) {
        checkIfValid();
        checkIfInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    private void checkHasPrimaryKey(Class clazz) {
        if (!configuration.schemaMediator.hasPrimaryKey(clazz)) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
        }
    }

    private static Class modelClassOf(RealmModel object) {
        return object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();
    }

    /** Stores an unmanaged object (and the objects it links to) and returns the managed copy. */
    public <E extends RealmModel> E copyToRealm(E object) {
        checkWrite(object);
        return (E) configuration.schemaMediator.copyOrUpdate(this, object, false, new HashMap(), new HashSet());
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        ArrayList<E> managed = new ArrayList<>();
        if (objects == null) {
            return managed;
        }
        HashMap cache = new HashMap();
        for (E object : objects) {
            checkWrite(object);
            managed.add((E) configuration.schemaMediator.copyOrUpdate(this, object, false, cache, new HashSet()));
        }
        return managed;
    }

    /** Like copyToRealm, but an object whose primary key is stored already overwrites that object. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkWrite(object);
        checkHasPrimaryKey(modelClassOf(object));
        return (E) configuration.schemaMediator.copyOrUpdate(this, object, true, new HashMap(), new HashSet());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        ArrayList<E> managed = new ArrayList<>();
        if (objects == null) {
            return managed;
        }
        HashMap cache = new HashMap();
        for (E object : objects) {
            checkWrite(object);
            checkHasPrimaryKey(modelClassOf(object));
            managed.add((E) configuration.schemaMediator.copyOrUpdate(this, object, true, cache, new HashSet()));
        }
        return managed;
    }

    /** Stores an unmanaged object without making a managed copy; a used primary key throws. */
    public void insert(RealmModel object) {
        checkWrite(object);
        configuration.schemaMediator.insert(this, object, new HashMap());
    }

    public void insert(Collection<? extends RealmModel> objects) {
        checkIfValid();
        checkIfInTransaction();
        if (objects == null) {
            throw new IllegalArgumentException("Null objects cannot be inserted into Realm.");
        }
        if (!objects.isEmpty()) {
            configuration.schemaMediator.insertList(this, new ArrayList(objects));
        }
    }

    /** Stores an unmanaged object, overwriting the object with the same primary key. */
    public void insertOrUpdate(RealmModel object) {
        checkWrite(object);
        configuration.schemaMediator.insertOrUpdate(this, object, new HashMap());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkIfValid();
        checkIfInTransaction();
        if (objects == null) {
            throw new IllegalArgumentException("Null objects cannot be inserted into Realm.");
        }
        if (!objects.isEmpty()) {
            configuration.schemaMediator.insertOrUpdateAll(this, objects);
        }
    }

    /** A new managed object with default values, for a class without a primary key. */
    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkIfValid();
        checkIfInTransaction();
        Table table = schema.getTableForClass(clazz);
        if (table.hasPrimaryKey()) {
            throw new io.realm.exceptions.RealmException("'" + table.getClassName() + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        return get(clazz, table.createRow(), true, Collections.<String>emptyList());
    }

    /** A new managed object with the given primary key and default values otherwise. */
    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkIfValid();
        checkIfInTransaction();
        Table table = schema.getTableForClass(clazz);
        if (!table.hasPrimaryKey()) {
            throw new io.realm.exceptions.RealmException("'" + table.getClassName() + "' does not have a primary key defined.");
        }
        long key = table.createRowWithPrimaryKey(table.getPrimaryKeyColumnKey(), primaryKeyValue);
        return get(clazz, key, true, Collections.<String>emptyList());
    }

    /** Deletes every object of the class. */
    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValid();
        checkIfInTransaction();
        schema.getTableForClass(clazz).clear();
    }

    // ---- listening

    /** Told about this Realm after every commit of any thread. */
    public void addChangeListener(final RealmChangeListener<Realm> listener) {
        checkIfValid();
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        synchronized (changeListeners) {
            if (changeListeners.containsKey(listener)) {
                return;
            }
            OsSharedRealm.CommitListener commitListener = changed -> {
                if (!isClosed()) {
                    listener.onChange(this);
                }
            };
            changeListeners.put(listener, commitListener);
            sharedRealm.addCommitListener(commitListener);
        }
    }

    public void removeChangeListener(RealmChangeListener<Realm> listener) {
        synchronized (changeListeners) {
            OsSharedRealm.CommitListener commitListener = changeListeners.remove(listener);
            if (commitListener != null) {
                sharedRealm.removeCommitListener(commitListener);
            }
        }
    }

    public void removeAllChangeListeners() {
        synchronized (changeListeners) {
            for (Iterator<OsSharedRealm.CommitListener> it = changeListeners.values().iterator(); it.hasNext(); ) {
                sharedRealm.removeCommitListener(it.next());
                it.remove();
            }
        }
    }

    /** Emits this Realm at once and after every commit. */
    public Flowable<Realm> asFlowable() {
        return Flowable.create(emitter -> {
            final RealmChangeListener<Realm> listener = realm -> {
                if (!emitter.isCancelled()) {
                    emitter.onNext(realm);
                }
            };
            addChangeListener(listener);
            emitter.setCancellable(() -> removeChangeListener(listener));
            emitter.onNext(this);
        }, BackpressureStrategy.LATEST);
    }

    public Realm freeze() {
        return this;
    }

    @Override
    public void close() {
        super.close();
        if (isClosed()) {
            removeAllChangeListeners();
        }
    }
}
