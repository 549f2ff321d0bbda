package calbetec;

import io.realm.internal.Row;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;

/**
 * Base of the model classes. An object made with new is unmanaged (plain fields); one read from a
 * Realm is its generated proxy, whose accessors work on the stored row.
 */
public abstract class RealmObject implements RealmModel {

    protected RealmObject() {
        // A proxy takes its realm and row before any field of the model is written.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).injectObjectContext();
        }
    }

    // ---- static forms, for any model object

    public static boolean isManaged(RealmModel object) {
        return object instanceof RealmObjectProxy;
    }

    /** An unmanaged object is always valid; a managed one while its realm is open and its row exists. */
    public static boolean isValid(RealmModel object) {
        if (!(object instanceof RealmObjectProxy)) {
            return object != null;
        }
        ProxyState proxyState = ((RealmObjectProxy) object).getProxyState();
        Row row = proxyState.row;
        return row != null && proxyState.realm != null && !proxyState.realm.isClosed() && row.isValid();
    }

    /** Frozen objects are not kept by this store; managed objects are always live. */
    public static boolean isFrozen(RealmModel object) {
        return object instanceof RealmObjectProxy && ((RealmObjectProxy) object).getProxyState().realm.isFrozen();
    }

    public static boolean isLoaded(RealmModel object) {
        return true;
    }

    public static boolean load(RealmModel object) {
        return true;
    }

    public static void deleteFromRealm(RealmModel object) {
        if (!(object instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        ProxyState proxyState = ((RealmObjectProxy) object).getProxyState();
        if (proxyState.row == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        proxyState.realm.checkIfValid();
        Row row = proxyState.row;
        row.checkIfAttached();
        row.getTable().removeRow(row.getObjectKey());
    }

    public static Realm getRealm(RealmModel object) {
        if (!(object instanceof RealmObjectProxy)) {
            return null;
        }
        BaseRealm realm = ((RealmObjectProxy) object).getProxyState().realm;
        realm.checkIfValid();
        return (Realm) realm;
    }

    public static <E extends RealmModel> void addChangeListener(E object, RealmChangeListener<E> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        if (!(object instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Cannot add listener from this unmanaged RealmObject (created outside of Realm)");
        }
        ProxyState proxyState = ((RealmObjectProxy) object).getProxyState();
        proxyState.realm.checkIfValid();
        proxyState.addChangeListener(listener);
    }

    public static <E extends RealmModel> void removeChangeListener(E object, RealmChangeListener<E> listener) {
        if (object instanceof RealmObjectProxy) {
            ((RealmObjectProxy) object).getProxyState().removeChangeListener(listener);
        }
    }

    public static <E extends RealmModel> void removeAllChangeListeners(E object) {
        if (object instanceof RealmObjectProxy) {
            ((RealmObjectProxy) object).getProxyState().removeAllChangeListeners();
        }
    }

    /** Emits the object at once and again after each commit that changes it; an unmanaged object is emitted once. */
    public static <E extends RealmModel> Flowable<E> asFlowable(final E object) {
        if (!(object instanceof RealmObjectProxy)) {
            return Flowable.just(object);
        }
        return Flowable.create(emitter -> {
            final RealmChangeListener<E> listener = changed -> {
                if (!emitter.isCancelled()) {
                    emitter.onNext(changed);
                }
            };
            addChangeListener(object, listener);
            emitter.setCancellable(() -> removeChangeListener(object, listener));
            emitter.onNext(object);
        }, BackpressureStrategy.LATEST);
    }

    public static <E extends RealmModel> Observable<E> asObservable(E object) {
        return asFlowable(object).toObservable();
    }

    public static <E extends RealmModel> E freeze(E object) {
        return object;
    }

    // ---- instance forms

    public final boolean isManaged() {
        return isManaged(this);
    }

    public final boolean isValid() {
        return isValid(this);
    }

    public final boolean isFrozen() {
        return isFrozen(this);
    }

    public final boolean isLoaded() {
        return isLoaded(this);
    }

    public final boolean load() {
        return load(this);
    }

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public final Realm getRealm() {
        return getRealm(this);
    }

    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        addChangeListener((E) this, listener);
    }

    public final <E extends RealmModel> void removeChangeListener(RealmChangeListener<E> listener) {
        removeChangeListener((E) this, listener);
    }

    public final void removeAllChangeListeners() {
        removeAllChangeListeners(this);
    }

    public final <E extends RealmObject> Flowable<E> asFlowable() {
        return asFlowable((E) this);
    }

    public final <E extends RealmObject> Observable<E> asObservable() {
        return asObservable((E) this);
    }
}
