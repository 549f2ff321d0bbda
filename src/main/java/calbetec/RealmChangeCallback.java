package calbetec;

/**
 * Change listener registered on collections through addListener.
 */
public interface RealmChangeCallback<T> extends RealmChangeListener<T> {
}
