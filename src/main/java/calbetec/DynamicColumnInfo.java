package calbetec;

import io.realm.internal.Table;

/**
 * Column info read straight from a table, for classes known only by name.
 */
public final class DynamicColumnInfo extends ColumnInfo {
    public final Table table;

    public DynamicColumnInfo(Table table) {
        super((int) table.getColumnCount(), false);
        this.table = table;
        for (String name : table.getColumnNames()) {
            long columnKey = table.getColumnKey(name);
            String linked = null;
            try {
                linked = table.getLinkTarget(columnKey).getClassName();
            } catch (IllegalArgumentException notALink) {
                // value column
            }
            indicesMap.put(name, new ColumnDetails(columnKey, table.getColumnType(columnKey), linked));
        }
    }
}
