package calbetec;

import android.os.Looper;

import io.realm.internal.OsCollectionChangeSet;
import io.realm.internal.OsResults;
import io.realm.internal.OsSharedRealm;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The change listeners of one managed collection. After a commit that touched the collection's class
 * or a class it links to, the listeners are told when the collection's rows or their data changed.
 * Listened to on a Looper thread, the collection's rows move on only in that step.
 */
final class CollectionNotifier implements OsSharedRealm.CommitListener {
    private final Object collection;
    private final OsSharedRealm sharedRealm;
    private final OsResults rows;
    private final String className;
    private final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();
    private List<Long> lastKeys;

    CollectionNotifier(Object collection, OsSharedRealm sharedRealm, OsResults rows, String className) {
        this.collection = collection;
        this.sharedRealm = sharedRealm;
        this.rows = rows;
        this.className = className;
    }

    /** listener: a RealmChangeListener, an OrderedRealmCollectionChangeListener or a Kotlin function of the collection. */
    void add(Object listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        if (listeners.contains(listener)) {
            return;
        }
        if (listeners.isEmpty()) {
            lastKeys = new ArrayList<>(rows.getObjectKeys());
            rows.setHeld(Looper.myLooper() != null);
            sharedRealm.addCommitListener(this);
        }
        listeners.add(listener);
    }

    void remove(Object listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            rows.setHeld(false);
            sharedRealm.removeCommitListener(this);
        }
    }

    void removeAll() {
        listeners.clear();
        rows.setHeld(false);
        sharedRealm.removeCommitListener(this);
    }

    boolean isEmpty() {
        return listeners.isEmpty();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCommit(Set<String> changedClassNames) {
        if (listeners.isEmpty() || !rows.isValid()) {
            return;
        }
        boolean touched = false;
        for (String name : sharedRealm.getDependentClasses(className)) {
            if (changedClassNames.contains(name)) {
                touched = true;
                break;
            }
        }
        if (!touched) {
            return;
        }
        List<Long> keys = new ArrayList<>(rows.deliver());
        OsCollectionChangeSet changeSet = OsCollectionChangeSet.compare(lastKeys, keys, true);
        lastKeys = keys;
        if (changeSet.isEmpty()) {
            return;
        }
        for (Object listener : listeners) {
            if (listener instanceof RealmChangeListener) {
                ((RealmChangeListener) listener).onChange(collection);
            } else if (listener instanceof OrderedRealmCollectionChangeListener) {
                ((OrderedRealmCollectionChangeListener) listener).onChange(collection, changeSet);
            } else if (listener instanceof Function1) {
                ((Function1<Object, Unit>) listener).invoke(collection);
            }
        }
    }
}
