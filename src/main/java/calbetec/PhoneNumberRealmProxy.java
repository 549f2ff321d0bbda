/*
 * Binds the PhoneNumber model to a Realm table. The static block describes the five-column schema
 * keyed by id. Static helpers copy, insert or upsert unmanaged objects into a Realm, or make
 * detached copies, and instance accessors read and write the backing row. A proxy gets its realm,
 * row and column info from the thread-local ObjectContext through injectObjectContext. Each static
 * path that makes a proxy sets that context first and clears it afterwards. The hashMap argument
 * maps source objects to results, so an object already handled in the same pass is reused.
 */
package calbetec;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public final class PhoneNumberRealmProxy extends PhoneNumber implements RealmObjectProxy {
    /**
     * Built once when the class loads; SCHEMA_INFO refers to this same object.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    public static final OsObjectSchemaInfo SCHEMA_INFO;
    /**
     * Column indexes for this table, taken from the ObjectContext when injectObjectContext runs.
     */
    public PhoneNumberColumnInfo columnInfo;
    /**
     * Realm, row and construction flags for this proxy; null until injectObjectContext fills it,
     * and every accessor dereferences it.
     */
    public ProxyState proxyState;

    static {
        // The schema is named PhoneNumber with 5 fields and 0 computed ones. The first flag is
        // true only for id, the primary key. The last flag is false only for accountType, the one
        // string column whose setters accept null.
        ObjectSchemaBuilder objectSchemaBuilder = new ObjectSchemaBuilder("PhoneNumber", 5, 0);
        objectSchemaBuilder.addField("id", RealmFieldType.INTEGER, true, false, true);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        objectSchemaBuilder.addField("accountType", realmFieldType, false, false, false);
        objectSchemaBuilder.addField("address", realmFieldType, false, false, true);
        objectSchemaBuilder.addField("type", realmFieldType, false, false, true);
        objectSchemaBuilder.addField("isDefault", RealmFieldType.BOOLEAN, false, false, true);
        schemaInfo = objectSchemaBuilder.build();
        SCHEMA_INFO = schemaInfo;
    }

    /**
     * Relies on proxyState having been set before this body runs. Ending construction here
     * switches the setters from the construction rules to direct row writes.
     */
    public PhoneNumberRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed PhoneNumber for the object in realm. A live proxy already in a Realm with
     * the same path is returned as is. When z is true and a row with the same id exists, that row
     * is overwritten and a proxy for it is returned; otherwise a new row is created. hashMap
     * caches one result per source object, and set is handed to each OsObjectBuilder.
     */
    public static PhoneNumber copyOrUpdate(Realm realm, PhoneNumberColumnInfo phoneNumberColumnInfo, PhoneNumber phoneNumber, boolean z, HashMap hashMap, Set set) {
        PhoneNumberRealmProxy phoneNumberRealmProxy;
        RealmSchema realmSchema = realm.schema;
        // Frozen proxies skip this shortcut and are copied like unmanaged objects.
        if ((phoneNumber instanceof RealmObjectProxy) && !RealmObjectHelper.isFrozen(phoneNumber)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) phoneNumber;
            if (realmObjectProxy.getRealmProxyState().realm != null) {
                BaseRealm baseRealm = realmObjectProxy.getRealmProxyState().realm;
                // The thread check comes first, so a proxy from another thread is refused even
                // when its path matches.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this Realm, so no copy is made.
                // A different path falls through and is copied.
                if (baseRealm.configuration.path.equals(realm.configuration.path)) {
                    return phoneNumber;
                }
            }
        }
        ThreadLocal threadLocal = BaseRealm.objectContext;
        ObjectContext objectContext = (ObjectContext) threadLocal.get();
        // An object handled earlier in the same pass is reused rather than written twice.
        RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) hashMap.get(phoneNumber);
        if (realmObjectProxy2 != null) {
            return (PhoneNumber) realmObjectProxy2;
        }
        if (z) {
            Table table = realmSchema.getTable(PhoneNumber.class);
            long j = phoneNumberColumnInfo.idIndex;
            long j2 = phoneNumber.getId();
            // Finds the row whose id column equals the object's id; -1 means no such row.
            long nativeFindFirstInt = Table.nativeFindFirstInt(table.nativeTableRefPtr, j, j2);
            if (nativeFindFirstInt != -1) {
                try {
                    // The proxy constructor reads its realm and row from this thread-local
                    // context, so the context is set just before construction and cleared in
                    // finally, even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(nativeFindFirstInt), phoneNumberColumnInfo, false, Collections.EMPTY_LIST);
                    phoneNumberRealmProxy = new PhoneNumberRealmProxy();
                    hashMap.put(phoneNumber, phoneNumberRealmProxy);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this id, so the update turns into an insert: z becomes false and the
                // create branch below runs.
                z = false;
                phoneNumberRealmProxy = null;
            }
        } else {
            phoneNumberRealmProxy = null;
        }
        if (!z) {
            RealmObjectProxy realmObjectProxy3 = (RealmObjectProxy) hashMap.get(phoneNumber);
            if (realmObjectProxy3 != null) {
                return (PhoneNumber) realmObjectProxy3;
            }
            Table table2 = realmSchema.getTable(PhoneNumber.class);
            // Values are added in schema column order. createNewObject writes them as one new row,
            // which then backs a fresh proxy through the same context handoff.
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table2, set);
            osObjectBuilder.addInteger(phoneNumberColumnInfo.idIndex, Long.valueOf(phoneNumber.getId()));
            osObjectBuilder.addString(phoneNumberColumnInfo.accountTypeIndex, phoneNumber.getAccountType());
            osObjectBuilder.addString(phoneNumberColumnInfo.addressIndex, phoneNumber.getAddress());
            osObjectBuilder.addString(phoneNumberColumnInfo.typeIndex, phoneNumber.getType());
            osObjectBuilder.addBoolean(phoneNumberColumnInfo.isDefaultIndex, Boolean.valueOf(phoneNumber.isDefault()));
            UncheckedRow createNewObject = osObjectBuilder.createNewObject();
            ObjectContext objectContext2 = (ObjectContext) threadLocal.get();
            objectContext2.set(realm, createNewObject, realmSchema.getColumnInfo(PhoneNumber.class), false, Collections.EMPTY_LIST);
            PhoneNumberRealmProxy phoneNumberRealmProxy2 = new PhoneNumberRealmProxy();
            objectContext2.clear();
            hashMap.put(phoneNumber, phoneNumberRealmProxy2);
            return phoneNumberRealmProxy2;
        } else {
            // Update branch: the same values are collected for the row found by id.
            Table table3 = realmSchema.getTable(PhoneNumber.class);
            OsObjectBuilder osObjectBuilder2 = new OsObjectBuilder(table3, set);
            osObjectBuilder2.addInteger(phoneNumberColumnInfo.idIndex, Long.valueOf(phoneNumber.getId()));
            osObjectBuilder2.addString(phoneNumberColumnInfo.accountTypeIndex, phoneNumber.getAccountType());
            osObjectBuilder2.addString(phoneNumberColumnInfo.addressIndex, phoneNumber.getAddress());
            osObjectBuilder2.addString(phoneNumberColumnInfo.typeIndex, phoneNumber.getType());
            osObjectBuilder2.addBoolean(phoneNumberColumnInfo.isDefaultIndex, Boolean.valueOf(phoneNumber.isDefault()));
            // Overwrites the existing row with the collected values, then returns the proxy made
            // for that row above.
            osObjectBuilder2.updateExistingTopLevelObject();
            return phoneNumberRealmProxy;
        }
    }

    /**
     * Adds the object as a new row and returns the new row's object key. A live proxy already in a
     * Realm with the same path returns its own row key without writing.
     */
    public static long insert(Realm realm, PhoneNumber phoneNumber, HashMap hashMap) {
        RealmSchema realmSchema = realm.schema;
        if ((phoneNumber instanceof RealmObjectProxy) && !RealmObjectHelper.isFrozen(phoneNumber)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) phoneNumber;
            if (realmObjectProxy.getRealmProxyState().realm != null && realmObjectProxy.getRealmProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                return realmObjectProxy.getRealmProxyState().row.getObjectKey();
            }
        }
        Table table = realmSchema.getTable(PhoneNumber.class);
        long j = table.nativeTableRefPtr;
        PhoneNumberColumnInfo phoneNumberColumnInfo = (PhoneNumberColumnInfo) realmSchema.getColumnInfo(PhoneNumber.class);
        long j2 = phoneNumberColumnInfo.idIndex;
        Long valueOf = Long.valueOf(phoneNumber.getId());
        // A row with the same id is an error here, unlike in insertOrUpdate.
        // throwDuplicatePrimaryKeyException throws, so the throw null after it is never reached.
        if (Table.nativeFindFirstInt(j, j2, phoneNumber.getId()) != -1) {
            Table.throwDuplicatePrimaryKeyException(valueOf);
            throw null;
        }
        long j3 = OsObject.createRowWithPrimaryKey(table, j2, phoneNumber.getId());
        hashMap.put(phoneNumber, Long.valueOf(j3));
        // Null strings are skipped and the new row keeps its initial value, whereas insertOrUpdate
        // writes null explicitly.
        String accountType = phoneNumber.getAccountType();
        if (accountType != null) {
            Table.nativeSetString(j, phoneNumberColumnInfo.accountTypeIndex, j3, accountType, false);
        }
        String address = phoneNumber.getAddress();
        if (address != null) {
            Table.nativeSetString(j, phoneNumberColumnInfo.addressIndex, j3, address, false);
        }
        String type = phoneNumber.getType();
        if (type != null) {
            Table.nativeSetString(j, phoneNumberColumnInfo.typeIndex, j3, type, false);
        }
        Table.nativeSetBoolean(j, phoneNumberColumnInfo.isDefaultIndex, j3, phoneNumber.isDefault(), false);
        return j3;
    }

    /**
     * Copies a managed object's field values into a plain PhoneNumber at depth i. For each source,
     * hashMap holds the copy and the smallest depth it was made at. A cached copy with minDepth at
     * most i is returned unchanged. A shallower request refills that same copy and lowers
     * minDepth. Example: first copied at depth 3, then asked at depth 1, the copy is refilled and
     * minDepth becomes 1; asked again at depth 2, it is returned as is. A null source gives null.
     */
    public static PhoneNumber createDetachedCopy(PhoneNumber phoneNumber, int i, HashMap hashMap) {
        PhoneNumber phoneNumber2;
        if (i > Integer.MAX_VALUE || phoneNumber == null) {
            return null;
        }
        CacheData cacheData = (CacheData) hashMap.get(phoneNumber);
        if (cacheData == null) {
            phoneNumber2 = new PhoneNumber();
            hashMap.put(phoneNumber, new CacheData(i, phoneNumber2));
        } else {
            RealmObjectHelper realmObjectHelper = cacheData.object;
            if (i >= cacheData.minDepth) {
                return (PhoneNumber) realmObjectHelper;
            }
            PhoneNumber phoneNumber3 = (PhoneNumber) realmObjectHelper;
            cacheData.minDepth = i;
            phoneNumber2 = phoneNumber3;
        }
        Realm realm = (Realm) ((RealmObjectProxy) phoneNumber).getRealmProxyState().realm;
        phoneNumber2.setId(phoneNumber.getId());
        phoneNumber2.setAccountType(phoneNumber.getAccountType());
        phoneNumber2.setAddress(phoneNumber.getAddress());
        phoneNumber2.setType(phoneNumber.getType());
        phoneNumber2.setIsDefault(phoneNumber.isDefault());
        return phoneNumber2;
    }

    /**
     * Upserts by primary key. It finds the row with the object's id or creates one, records the
     * key in hashMap, and writes every field. A null string is stored as null, so the old value is
     * cleared. Returns the row key. A live proxy in a Realm with the same path returns its own key
     * without writing.
     */
    public static long insertOrUpdate(Realm realm, PhoneNumber phoneNumber, HashMap hashMap) {
        RealmSchema realmSchema = realm.schema;
        if ((phoneNumber instanceof RealmObjectProxy) && !RealmObjectHelper.isFrozen(phoneNumber)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) phoneNumber;
            if (realmObjectProxy.getRealmProxyState().realm != null && realmObjectProxy.getRealmProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                return realmObjectProxy.getRealmProxyState().row.getObjectKey();
            }
        }
        Table table = realmSchema.getTable(PhoneNumber.class);
        long j = table.nativeTableRefPtr;
        PhoneNumberColumnInfo phoneNumberColumnInfo = (PhoneNumberColumnInfo) realmSchema.getColumnInfo(PhoneNumber.class);
        long j2 = phoneNumberColumnInfo.idIndex;
        phoneNumber.getId();
        long nativeFindFirstInt = Table.nativeFindFirstInt(j, j2, phoneNumber.getId());
        if (nativeFindFirstInt == -1) {
            nativeFindFirstInt = OsObject.createRowWithPrimaryKey(table, j2, phoneNumber.getId());
        }
        hashMap.put(phoneNumber, Long.valueOf(nativeFindFirstInt));
        String accountType = phoneNumber.getAccountType();
        if (accountType != null) {
            Table.nativeSetString(j, phoneNumberColumnInfo.accountTypeIndex, nativeFindFirstInt, accountType, false);
        } else {
            Table.nativeSetNull(j, phoneNumberColumnInfo.accountTypeIndex, nativeFindFirstInt, false);
        }
        String address = phoneNumber.getAddress();
        if (address != null) {
            Table.nativeSetString(j, phoneNumberColumnInfo.addressIndex, nativeFindFirstInt, address, false);
        } else {
            Table.nativeSetNull(j, phoneNumberColumnInfo.addressIndex, nativeFindFirstInt, false);
        }
        String type = phoneNumber.getType();
        if (type != null) {
            Table.nativeSetString(j, phoneNumberColumnInfo.typeIndex, nativeFindFirstInt, type, false);
        } else {
            Table.nativeSetNull(j, phoneNumberColumnInfo.typeIndex, nativeFindFirstInt, false);
        }
        Table.nativeSetBoolean(j, phoneNumberColumnInfo.isDefaultIndex, nativeFindFirstInt, phoneNumber.isDefault(), false);
        return nativeFindFirstInt;
    }

    /**
     * Each getter checks that the realm is still valid before reading the column from the backing
     * row.
     */
    @Override
    public final String getAccountType() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.accountTypeIndex);
    }

    /**
     * Fills the proxy from the thread-local ObjectContext, which the code creating the proxy sets
     * beforehand. Once proxyState exists, later calls change nothing.
     */
    @Override
    public final void injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        ObjectContext objectContext = (ObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (PhoneNumberColumnInfo) objectContext.columnInfo;
        ProxyState proxyState = new ProxyState(this);
        this.proxyState = proxyState;
        proxyState.realm = objectContext.realm;
        proxyState.row = objectContext.row;
        proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        proxyState.excludeFields = objectContext.excludeFields;
    }

    @Override
    public final ProxyState getProxyState() {
        return this.proxyState;
    }

    @Override
    public final String getAddress() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.addressIndex);
    }

    @Override
    public final long getId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getLong(this.columnInfo.idIndex);
    }

    @Override
    public final boolean isDefault() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.isDefaultIndex);
    }

    /**
     * During construction, a value is written straight to the table only when default values are
     * accepted; otherwise the call does nothing. After construction, the realm is checked and the
     * row updated. Null is stored as null, because accountType is the nullable column.
     */
    @Override
    public final void setAccountType(String str) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.accountTypeIndex, row.getObjectKey());
                    return;
                } else {
                    row.getTable().setString(this.columnInfo.accountTypeIndex, row.getObjectKey(), str);
                    return;
                }
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (str == null) {
            this.proxyState.row.setNull(this.columnInfo.accountTypeIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.accountTypeIndex, str);
        }
    }

    /**
     * Follows the same flow as setAccountType, but address cannot be null: null throws
     * IllegalArgumentException wherever a write would happen. During construction without accepted
     * defaults, any value, null included, is ignored.
     */
    @Override
    public final void setAddress(String str) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (str != null) {
                    row.getTable().setString(this.columnInfo.addressIndex, row.getObjectKey(), str);
                    return;
                }
                throw new IllegalArgumentException("Trying to set non-nullable field 'address' to null.");
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (str != null) {
            this.proxyState.row.setString(this.columnInfo.addressIndex, str);
            return;
        }
        throw new IllegalArgumentException("Trying to set non-nullable field 'address' to null.");
    }

    /**
     * The primary key cannot change. During construction the call is ignored. Afterwards it checks
     * the realm and then always throws RealmException.
     */
    @Override
    public final void setId(long j) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Uses the same construction rules as the other setters; a boolean needs no null check.
     */
    @Override
    public final void setIsDefault(boolean z) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                row.getTable().setBoolean(this.columnInfo.isDefaultIndex, row.getObjectKey(), z);
                return;
            }
            return;
        }
        proxyState.realm.checkIfValid();
        this.proxyState.row.setBoolean(this.columnInfo.isDefaultIndex, z);
    }

    /**
     * Same rules as setAddress, applied to the type column: null throws when a write would happen.
     */
    @Override
    public final void setType(String str) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (str != null) {
                    row.getTable().setString(this.columnInfo.typeIndex, row.getObjectKey(), str);
                    return;
                }
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (str != null) {
            this.proxyState.row.setString(this.columnInfo.typeIndex, str);
            return;
        }
        throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
    }

    @Override
    public final String getType() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.typeIndex);
    }

    /**
     * Proxies are equal when they are the same class and their Realms share path, version and
     * shared version id. They must also point at the same table name and object key. The same row
     * read at two different Realm versions is therefore not equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && PhoneNumberRealmProxy.class == obj.getClass()) {
                PhoneNumberRealmProxy phoneNumberRealmProxy = (PhoneNumberRealmProxy) obj;
                BaseRealm realm = this.proxyState.realm;
                BaseRealm realm2 = phoneNumberRealmProxy.proxyState.realm;
                String path = realm.configuration.path;
                String path2 = realm2.configuration.path;
                if ((path != null ? path.equals(path2) : path2 == null) && realm.getVersion() == realm2.getVersion() && realm.sharedRealm.getVersionID().equals(realm2.sharedRealm.getVersionID())) {
                    String className = this.proxyState.row.getTable().getName();
                    String className2 = phoneNumberRealmProxy.proxyState.row.getTable().getName();
                    if ((className != null ? className.equals(className2) : className2 == null) && this.proxyState.row.getObjectKey() == phoneNumberRealmProxy.proxyState.row.getObjectKey()) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Combines the path, table name and object key, starting from 527, which is 17 * 31. Folding
     * the 64-bit key as key ^ (key >>> 32) uses both halves; for example, key 1 folds to 1. The
     * version is left out, which still agrees with equals, because equal proxies share path, table
     * and key.
     */
    @Override
    public final int hashCode() {
        ProxyState proxyState = this.proxyState;
        String path = proxyState.realm.configuration.path;
        String className = proxyState.row.getTable().getName();
        long objectKey = this.proxyState.row.getObjectKey();
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (className != null ? className.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    /**
     * A proxy that fails the validity check prints "Invalid object" without reading the row.
     * Otherwise the output looks like PhoneNumber =
     * proxy[{id:5},{accountType:null},{address:...},{type:...},{isDefault:false}].
     */
    @Override
    public final String toString() {
        if (!RealmObjectHelper.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("PhoneNumber = proxy[{id:");
        sb.append(getId());
        sb.append("},{accountType:");
        sb.append(getAccountType() != null ? getAccountType() : "null");
        sb.append("},{address:");
        sb.append(getAddress());
        sb.append("},{type:");
        sb.append(getType());
        sb.append("},{isDefault:");
        sb.append(isDefault());
        sb.append("}]");
        return sb.toString();
    }
}
