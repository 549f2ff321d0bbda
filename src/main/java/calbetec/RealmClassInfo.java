package calbetec;

import io.realm.RealmFieldType;
import io.realm.internal.Table;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The schema of one class of a Realm, read from its table.
 */
public abstract class RealmClassInfo {
    public final BaseRealm realm;
    public final Table table;
    public final ColumnInfo columnInfo;

    protected RealmClassInfo(BaseRealm realm, Table table, ColumnInfo columnInfo) {
        this.realm = realm;
        this.table = table;
        this.columnInfo = columnInfo;
    }

    public String getClassName() {
        return table.getClassName();
    }

    public Set<String> getFieldNames() {
        LinkedHashSet<String> names = new LinkedHashSet<>();
        for (String name : table.getColumnNames()) {
            names.add(name);
        }
        return names;
    }

    public boolean hasField(String fieldName) {
        return table.getColumnKey(fieldName) != Table.NO_MATCH;
    }

    public RealmFieldType getFieldType(String fieldName) {
        long columnKey = table.getColumnKey(fieldName);
        if (columnKey == Table.NO_MATCH) {
            throw new IllegalArgumentException("Field name doesn't exist on object '" + getClassName() + "': " + fieldName);
        }
        return table.getColumnType(columnKey);
    }

    /** Column key of a field, or -1 when the class has no such field. */
    public long getFieldColumnKey(String fieldName) {
        return table.getColumnKey(fieldName);
    }

    public boolean hasPrimaryKey() {
        return table.hasPrimaryKey();
    }
}
