// Stands in for Realm's native object store (io.realm.internal.OsList): a list column of one row,
// holding object keys of the target table (lists of links) or plain values (lists of values).
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.Collections;
import java.util.List;

public class OsList {
    final UncheckedRow row;
    final long columnKey;

    public OsList(UncheckedRow row, long columnKey) {
        this.row = row;
        this.columnKey = columnKey;
    }

    public UncheckedRow getRow() {
        return row;
    }

    public long getColumnKey() {
        return columnKey;
    }

    public boolean isValid() {
        return row.isValid();
    }

    /** The table the links of this list point to; null for a list of values. */
    public Table getTargetTable() {
        if (row.getTable().getColumnType(columnKey) != RealmFieldType.LIST) {
            return null;
        }
        return row.getTable().getLinkTarget(columnKey);
    }

    public OsSharedRealm getSharedRealm() {
        return row.getTable().getSharedRealm();
    }

    private List<Object> items() {
        return row.getTable().getList(columnKey, row.getObjectKey());
    }

    private void change(Table.ListChange change) {
        row.getTable().mutateList(columnKey, row.getObjectKey(), change);
    }

    public long size() {
        return items().size();
    }

    public boolean isEmpty() {
        return size() == 0;
    }

    public Object getValue(long index) {
        return items().get((int) index);
    }

    public long getObjectKey(long index) {
        return (Long) items().get((int) index);
    }

    public UncheckedRow getUncheckedRow(long index) {
        return getTargetTable().getUncheckedRow(getObjectKey(index));
    }

    /** Index of the first element equal to the given value or object key, or -1. */
    public long indexOf(Object value) {
        return items().indexOf(value);
    }

    // ---- lists of links

    public void addRow(final long targetKey) {
        change(list -> list.add(targetKey));
    }

    public void insertRow(final long index, final long targetKey) {
        change(list -> list.add((int) index, targetKey));
    }

    public void setRow(final long index, final long targetKey) {
        change(list -> list.set((int) index, targetKey));
    }

    // ---- lists of values

    public void addNull() {
        change(list -> list.add(null));
    }

    public void addString(final String value) {
        change(list -> list.add(value));
    }

    public void addLong(final long value) {
        change(list -> list.add(value));
    }

    public void addBoolean(final boolean value) {
        change(list -> list.add(value));
    }

    public void addDouble(final double value) {
        change(list -> list.add(value));
    }

    /** Adds a value of a list of values; Numbers are kept as Long, Float or Double as the column needs. */
    public void addValue(final Object value) {
        change(list -> list.add(normalize(value)));
    }

    public void insertValue(final long index, final Object value) {
        change(list -> list.add((int) index, normalize(value)));
    }

    public void setValue(final long index, final Object value) {
        change(list -> list.set((int) index, normalize(value)));
    }

    private Object normalize(Object value) {
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        return value;
    }

    // ---- both kinds

    public void move(final long sourceIndex, final long targetIndex) {
        change(list -> list.add((int) targetIndex, list.remove((int) sourceIndex)));
    }

    /** Removes the element at the index; a linked object stays in its table. */
    public void remove(final long index) {
        change(list -> list.remove((int) index));
    }

    /** Removes every element; linked objects stay in their table. */
    public void removeAll() {
        change(List::clear);
    }

    /** Removes the element at the index and deletes the object it links to. */
    public void delete(long index) {
        Table target = getTargetTable();
        long key = getObjectKey(index);
        remove(index);
        target.removeRow(key);
    }

    /** Deletes every linked object; the list is left empty. */
    public void deleteAll() {
        Table target = getTargetTable();
        List<Object> keys = items();
        removeAll();
        if (target != null) {
            for (Object key : keys) {
                target.removeRow((Long) key);
            }
        }
    }

    /** The object keys or values, in list order. */
    public List<Object> snapshot() {
        return Collections.unmodifiableList(items());
    }
}
