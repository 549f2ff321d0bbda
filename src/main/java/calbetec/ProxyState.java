/*
 * Tracks a Realm model's link to its row, realm and native object, plus its construction flags.
 * Change listeners first collect in observerPairs. Once createOsObject succeeds they move to the
 * native OsObject, and later adds, removes and clears go there. realm and row must be set before
 * listeners are added, because creation reads both.
 */
package calbetec;

import io.realm.internal.OsObject;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Row;
import io.realm.internal.UncheckedRow;

import java.util.List;

public final class ProxyState<E extends RealmModel> {
    public Row row;
    public final E owner;
    public List excludeFields = null;
    public BaseRealm realm = null;
    public boolean acceptDefaultValue = false;
    /**
     * Starts true; disable and its two aliases clear it along with excludeFields.
     */
    public boolean underConstruction = true;
    /**
     * Pending listeners before the native object exists; set to null once handed over, so later
     * code reads the OsObject's pairs instead.
     */
    public ObjectObserverPairs observerPairs = new ObjectObserverPairs();
    public OsObject osObject = null;

    public ProxyState(E model) {
        this.owner = model;
    }

    /**
     * Rejects values that are invalid or not proxies before casting, so the cast below cannot
     * fail; the second check requires both objects to share the same realm instance.
     */
    public final void checkValidManagedObject(RealmModel value) {
        if (!RealmObject.isValid(value) || (!(value instanceof RealmObjectProxy))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).getProxyState().realm != this.realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
    }

    public final void createOsObject() {
        OsSharedRealm osSharedRealm = this.realm.sharedRealm;
        // Skips creation when the realm is closed, the row is invalid or a native object already
        // exists, so repeated calls create at most one.
        if (osSharedRealm == null || osSharedRealm.isClosed() || !this.row.isValid() || this.osObject != null) {
            return;
        }
        OsObject osObject = new OsObject(this.realm.sharedRealm, (UncheckedRow) this.row);
        this.osObject = osObject;
        osObject.setObserverPairs(this.observerPairs);
        this.observerPairs = null;
    }

    public final void disable() {
        this.underConstruction = false;
        this.excludeFields = null;
    }

    public final void setConstructionFinished() {
        disable();
    }

    public final void finishConstruction() {
        disable();
    }

    public final void checkValidObject(RealmModel value) {
        checkValidManagedObject(value);
    }

    public final boolean isUnderConstruction() {
        return underConstruction;
    }

    /** Tells the listener about each commit that changes this object or the objects it links to. */
    public final void addChangeListener(RealmChangeListener listener) {
        if (this.osObject != null) {
            ((ObjectObserverPairs) this.osObject.getObserverPairs()).add(this.owner, listener);
            return;
        }
        // If creation is skipped, the listener stays pending here and the next add retries
        // creation.
        this.observerPairs.add(this.owner, listener);
        createOsObject();
    }

    public final void removeChangeListener(RealmChangeListener listener) {
        // Falls back to the pending pairs before creation; the null check skips the call when no
        // pairs are held.
        ObjectObserverPairs pairs = this.osObject != null ? (ObjectObserverPairs) this.osObject.getObserverPairs() : this.observerPairs;
        if (pairs != null) {
            pairs.remove(this.owner, listener);
        }
    }

    public final void removeAllChangeListeners() {
        ObjectObserverPairs pairs = this.osObject != null ? (ObjectObserverPairs) this.osObject.getObserverPairs() : this.observerPairs;
        if (pairs != null) {
            pairs.clear();
        }
    }
}
