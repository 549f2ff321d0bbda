package calbetec;

/**
 * Takes each value it is given; as a Realm change listener it takes the changed object.
 */
public interface Acceptor<T> extends RealmChangeListener<T> {
    void accept(T value);

    @Override
    default void onChange(T changed) {
        accept(changed);
    }
}
