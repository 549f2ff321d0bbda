package calbetec;

import io.realm.internal.OsObject;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.UncheckedRow;

import java.util.List;

public final class ProxyState {
    public RealmRow row;
    public final RealmEntity owner;
    public List pendingList = null;
    public RealmInstance realmRef = null;
    public boolean observing = false;
    public boolean listening = true;
    public ObjectObserverPairs observerPairs = new ObjectObserverPairs();
    public OsObject osObject = null;

    public ProxyState(RealmEntity model) {
        this.owner = model;
    }

    /**
     * Rejects values that are invalid or not proxies before casting, so the cast below cannot
     * fail; the second check requires both objects to share the same realmRef instance.
     */
    public final void checkValidManagedObject(RealmObjectBase value) {
        if (!RealmObjectBase.isValid(value) || (!(value instanceof ManagedProxy))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((ManagedProxy) value).getProxyState().realmRef != this.realmRef) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
    }

    public final void createOsObject() {
        OsSharedRealm osSharedRealm = this.realmRef.sharedRealm;
        // Does nothing when the shared realm is missing or closed, the row is invalid, or an
        // OsObject already exists, so calling this twice creates only one OsObject.
        if (osSharedRealm == null || osSharedRealm.isClosed() || !this.row.isValid() || this.osObject != null) {
            return;
        }
        OsObject osObject = new OsObject(this.realmRef.sharedRealm, (UncheckedRow) this.row);
        this.osObject = osObject;
        // Observer pairs gathered before the OsObject existed move to it, and the local field is
        // set to null so they have a single owner from then on.
        osObject.setObserverPairs(this.observerPairs);
        this.observerPairs = null;
    }

    /**
     * Stops listening and drops any pending list; observerPairs and osObject are left as they are.
     */
    public final void disable() {
        this.listening = false;
        this.pendingList = null;
    }
}
