package calbetec;

import io.realm.RealmFieldType;
import io.realm.internal.Table;

/**
 * Schema of one class that can gain fields (inside a write transaction).
 */
public final class MutableClassInfo extends RealmClassInfo {
    public MutableClassInfo(BaseRealm realm, Table table) {
        super(realm, table, new DynamicColumnInfo(table));
    }

    public MutableClassInfo addField(String fieldName, RealmFieldType type, boolean nullable) {
        if (hasField(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + getClassName() + "': " + fieldName);
        }
        table.addColumn(type, fieldName, nullable);
        return this;
    }
}
