package calbetec;

// Realm change listener that forwards the changed collection to an action
public final class CollectionListener implements RealmChangeCallback {

    /**
     * onChange ignores kind; every listener forwards the changed collection the same way.
     */
    public final int kind;

    public final FunctionOneArg listener;

    public CollectionListener(int range, FunctionOneArg listener) {
        this.kind = range;
        this.listener = listener;
    }

    // Called when the observed collection changes; passes it on to the listener action
    @Override
    public final void onChange(Object collection) {
        listener.invoke(collection);
    }
}
