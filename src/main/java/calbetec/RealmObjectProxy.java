package calbetec;

import io.realm.internal.Row;
import io.realm.internal.RowHolder;

/**
 * Implemented by the generated proxy of each model class: a managed object whose accessors read and
 * write its row through the proxy state.
 */
public interface RealmObjectProxy extends RealmModel, RowHolder {
    /** Takes realm, row and column info from BaseRealm.objectContext; runs once, when the proxy is built. */
    void injectObjectContext();

    ProxyState getProxyState();

    /** Same as injectObjectContext. */
    default void injectContext() {
        injectObjectContext();
    }

    /** The row behind this object. */
    @Override
    default Row getRealmRow() {
        return getProxyState().row;
    }

    /** Same as getProxyState. */
    default ProxyState getRealmProxyState() {
        return getProxyState();
    }
}
