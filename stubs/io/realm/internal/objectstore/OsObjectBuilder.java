// Stands in for Realm's native object store (io.realm.internal.objectstore.OsObjectBuilder): gathers
// the values of one object, then writes them as a new row or onto the row with the same primary key.
package io.realm.internal.objectstore;

import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import io.realm.internal.RowHolder;

import java.util.Set;

public class OsObjectBuilder {
    /** A list of object keys or values for a list column. */
    private static final class ListValue {
        final List<Object> items;

        ListValue(List<Object> items) {
            this.items = items;
        }
    }

    private final Table table;
    private final Set flags;
    private final LinkedHashMap<Long, Object> values = new LinkedHashMap<>();

    public OsObjectBuilder(Table table, Set flags) {
        this.table = table;
        this.flags = flags;
    }

    private static long keyOf(Object object) {
        if (!(object instanceof RowHolder)) {
            throw new IllegalArgumentException("Only managed objects can be linked: " + object);
        }
        return ((RowHolder) object).getRealmRow().getObjectKey();
    }

    // ---- values

    public void addInteger(long columnKey, Byte value) {
        values.put(columnKey, value == null ? null : value.longValue());
    }

    public void addInteger(long columnKey, Short value) {
        values.put(columnKey, value == null ? null : value.longValue());
    }

    public void addInteger(long columnKey, Integer value) {
        values.put(columnKey, value == null ? null : value.longValue());
    }

    public void addInteger(long columnKey, Long value) {
        values.put(columnKey, value);
    }

    public void addString(long columnKey, String value) {
        values.put(columnKey, value);
    }

    public void addBoolean(long columnKey, Boolean value) {
        values.put(columnKey, value);
    }

    public void addFloat(long columnKey, Float value) {
        values.put(columnKey, value);
    }

    public void addDouble(long columnKey, Double value) {
        values.put(columnKey, value);
    }

    public void addDate(long columnKey, Date value) {
        values.put(columnKey, value);
    }

    public void addByteArray(long columnKey, byte[] value) {
        values.put(columnKey, value);
    }

    public void addNull(long columnKey) {
        values.put(columnKey, null);
    }

    // ---- links

    public void addObject(long columnKey, Object object) {
        values.put(columnKey, object == null ? null : keyOf(object));
    }

    public void addObjectList(long columnKey, List<?> objects) {
        ArrayList<Object> keys = new ArrayList<>();
        if (objects != null) {
            for (Object object : objects) {
                keys.add(keyOf(object));
            }
        }
        values.put(columnKey, new ListValue(keys));
    }

    // ---- lists of values

    private void addValueList(long columnKey, List<?> list) {
        ArrayList<Object> items = new ArrayList<>();
        if (list != null) {
            for (Object item : list) {
                items.add(item instanceof Integer || item instanceof Short || item instanceof Byte ? ((Number) item).longValue() : item);
            }
        }
        values.put(columnKey, new ListValue(items));
    }

    public void addStringList(long columnKey, List<String> list) {
        addValueList(columnKey, list);
    }

    public void addLongList(long columnKey, List<Long> list) {
        addValueList(columnKey, list);
    }

    public void addIntegerList(long columnKey, List<Integer> list) {
        addValueList(columnKey, list);
    }

    public void addBooleanList(long columnKey, List<Boolean> list) {
        addValueList(columnKey, list);
    }

    public void addDoubleList(long columnKey, List<Double> list) {
        addValueList(columnKey, list);
    }

    // ---- writing

    private void writeValues(long objectKey) {
        long primaryKey = table.getPrimaryKeyColumnKey();
        for (Map.Entry<Long, Object> entry : values.entrySet()) {
            long columnKey = entry.getKey();
            if (columnKey == primaryKey) {
                continue;
            }
            Object value = entry.getValue();
            if (value instanceof ListValue) {
                final List<Object> items = ((ListValue) value).items;
                table.mutateList(columnKey, objectKey, list -> {
                    list.clear();
                    list.addAll(items);
                });
            } else {
                table.set(columnKey, objectKey, value);
            }
        }
    }

    /** Creates a new row with the gathered values; a used primary key throws. */
    public UncheckedRow createNewObject() {
        long objectKey;
        long primaryKey = table.getPrimaryKeyColumnKey();
        if (primaryKey != Table.NO_MATCH) {
            objectKey = table.createRowWithPrimaryKey(primaryKey, values.get(primaryKey));
        } else {
            objectKey = table.createRow();
        }
        writeValues(objectKey);
        return table.getUncheckedRow(objectKey);
    }

    /** Writes the gathered values onto the row with the same primary key, creating it when there is none. */
    public void updateExistingTopLevelObject() {
        long primaryKey = table.getPrimaryKeyColumnKey();
        if (primaryKey == Table.NO_MATCH) {
            throw new IllegalStateException("Only objects with a primary key can be updated: " + table.getClassName());
        }
        Object primaryKeyValue = values.get(primaryKey);
        long objectKey = table.findFirst(primaryKey, primaryKeyValue);
        if (objectKey == Table.NO_MATCH) {
            objectKey = table.createRowWithPrimaryKey(primaryKey, primaryKeyValue);
        }
        writeValues(objectKey);
    }

    public void updateExistingObject() {
        updateExistingTopLevelObject();
    }
}
