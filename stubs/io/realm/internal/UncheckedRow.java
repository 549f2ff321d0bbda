// Stands in for Realm's native object store (io.realm.internal.UncheckedRow): one row of an in-memory
// table, addressed by its table and object key. Reads of a deleted row throw.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.Date;

public class UncheckedRow implements Row {
    final Table table;
    final long objectKey;

    public UncheckedRow(Table table, long objectKey) {
        this.table = table;
        this.objectKey = objectKey;
    }

    @Override
    public Table getTable() {
        return table;
    }

    @Override
    public long getObjectKey() {
        return objectKey;
    }

    @Override
    public long getIndex() {
        return objectKey;
    }

    @Override
    public long getColumnCount() {
        return table.getColumnCount();
    }

    @Override
    public String[] getColumnNames() {
        return table.getColumnNames();
    }

    @Override
    public long getColumnKey(String columnName) {
        return table.getColumnKey(columnName);
    }

    @Override
    public String getColumnName(long columnKey) {
        return table.getColumnName(columnKey);
    }

    @Override
    public RealmFieldType getColumnType(long columnKey) {
        return table.getColumnType(columnKey);
    }

    @Override
    public boolean hasColumn(String fieldName) {
        return table.getColumnKey(fieldName) != Table.NO_MATCH;
    }

    @Override
    public boolean isValid() {
        return table.isValid() && table.hasRow(objectKey);
    }

    @Override
    public boolean isLoaded() {
        return true;
    }

    @Override
    public void checkIfAttached() {
        if (!isValid()) {
            throw new IllegalStateException("Object is no longer managed by Realm. Has it been deleted?");
        }
    }

    @Override
    public void checkIfValid() {
        checkIfAttached();
    }

    private Object value(long columnKey) {
        return table.get(columnKey, objectKey);
    }

    @Override
    public long getLong(long columnKey) {
        Object value = value(columnKey);
        return value == null ? 0L : ((Number) value).longValue();
    }

    @Override
    public boolean getBoolean(long columnKey) {
        Object value = value(columnKey);
        return value != null && (Boolean) value;
    }

    @Override
    public float getFloat(long columnKey) {
        Object value = value(columnKey);
        return value == null ? 0f : ((Number) value).floatValue();
    }

    @Override
    public double getDouble(long columnKey) {
        Object value = value(columnKey);
        return value == null ? 0d : ((Number) value).doubleValue();
    }

    @Override
    public Date getDate(long columnKey) {
        return (Date) value(columnKey);
    }

    @Override
    public String getString(long columnKey) {
        return (String) value(columnKey);
    }

    @Override
    public byte[] getBinaryByteArray(long columnKey) {
        return (byte[]) value(columnKey);
    }

    /** The stored value, null included, boxed as the table keeps it. */
    @Override
    public Object getValue(long columnKey) {
        return value(columnKey);
    }

    @Override
    public boolean isNull(long columnKey) {
        return value(columnKey) == null;
    }

    @Override
    public boolean isNullLink(long columnKey) {
        Object value = value(columnKey);
        if (value == null) {
            return true;
        }
        return !table.getLinkTarget(columnKey).canRead((Long) value);
    }

    @Override
    public long getLink(long columnKey) {
        Object value = value(columnKey);
        return value == null ? Table.NO_MATCH : (Long) value;
    }

    @Override
    public OsList getModelList(long columnKey) {
        return new OsList(this, columnKey);
    }

    @Override
    public OsList getValueList(long columnKey, RealmFieldType fieldType) {
        return new OsList(this, columnKey);
    }

    @Override
    public void setLong(long columnKey, long value) {
        table.set(columnKey, objectKey, value);
    }

    @Override
    public void setBoolean(long columnKey, boolean value) {
        table.set(columnKey, objectKey, value);
    }

    @Override
    public void setFloat(long columnKey, float value) {
        table.set(columnKey, objectKey, value);
    }

    @Override
    public void setDouble(long columnKey, double value) {
        table.set(columnKey, objectKey, value);
    }

    @Override
    public void setDate(long columnKey, Date value) {
        table.set(columnKey, objectKey, value);
    }

    @Override
    public void setString(long columnKey, String value) {
        table.set(columnKey, objectKey, value);
    }

    @Override
    public void setBinaryByteArray(long columnKey, byte[] value) {
        table.set(columnKey, objectKey, value);
    }

    @Override
    public void setNull(long columnKey) {
        table.set(columnKey, objectKey, null);
    }

    @Override
    public void setLink(long columnKey, long targetKey) {
        table.set(columnKey, objectKey, targetKey);
    }

    @Override
    public void nullifyLink(long columnKey) {
        table.set(columnKey, objectKey, null);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UncheckedRow && ((UncheckedRow) o).table == table && ((UncheckedRow) o).objectKey == objectKey;
    }

    @Override
    public int hashCode() {
        return table.hashCode() * 31 + (int) (objectKey ^ (objectKey >>> 32));
    }
}
