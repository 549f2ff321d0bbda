package calbetec;

import io.realm.RealmFieldType;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.HashMap;

/**
 * Realm proxy for SyncLog; getters and setters work on the bound row. SyncLog has no primary key, so
 * every insert adds a row.
 */
public final class SyncLogProxy extends SyncLog implements RealmObjectProxy {
    public static final OsObjectSchemaInfo SCHEMA_INFO;

    static {
        ObjectSchemaBuilder builder = new ObjectSchemaBuilder("SyncLog", 1, 0);
        builder.addPersistedProperty("date", RealmFieldType.INTEGER, false, false, true);
        SCHEMA_INFO = builder.build();
    }

    public SyncLogColumnInfo columnInfo;
    public ProxyState<SyncLog> proxyState;

    public SyncLogProxy() {
        this.proxyState.setConstructionFinished();
    }

    public static long insert(Realm realm, SyncLog object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObjectHelper.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null && proxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                return proxy.getProxyState().row.getObjectKey();
            }
        }
        Table table = realm.schema.getTable(SyncLog.class);
        long tableNativePtr = table.nativeTableRefPtr;
        SyncLogColumnInfo columnInfo = (SyncLogColumnInfo) realm.schema.getColumnInfo(SyncLog.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.dateIndex, objKey, object.getDate(), false);
        return objKey;
    }

    /** Without a primary key there is no row to update, so this adds a row like insert. */
    public static long insertOrUpdate(Realm realm, SyncLog object, HashMap cache) {
        return insert(realm, object, cache);
    }

    @Override
    public final void injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        ObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SyncLogColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public final ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    public final long getDate() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getLong(columnInfo.dateIndex);
    }

    @Override
    public final void setDate(long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.dateIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.dateIndex, value);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SyncLogProxy other = (SyncLogProxy) o;
        String path = proxyState.realm.configuration.path;
        String otherPath = other.proxyState.realm.configuration.path;
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        String tableName = proxyState.row.getTable().getName();
        String otherTableName = other.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        return proxyState.row.getObjectKey() == other.proxyState.row.getObjectKey();
    }

    @Override
    public final int hashCode() {
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().getName();
        long objKey = proxyState.row.getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        if (!RealmObjectHelper.isValid(this)) {
            return "Invalid object";
        }
        return "SyncLog = proxy[{date:" + getDate() + "}]";
    }
}
