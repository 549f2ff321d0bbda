package calbetec;

import io.realm.internal.OsObject;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The change listeners registered on one managed object, with the object each one is told about.
 */
public final class ObjectObserverPairs implements OsObject.Observers {
    private static final class ObserverPair {
        final Object object;
        final RealmChangeListener listener;

        ObserverPair(Object object, RealmChangeListener listener) {
            this.object = object;
            this.listener = listener;
        }
    }

    private final CopyOnWriteArrayList<ObserverPair> pairs = new CopyOnWriteArrayList<>();

    public void add(Object object, RealmChangeListener listener) {
        for (ObserverPair pair : pairs) {
            if (pair.object == object && pair.listener.equals(listener)) {
                return;
            }
        }
        pairs.add(new ObserverPair(object, listener));
    }

    public void remove(Object object, RealmChangeListener listener) {
        for (ObserverPair pair : pairs) {
            if (pair.object == object && pair.listener.equals(listener)) {
                pairs.remove(pair);
            }
        }
    }

    public void removeByObject(Object object) {
        for (ObserverPair pair : pairs) {
            if (pair.object == object) {
                pairs.remove(pair);
            }
        }
    }

    public boolean isEmpty() {
        return pairs.isEmpty();
    }

    public int size() {
        return pairs.size();
    }

    public void clear() {
        pairs.clear();
    }

    /** Tells every listener that its object changed (or was deleted). */
    @Override
    @SuppressWarnings("unchecked")
    public void notifyChange(boolean deleted) {
        for (ObserverPair pair : pairs) {
            pair.listener.onChange(pair.object);
        }
    }
}
