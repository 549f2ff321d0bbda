/*
 * Maps the Contact model onto a Realm table. The static methods copy or insert unmanaged contacts,
 * recursing into the PhoneNumber proxy for the numbers list, and build unmanaged detached copies.
 * Instances read and write one table row through proxyState. copyOrUpdate, insertOrUpdate and
 * insert each use a cache supplied by the caller and keyed by source object, and they record an
 * entry before the list is filled, so a contact met twice resolves to one row. A proxy works only
 * after injectObjectContext has copied realm, row and column info from the shared objectContext,
 * which copyOrUpdate fills just before each construction and clears after.
 */
package calbetec;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public final class ContactRealmProxy extends Contact2 implements RealmObjectProxy {

    /**
     * Schema for the Contact table, built once in the static block; SCHEMA_INFO refers to the same
     * instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    public static final OsObjectSchemaInfo SCHEMA_INFO;

    static {
        // Six persisted properties and no computed ones, matching the six add calls below. The
        // three flags are primary key, indexed and required: lookupKey is the key, photoUri is the
        // only field not required, and numbers holds links to PhoneNumber rows.
        ObjectSchemaBuilder builder = new ObjectSchemaBuilder("Contact", 6, 0);
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.addPersistedProperty("lookupKey", stringType, true, false, true);
        builder.addPersistedLinkProperty("numbers", RealmFieldType.LIST, "PhoneNumber");
        builder.addPersistedProperty("name", stringType, false, false, true);
        builder.addPersistedProperty("photoUri", stringType, false, false, false);
        builder.addPersistedProperty("starred", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("lastUpdate", RealmFieldType.INTEGER, false, false, true);
        expectedObjectSchemaInfo = builder.build();
        SCHEMA_INFO = expectedObjectSchemaInfo;
    }

    /**
     * Writes a contact to its row and returns the row key, creating the row when no row has the
     * same lookupKey. Unlike insert, an existing key is overwritten rather than rejected. The
     * cache maps each source object already written to its row key.
     */
    public static long insertOrUpdate(Realm realm, Contact object, HashMap cache) {
        final RealmSchema realmSchema = realm.schema;
        // An object already managed by a realm with the same file path is already stored, so its
        // key is returned and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObjectHelper.isUnmanaged(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null && proxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                return proxy.getProxyState().row.getObjectKey();
            }
        }
        Table table = realmSchema.getTable(Contact2.class);
        long tableNativePtr = table.nativeTableRefPtr;
        ContactColumnInfo columnInfo = (ContactColumnInfo) realmSchema.getColumnInfo(Contact2.class);
        long primaryKeyColumnKey = columnInfo.lookupKeyIndex;
        String primaryKeyValue = object.getLookupKey();
        long rowIndex = -1;
        // A null key skips the lookup, so rowIndex stays -1 and a new row is requested.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnKey, primaryKeyValue);
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, primaryKeyValue);
        }
        // Recording the row before recursing into numbers lets a later path back to this contact
        // find its key instead of writing it again.
        cache.put(object, rowIndex);
        OsList numbersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.numbersIndex);
        RealmList numbersList = object.getNumbers();
        // When the stored list and the new list have equal length, each slot is overwritten in
        // place; otherwise the stored list is emptied and rebuilt. Example: 2 stored links and 3
        // new numbers take the else branch, which clears the list and appends 3 keys. A null list
        // also takes the else branch and leaves the stored list empty.
        if (numbersList != null && numbersList.size() == numbersOsList.size()) {
            int objectCount = numbersList.size();
            for (int i = 0; i < objectCount; i++) {
                PhoneNumber numbersItem = (PhoneNumber) numbersList.get(i);
                // Numbers already written in this call reuse their cached key; the others are
                // written by the PhoneNumber proxy first.
                Long cacheItemIndexnumbers = (Long) cache.get(numbersItem);
                if (cacheItemIndexnumbers == null) {
                    cacheItemIndexnumbers = PhoneNumberRealmProxy.insertOrUpdate(realm, numbersItem, cache);
                }
                numbersOsList.setRow(i, cacheItemIndexnumbers);
            }
        } else {
            numbersOsList.removeAll();
            if (numbersList != null) {
                for (PhoneNumber numbersItem : (Iterable<PhoneNumber>) numbersList) {
                    Long cacheItemIndexnumbers = (Long) cache.get(numbersItem);
                    if (cacheItemIndexnumbers == null) {
                        cacheItemIndexnumbers = PhoneNumberRealmProxy.insertOrUpdate(realm, numbersItem, cache);
                    }
                    numbersOsList.addRow(cacheItemIndexnumbers);
                }
            }
        }

        // A nullable getter that returns null is written as an explicit null, so an old value in
        // an existing row is cleared.
        String realmGet$name = object.getName();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$photoUri = object.getPhotoUri();
        if (realmGet$photoUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoUriIndex, rowIndex, realmGet$photoUri, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.photoUriIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.starredIndex, rowIndex, object.getStarred(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateIndex, rowIndex, object.getLastUpdate(), false);
        return rowIndex;
    }

    /**
     * Returns a managed Contact for newObject. That is the object itself if it already lives in
     * this realm file, or a proxy cached earlier in the operation. When update is set and the key
     * exists, it is the existing row overwritten in place; otherwise it is a new row. flags go to
     * the object builder, and cache maps source objects to proxies.
     */
    public static Contact copyOrUpdate(Realm realm, ContactColumnInfo columnInfo, Contact newObject, boolean update, HashMap cache, Set flags) {
        final RealmSchema realmSchema = realm.schema;
        if (newObject instanceof RealmObjectProxy && !RealmObjectHelper.isUnmanaged(newObject)) {
            RealmObjectProxy existingProxy = (RealmObjectProxy) newObject;
            if (existingProxy.getProxyState().realm != null) {
                final BaseRealm otherRealm = existingProxy.getProxyState().realm;
                // A managed object from another thread is rejected before any path comparison.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return newObject;
                }
            }
        }
        ObjectContext objectContext = (ObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        // A contact already copied in this operation, for example one reached again through a
        // cycle, returns the proxy made then.
        if (cachedRealmObject != null) {
            return (Contact) cachedRealmObject;
        }

        Contact realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realmSchema.getTable(Contact2.class);
            long pkColumnKey = columnInfo.lookupKeyIndex;
            String value = newObject.getLookupKey();
            // Update mode needs the key to find the row, so a null lookupKey is rejected instead
            // of being matched.
            if (value == null) {
                throw new IllegalArgumentException("null is not supported");
            }
            long objKey = Table.nativeFindFirstString(table.nativeTableRefPtr, pkColumnKey, value);
            if (objKey != -1) {
                // The context is filled only for the proxy constructor, which reads it through
                // injectObjectContext. The finally clears it even if construction throws, so a
                // later proxy cannot pick up this row.
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ContactRealmProxy();
                    cache.put(newObject, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this key, so the call falls through to the creation path.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            Table table = realmSchema.getTable(Contact2.class);
            // Update path: every field, including the whole numbers list, goes to the builder and
            // is written over the found row in one step.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.lookupKeyIndex, newObject.getLookupKey());
            RealmList numbersList = newObject.getNumbers();
            if (numbersList != null) {
                RealmList numbersRealmList = new RealmList();
                // Each phone number is copied with update set to true, taken from the cache when
                // already copied.
                for (int i = 0; i < numbersList.size(); i++) {
                    PhoneNumber numbersItem = (PhoneNumber) numbersList.get(i);
                    PhoneNumber cachenumbers = (PhoneNumber) cache.get(numbersItem);
                    if (cachenumbers != null) {
                        numbersRealmList.add(cachenumbers);
                    } else {
                        numbersRealmList.add(PhoneNumberRealmProxy.copyOrUpdate(realm, (PhoneNumberColumnInfo) realmSchema.getColumnInfo(PhoneNumber.class), numbersItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.numbersIndex, numbersRealmList);
            } else {
                // A null list is written as an empty list, so the stored links are cleared.
                builder.addObjectList(columnInfo.numbersIndex, new RealmList());
            }
            builder.addString(columnInfo.nameIndex, newObject.getName());
            builder.addString(columnInfo.photoUriIndex, newObject.getPhotoUri());
            builder.addBoolean(columnInfo.starredIndex, newObject.getStarred());
            builder.addInteger(columnInfo.lastUpdateIndex, newObject.getLastUpdate());

            builder.updateExistingObject();
            return realmObject;
        } else {
            cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
            if (cachedRealmObject != null) {
                return (Contact) cachedRealmObject;
            }

            Table table = realmSchema.getTable(Contact2.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.lookupKeyIndex, newObject.getLookupKey());
            builder.addString(columnInfo.nameIndex, newObject.getName());
            builder.addString(columnInfo.photoUriIndex, newObject.getPhotoUri());
            builder.addBoolean(columnInfo.starredIndex, newObject.getStarred());
            builder.addInteger(columnInfo.lastUpdateIndex, newObject.getLastUpdate());

            // Create the underlying object and cache it before setting any object/objectlist references
            UncheckedRow row = builder.createNewObject();
            objectContext = (ObjectContext) BaseRealm.objectContext.get();
            // The proxy constructor reads realm, row and column info from this context, so set
            // must come before new and clear after it.
            objectContext.set(realm, row, realmSchema.getColumnInfo(Contact2.class), false, Collections.<String>emptyList());
            realmObject = new ContactRealmProxy();
            objectContext.clear();
            cache.put(newObject, (RealmObjectProxy) realmObject);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            RealmList numbersList = newObject.getNumbers();
            if (numbersList != null) {
                // The new proxy's own managed list is cleared and then filled, so each add links a
                // PhoneNumber row; nested numbers use the caller's update flag here.
                RealmList numbersRealmList = realmObject.getNumbers();
                numbersRealmList.clear();
                for (int i = 0; i < numbersList.size(); i++) {
                    PhoneNumber numbersItem = (PhoneNumber) numbersList.get(i);
                    PhoneNumber cachenumbers = (PhoneNumber) cache.get(numbersItem);
                    if (cachenumbers != null) {
                        numbersRealmList.add(cachenumbers);
                    } else {
                        numbersRealmList.add(PhoneNumberRealmProxy.copyOrUpdate(realm, (PhoneNumberColumnInfo) realmSchema.getColumnInfo(PhoneNumber.class), numbersItem, update, cache, flags));
                    }
                }
            }

            return realmObject;
        }
    }

    /**
     * Builds an unmanaged Contact2 copy of a managed contact and descends into numbers at
     * currentDepth plus one. The cache maps each managed object to its copy and the shallowest
     * depth at which the copy was made. A null object yields null.
     */
    public static Contact createDetachedCopy(Contact realmObject, int currentDepth, HashMap cache) {
        if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
            CacheData cachedObject = (CacheData) cache.get(realmObject);
            Contact unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new Contact2();
                cache.put(realmObject, new CacheData(currentDepth, unmanagedObject));
            } else {
                RealmObjectHelper cachedInstance = cachedObject.object;
                // A copy made at the same or a shallower depth is reused as is. A shallower visit
                // refills the same copy and lowers minDepth. Example: a contact first reached at
                // depth 3 and later at depth 1 gets minDepth 1, and its fields are copied again.
                if (currentDepth >= cachedObject.minDepth) {
                    return (Contact) cachedInstance;
                }
                unmanagedObject = (Contact) cachedInstance;
                cachedObject.minDepth = currentDepth;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).getProxyState().realm;
            unmanagedObject.setLookupKey(realmObject.getLookupKey());
            // At the maximum depth the list is left out
            if (currentDepth == Integer.MAX_VALUE) {
                unmanagedObject.setNumbers(null);
            } else {
                RealmList managednumbersList = realmObject.getNumbers();
                RealmList unmanagednumbersList = new RealmList();
                unmanagedObject.setNumbers(unmanagednumbersList);
                // Each number is copied one level deeper and shares this same cache.
                int nextDepth = currentDepth + 1;
                int size = managednumbersList.size();
                for (int i = 0; i < size; i++) {
                    unmanagednumbersList.add(PhoneNumberRealmProxy.createDetachedCopy((PhoneNumber) managednumbersList.get(i), nextDepth, cache));
                }
            }
            unmanagedObject.setName(realmObject.getName());
            unmanagedObject.setPhotoUri(realmObject.getPhotoUri());
            unmanagedObject.setStarred(realmObject.getStarred());
            unmanagedObject.setLastUpdate(realmObject.getLastUpdate());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Inserts a contact as a new row and returns its key. Unlike insertOrUpdate, a lookupKey
     * already present raises the duplicate-key exception, and a null name or photoUri is simply
     * not written.
     */
    public static long insert(Realm realm, Contact object, HashMap cache) {
        final RealmSchema realmSchema = realm.schema;
        if (object instanceof RealmObjectProxy && !RealmObjectHelper.isUnmanaged(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null && proxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                return proxy.getProxyState().row.getObjectKey();
            }
        }
        Table table = realmSchema.getTable(Contact2.class);
        long tableNativePtr = table.nativeTableRefPtr;
        ContactColumnInfo columnInfo = (ContactColumnInfo) realmSchema.getColumnInfo(Contact2.class);
        long primaryKeyColumnKey = columnInfo.lookupKeyIndex;
        String primaryKeyValue = object.getLookupKey();
        // A null key is never looked up, so the duplicate check passes and row creation is tried
        // with null.
        if ((primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnKey, primaryKeyValue) : -1) != -1) {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        long rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, primaryKeyValue);
        cache.put(object, rowIndex);
        RealmList numbersList = object.getNumbers();
        // The row is new, so numbers are only appended, each using a cached key or a recursive
        // insert.
        if (numbersList != null) {
            OsList numbersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.numbersIndex);
            for (PhoneNumber numbersItem : (Iterable<PhoneNumber>) numbersList) {
                Long cacheItemIndexnumbers = (Long) cache.get(numbersItem);
                if (cacheItemIndexnumbers == null) {
                    cacheItemIndexnumbers = PhoneNumberRealmProxy.insert(realm, numbersItem, cache);
                }
                numbersOsList.addRow(cacheItemIndexnumbers);
            }
        }

        String realmGet$name = object.getName();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$photoUri = object.getPhotoUri();
        if (realmGet$photoUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoUriIndex, rowIndex, realmGet$photoUri, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.starredIndex, rowIndex, object.getStarred(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateIndex, rowIndex, object.getLastUpdate(), false);
        return rowIndex;
    }

    @Override
    public final void injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final ObjectContext objectContext = (ObjectContext) BaseRealm.objectContext.get();
        columnInfo = (ContactColumnInfo) objectContext.columnInfo;
        proxyState = new ProxyState(this);
        proxyState.realm = objectContext.realm;
        proxyState.row = objectContext.row;
        proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        proxyState.excludeFields = objectContext.excludeFields;
    }

    /**
     * Column keys for this table, taken from objectContext when the proxy is bound.
     */
    public ContactColumnInfo columnInfo;
    public ProxyState proxyState;
    /**
     * Managed list wrapper, created on the first getNumbers call and returned on later calls.
     */
    public RealmList numbersRealmList;

    public ContactRealmProxy() {
        // This relies on injectObjectContext having already set proxyState during construction.
        // Without that, this line throws a NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public final String getLookupKey() {
        // Every getter checks the realm first, so a read on an invalid realm fails before the row
        // is touched.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.lookupKeyIndex);
    }

    @Override
    public final void setLookupKey(String value) {
        // Once construction has finished, the call always throws after the realm is confirmed
        // valid.
        if (proxyState.underConstruction) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.realm.checkIfValid();
        throw new RealmException("Primary key field 'lookupKey' cannot be changed after object was created.");
    }

    @Override
    public final RealmList getNumbers() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (numbersRealmList != null) {
            return numbersRealmList;
        } else {
            OsList osList = proxyState.row.getModelList(columnInfo.numbersIndex);
            numbersRealmList = new RealmList(PhoneNumber.class, osList, proxyState.realm);
            return numbersRealmList;
        }
    }

    @Override
    public final void setNumbers(RealmList value) {
        // During construction a value is taken only when acceptDefaultValue is set and numbers is
        // not excluded. An unmanaged list is rebuilt with each plain PhoneNumber copied into the
        // realm; nulls and proxies are kept as they are.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            RealmList unmanagedList = value;
            if (proxyState.excludeFields.contains("numbers")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList original = value;
                unmanagedList = new RealmList();
                for (PhoneNumber item : (Iterable<PhoneNumber>) original) {
                    if (item == null || item instanceof RealmObjectProxy) {
                        unmanagedList.add(item);
                    } else {
                        unmanagedList.add((PhoneNumber) realm.copyToRealm(item));
                    }
                }
            }
            value = unmanagedList;
        }

        proxyState.realm.checkIfValid();
        OsList links = proxyState.row.getModelList(columnInfo.numbersIndex);
        if (value != null && value.size() == links.size()) {
            // Equal lengths: overwrite each element in place instead of clearing the list
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PhoneNumber linkedObject = (PhoneNumber) value.get(i);
                // Each element is checked through proxyState before its row key is linked.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).getProxyState().row.getObjectKey());
            }
        } else {
            // Different lengths or a null value clear the stored links; a null value leaves the
            // list empty.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PhoneNumber linkedObject = (PhoneNumber) value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).getProxyState().row.getObjectKey());
            }
        }
    }

    @Override
    public final String getName() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.nameIndex);
    }

    @Override
    public final void setName(String value) {
        // During construction the value goes straight to the table by object key. name is
        // required, so null is rejected both during and after construction.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), value);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.row.setString(columnInfo.nameIndex, value);
    }

    @Override
    public final String getPhotoUri() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.photoUriIndex);
    }

    @Override
    public final void setPhotoUri(String value) {
        // photoUri is optional: null clears the column both during construction and afterwards.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.photoUriIndex, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.photoUriIndex, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.photoUriIndex);
        } else {
            proxyState.row.setString(columnInfo.photoUriIndex, value);
        }
    }

    @Override
    public final boolean getStarred() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.starredIndex);
    }

    @Override
    public final void setStarred(boolean value) {
        // Writes during construction go to the table by object key and skip the realm validity
        // check; setLastUpdate does the same.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.starredIndex, row.getObjectKey(), value);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.starredIndex, value);
    }

    @Override
    public final long getLastUpdate() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getLong(columnInfo.lastUpdateIndex);
    }

    @Override
    public final void setLastUpdate(long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.lastUpdateIndex, row.getObjectKey(), value);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.lastUpdateIndex, value);
    }

    @Override
    public final ProxyState getProxyState() {
        return proxyState;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ContactRealmProxy aContact = (ContactRealmProxy) o;

        final BaseRealm realm = proxyState.realm;
        final BaseRealm otherRealm = aContact.proxyState.realm;
        String path = realm.configuration.path;
        String otherPath = otherRealm.configuration.path;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID()) == false) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aContact.proxyState.row.getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.row.getObjectKey() != aContact.proxyState.row.getObjectKey()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines realm path, table name and object key, all of which equals also compares, so
        // equal proxies hash alike. The 64-bit key is folded by xoring its two halves; key 5
        // contributes 5.
        final BaseRealm realm = proxyState.realm;
        String realmName = realm.configuration.path;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        // An invalid object prints fixed text without reading the row. Otherwise numbers shows
        // only its size, as in {numbers:RealmList<PhoneNumber>[2]}, and a null photoUri prints as
        // null.
        if (!RealmObjectHelper.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Contact = proxy[");
        stringBuilder.append("{lookupKey:");
        stringBuilder.append(getLookupKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numbers:");
        stringBuilder.append("RealmList<PhoneNumber>[").append(getNumbers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photoUri:");
        stringBuilder.append(getPhotoUri() != null ? getPhotoUri() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{starred:");
        stringBuilder.append(getStarred());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastUpdate:");
        stringBuilder.append(getLastUpdate());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
