package calbetec;

/**
 * A list of a managed object that tells listeners about commits that changed it.
 */
public interface ObservableRealmList<E> extends java.util.List<E> {
    void addListener(RealmChangeListener listener);

    void removeListener(RealmChangeListener listener);
}
