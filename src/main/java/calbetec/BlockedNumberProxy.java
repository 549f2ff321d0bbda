/*
 * Maps BlockedNumber objects onto a Realm table with an integer primary key "id" and a string
 * "address". The static insert methods write an object's fields into a given realm's table and
 * record each object-to-row-key mapping in the caller's cache. An object already managed by a
 * non-frozen realm at the same path is not written again; its existing row key is returned
 * instead. Instance getters and setters read and write through proxyState.row using the column
 * indexes in columnInfo, and both of those come from injectObjectContext. equals and hashCode
 * identify an object by realm path, table name and row key.
 */
package calbetec;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.HashMap;

public final class BlockedNumberProxy extends BlockedNumber implements RealmObjectProxy {

    public static final OsObjectSchemaInfo schemaInfo;
    public static final OsObjectSchemaInfo SCHEMA_INFO;

    static {
        long[] links = new long[0];
        // The id column is the primary key that insert and insertOrUpdate look up to find an
        // existing row.
        long[] properties = {Property.nativeCreatePersistedProperty("id", "", Property.getNativeType(RealmFieldType.INTEGER, true), true, false),
                Property.nativeCreatePersistedProperty("address", "", Property.getNativeType(RealmFieldType.STRING, true), false, false)};
        OsObjectSchemaInfo osObjectSchemaInfo = new OsObjectSchemaInfo("BlockedNumber");
        OsObjectSchemaInfo.nativeAddProperties(osObjectSchemaInfo.nativePtr, properties, links);
        schemaInfo = osObjectSchemaInfo;
        SCHEMA_INFO = schemaInfo;
    }

    public BlockedNumberColumnInfo columnInfo;
    public ProxyState proxyState;

    /**
     * Finds the row whose id equals object.getId() and creates it if there is none, then
     * overwrites address on that row. It returns the row key. On the early return for a managed
     * object, nothing is written and nothing is added to the cache.
     */
    public static long insertOrUpdate(Realm realm, BlockedNumber object, HashMap cache) {
        RealmSchema schema = realm.schema;
        if (object instanceof RealmObjectProxy && !RealmObjectHelper.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only the configuration path is compared, so an object managed by another realm
            // instance on the same file counts as already stored.
            if (proxy.getProxyState().realm != null && proxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                return proxy.getProxyState().row.getObjectKey();
            }
        }
        Table table = schema.getTableForClass(BlockedNumber.class);
        long nativePtr = table.nativeTableRefPtr;
        BlockedNumberColumnInfo columnInfo = (BlockedNumberColumnInfo) schema.getColumnInfo(BlockedNumber.class);
        long pkColumnIndex = columnInfo.idIndex;
        object.getId();
        long objKey = Table.nativeFindFirstInt(nativePtr, pkColumnIndex, object.getId());

        // nativeFindFirstInt returns -1 when no row has this id.
        if (objKey == -1) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getId());
        }
        // The cache is keyed by the source object, so after the call the caller can look up which
        // row each object went to.
        cache.put(object, objKey);
        String realmGet$address = object.getAddress();
        if (realmGet$address != null) {
            Table.nativeSetString(nativePtr, columnInfo.addressIndex, objKey, realmGet$address, false);
        } else {
            // A null address clears any earlier value in an existing row, unlike insert, which
            // skips the write.
            Table.nativeSetNull(nativePtr, columnInfo.addressIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Same as insertOrUpdate, except an existing row with the same id is an error. A null address leaves
     * the new row's column untouched.
     */
    public static long insert(Realm realm, BlockedNumber object, HashMap cache) {
        RealmSchema schema = realm.schema;
        if (object instanceof RealmObjectProxy && !RealmObjectHelper.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null && proxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                return proxy.getProxyState().row.getObjectKey();
            }
        }
        Table table = schema.getTableForClass(BlockedNumber.class);
        long nativePtr = table.nativeTableRefPtr;
        BlockedNumberColumnInfo columnInfo = (BlockedNumberColumnInfo) schema.getColumnInfo(BlockedNumber.class);
        long pkColumnIndex = columnInfo.idIndex;
        // The id is boxed only so it can be passed to the duplicate-key exception.
        Long primaryKeyValue = object.getId();
        long objKey = Table.nativeFindFirstInt(nativePtr, pkColumnIndex, object.getId());

        if (objKey == -1) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getId());
        } else {
            // always throws for an already existing primary key
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // This line is reached only for a freshly created row, because the duplicate branch
        // throws.
        cache.put(object, objKey);
        String realmGet$address = object.getAddress();
        if (realmGet$address != null) {
            Table.nativeSetString(nativePtr, columnInfo.addressIndex, objKey, realmGet$address, false);
        }
        return objKey;
    }

    public BlockedNumberProxy() {
        this.proxyState.disable();
    }

    @Override
    public final void injectObjectContext() {
        if (this.proxyState != null) return;
        ObjectContext context = BaseRealm.threadLocalContext.get();
        this.columnInfo = (BlockedNumberColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public final ProxyState getProxyState() {
        return proxyState;
    }

    @Override
    public final String getAddress() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.addressIndex);
    }

    @Override
    public final long getId() {
        // Every getter, and every setter once construction is over, calls checkIfValid on the
        // realm before it touches the row.
        proxyState.realm.checkIfValid();
        return proxyState.row.getLong(columnInfo.idIndex);
    }

    @Override
    public final void setAddress(String value) {
        // While under construction, the write goes straight to the table and is silently skipped
        // unless acceptDefaultValue is set. Both paths reject null.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'address' to null.");
            }
            (row.getTable()).setString(this.columnInfo.addressIndex, row.getObjectKey(), value);
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'address' to null.");
            }
            proxyState.row.setString(columnInfo.addressIndex, value);
        }
    }

    @Override
    public final void setId(long value) {
        // The primary key can't change. After construction any call throws; during
        // construction it does nothing.
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }


    /**
     * Field values are not compared. Two proxies are equal only when their realms share a path, a
     * version and a version ID, and they point at the same row key in tables with the same name.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BlockedNumberProxy aBlockedNumber = (BlockedNumberProxy) o;

        BaseRealm realm = this.proxyState.realm;
        BaseRealm otherRealm = aBlockedNumber.proxyState.realm;
        String path = realm.configuration.path;
        String otherPath = otherRealm.configuration.path;
        if (!(path != null ? path.equals(otherPath) : otherPath == null)) return false;
        if (realm.getVersion() != otherRealm.getVersion()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aBlockedNumber.proxyState.row.getTable().getName();
        if (!(tableName != null ? tableName.equals(otherTableName) : otherTableName == null)) return false;

        if (proxyState.row.getObjectKey() != aBlockedNumber.proxyState.row.getObjectKey()) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().getName();
        long objKey = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: objKey 0x100000002 XOR (objKey >>> 32 = 1) gives
        // 0x100000003, which casts to 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        // An invalid object returns a fixed marker, so that getId and getAddress are never called
        // on it.
        if (!RealmObjectHelper.isValid(this)) {
            return "Invalid object";
        }
        return "BlockedNumber = proxy[" +
                "{id:" + getId() + "}" +
                ",{address:" + getAddress() +
                "}" +
                "]";
    }
}
