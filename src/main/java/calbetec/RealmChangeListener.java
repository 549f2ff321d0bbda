package calbetec;

/**
 * Told about a Realm, object or collection after a write transaction changed it.
 */
public interface RealmChangeListener<T> {
    void onChange(T t);
}
