package calbetec;

import io.realm.internal.Table;

/**
 * Read-only schema of one class.
 */
public final class ImmutableClassInfo extends RealmClassInfo {
    public ImmutableClassInfo(BaseRealm realm, Table table, ColumnInfo columnInfo) {
        super(realm, table, columnInfo);
    }
}
