// Stands in for Realm's native object store (io.realm.internal.Table): the rows of one model class,
// kept in memory by object key. Every change goes through set/createRow/removeRow/mutateList, which
// check the write transaction, log how to undo the change and mark the class as changed. While a
// transaction is open, other threads read the rows as they were before it; its changes show on commit.
// A deleted row stays readable on Looper threads until their listeners are told of its commit.
package io.realm.internal;

import android.os.Looper;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Table {
    public static final int CLASS_NAME_MAX_LENGTH = 57;
    public static final long NO_MATCH = -1;
    private static final String TABLE_PREFIX = "class_";

    static final class Column {
        final String name;
        final RealmFieldType type;
        final boolean nullable;
        final boolean primaryKey;
        /** Class name of the target of a link, list of links; null for values. */
        final String linkTarget;

        Column(String name, RealmFieldType type, boolean nullable, boolean primaryKey, String linkTarget) {
            this.name = name;
            this.type = type;
            this.nullable = nullable;
            this.primaryKey = primaryKey;
            this.linkTarget = linkTarget;
        }
    }

    /** Handle of this table in the native registry; the generated code passes it to the static setters. */
    public final long nativePtr;
    public final long nativeTableRefPtr;
    final OsSharedRealm sharedRealm;
    private final String name;
    final ArrayList<Column> columns = new ArrayList<>();
    final TreeMap<Long, Object[]> rows = new TreeMap<>();
    /** The rows as last committed, kept from the first change of an open transaction; null otherwise. */
    TreeMap<Long, Object[]> committed;
    /** Deleted rows whose commit some Looper's listeners have not been told of yet: held results still show them. */
    final HashMap<Long, Object[]> retired = new HashMap<>();
    private long nextKey = 0;
    private long primaryKeyColumn = NO_MATCH;
    private final HashMap<Object, Long> primaryKeyIndex = new HashMap<>();

    Table(OsSharedRealm sharedRealm, String name) {
        this.sharedRealm = sharedRealm;
        this.name = name;
        long handle = NativeHandles.register(this);
        this.nativePtr = handle;
        this.nativeTableRefPtr = handle;
    }

    // ---- names

    public static String getTableNameForClass(String className) {
        if (className == null) {
            return null;
        }
        return TABLE_PREFIX + className;
    }

    public static String getClassNameForTable(String tableName) {
        if (tableName == null) {
            return null;
        }
        return tableName.startsWith(TABLE_PREFIX) ? tableName.substring(TABLE_PREFIX.length()) : tableName;
    }

    public String getName() {
        return name;
    }

    public String getClassName() {
        return getClassNameForTable(name);
    }

    public boolean isValid() {
        return !sharedRealm.isClosed();
    }

    public OsSharedRealm getSharedRealm() {
        return sharedRealm;
    }

    // ---- columns

    long addColumnInternal(String columnName, RealmFieldType type, boolean nullable, boolean primaryKey, String linkTarget) {
        synchronized (sharedRealm) {
            columns.add(new Column(columnName, type, nullable, primaryKey, linkTarget));
            long key = columns.size() - 1;
            for (Map.Entry<Long, Object[]> entry : rows.entrySet()) {
                Object[] grown = new Object[columns.size()];
                System.arraycopy(entry.getValue(), 0, grown, 0, entry.getValue().length);
                grown[(int) key] = defaultValue(columns.get((int) key));
                entry.setValue(grown);
            }
            if (primaryKey) {
                primaryKeyColumn = key;
            }
            return key;
        }
    }

    public long addColumn(RealmFieldType type, String columnName, boolean nullable) {
        sharedRealm.checkWritable();
        return addColumnInternal(columnName, type, nullable, false, null);
    }

    public long addColumnLink(RealmFieldType type, String columnName, Table target) {
        sharedRealm.checkWritable();
        return addColumnInternal(columnName, type, type != RealmFieldType.LIST, false, target.getClassName());
    }

    public long getColumnCount() {
        return columns.size();
    }

    public long getColumnKey(String columnName) {
        synchronized (sharedRealm) {
            for (int i = 0; i < columns.size(); i++) {
                if (columns.get(i).name.equals(columnName)) {
                    return i;
                }
            }
            return NO_MATCH;
        }
    }

    public String getColumnName(long columnKey) {
        return column(columnKey).name;
    }

    public String[] getColumnNames() {
        synchronized (sharedRealm) {
            String[] names = new String[columns.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = columns.get(i).name;
            }
            return names;
        }
    }

    public RealmFieldType getColumnType(long columnKey) {
        return column(columnKey).type;
    }

    public boolean isColumnNullable(long columnKey) {
        return column(columnKey).nullable;
    }

    /** The table the given link or list-of-links column points to. */
    public Table getLinkTarget(long columnKey) {
        String target = column(columnKey).linkTarget;
        if (target == null) {
            throw new IllegalArgumentException("Column '" + getColumnName(columnKey) + "' is not a link.");
        }
        return sharedRealm.getTable(getTableNameForClass(target));
    }

    public long getPrimaryKeyColumnKey() {
        return primaryKeyColumn;
    }

    public boolean hasPrimaryKey() {
        return primaryKeyColumn != NO_MATCH;
    }

    Column column(long columnKey) {
        synchronized (sharedRealm) {
            if (columnKey < 0 || columnKey >= columns.size()) {
                throw new IllegalArgumentException("Invalid column key " + columnKey + " in table " + name);
            }
            return columns.get((int) columnKey);
        }
    }

    private static Object defaultValue(Column column) {
        if (column.type.isList()) {
            return new ArrayList<>();
        }
        if (column.nullable || column.linkTarget != null) {
            return null;
        }
        switch (column.type) {
            case INTEGER:
                return 0L;
            case BOOLEAN:
                return Boolean.FALSE;
            case STRING:
                return "";
            case FLOAT:
                return 0f;
            case DOUBLE:
                return 0d;
            case DATE:
                return new Date(0);
            case BINARY:
                return new byte[0];
            default:
                return null;
        }
    }

    // ---- rows

    public long size() {
        synchronized (sharedRealm) {
            return visibleRows().size();
        }
    }

    public boolean isEmpty() {
        return size() == 0;
    }

    public boolean hasRow(long objectKey) {
        synchronized (sharedRealm) {
            return visibleRows().containsKey(objectKey);
        }
    }

    /** Whether the calling thread can read the row: a visible one, or on a Looper thread a deleted one it still holds. */
    boolean canRead(long objectKey) {
        synchronized (sharedRealm) {
            return readableValues(objectKey) != null;
        }
    }

    /** Object keys of all rows, oldest first. */
    public List<Long> getObjectKeys() {
        synchronized (sharedRealm) {
            return new ArrayList<>(visibleRows().keySet());
        }
    }

    public UncheckedRow getUncheckedRow(long objectKey) {
        return new UncheckedRow(this, objectKey);
    }

    public UncheckedRow getCheckedRow(long objectKey) {
        if (!hasRow(objectKey)) {
            throw new IllegalArgumentException("No object with key " + objectKey + " in " + getClassName());
        }
        return getUncheckedRow(objectKey);
    }

    /** Adds a row with default values and returns its object key. */
    public long createRow() {
        synchronized (sharedRealm) {
            keepCommitted();
            final long key = nextKey++;
            Object[] values = new Object[columns.size()];
            for (int i = 0; i < values.length; i++) {
                values[i] = defaultValue(columns.get(i));
            }
            rows.put(key, values);
            sharedRealm.recordUndo(() -> {
                rows.remove(key);
                if (primaryKeyColumn != NO_MATCH) {
                    primaryKeyIndex.values().remove(key);
                }
            });
            sharedRealm.markChanged(this);
            return key;
        }
    }

    /** Adds a row whose primary key column holds the given value; a value in use throws. */
    public long createRowWithPrimaryKey(long primaryKeyColumnKey, Object primaryKeyValue) {
        synchronized (sharedRealm) {
            Object value = normalize(column(primaryKeyColumnKey), primaryKeyValue);
            if (primaryKeyIndex.containsKey(value)) {
                throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            long key = createRow();
            set(primaryKeyColumnKey, key, value);
            return key;
        }
    }

    /** Deletes a row, clears the links to it and removes it from every list of links. */
    public void removeRow(final long objectKey) {
        synchronized (sharedRealm) {
            keepCommitted();
            final Object[] values = rows.remove(objectKey);
            if (values == null) {
                return;
            }
            if (primaryKeyColumn != NO_MATCH) {
                primaryKeyIndex.remove(values[(int) primaryKeyColumn]);
            }
            retired.put(objectKey, values);
            sharedRealm.recordUndo(() -> {
                retired.remove(objectKey);
                rows.put(objectKey, values);
                if (primaryKeyColumn != NO_MATCH) {
                    primaryKeyIndex.put(values[(int) primaryKeyColumn], objectKey);
                }
            });
            sharedRealm.markChanged(this);
            String className = getClassName();
            for (Table other : new ArrayList<>(sharedRealm.tables.values())) {
                for (int c = 0; c < other.columns.size(); c++) {
                    Column column = other.columns.get(c);
                    if (!className.equals(column.linkTarget)) {
                        continue;
                    }
                    final Long target = objectKey;
                    for (Map.Entry<Long, Object[]> entry : new ArrayList<>(other.rows.entrySet())) {
                        Object cell = entry.getValue()[c];
                        if (column.type == RealmFieldType.OBJECT) {
                            if (target.equals(cell)) {
                                other.set(c, entry.getKey(), null);
                            }
                        } else if (cell instanceof List && ((List<?>) cell).contains(target)) {
                            other.mutateList(c, entry.getKey(), list -> list.removeAll(Collections.singleton(target)));
                        }
                    }
                }
            }
        }
    }

    public void moveLastOver(long objectKey) {
        removeRow(objectKey);
    }

    /** Deletes every row. */
    public void clear() {
        synchronized (sharedRealm) {
            for (Long key : getObjectKeys()) {
                removeRow(key);
            }
        }
    }

    /** The rows the calling thread sees: those of its own open transaction, else the committed ones. */
    TreeMap<Long, Object[]> visibleRows() {
        return committed != null && !sharedRealm.isInTransaction() ? committed : rows;
    }

    /** Checks the write transaction; before its first change here, keeps a copy of the committed rows. */
    private void keepCommitted() {
        sharedRealm.checkWritable();
        if (committed == null) {
            committed = new TreeMap<>();
            for (Map.Entry<Long, Object[]> entry : rows.entrySet()) {
                Object[] values = entry.getValue().clone();
                for (int i = 0; i < values.length; i++) {
                    if (values[i] instanceof ArrayList) {
                        values[i] = new ArrayList<>((ArrayList<?>) values[i]);
                    }
                }
                committed.put(entry.getKey(), values);
            }
        }
    }

    private Object[] readableValues(long objectKey) {
        Object[] values = visibleRows().get(objectKey);
        if (values == null && Looper.myLooper() != null) {
            values = retired.get(objectKey);
        }
        return values;
    }

    Object[] rowValues(long objectKey) {
        Object[] values = readableValues(objectKey);
        if (values == null) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        return values;
    }

    /** The stored value of a cell: Long, Boolean, String, Float, Double, Date, byte[], a Long key for a link, or a list. */
    public Object get(long columnKey, long objectKey) {
        synchronized (sharedRealm) {
            return rowValues(objectKey)[(int) columnKey];
        }
    }

    private static Object normalize(Column column, Object value) {
        if (value == null) {
            return null;
        }
        switch (column.type) {
            case INTEGER:
            case OBJECT:
                return ((Number) value).longValue();
            case FLOAT:
                return ((Number) value).floatValue();
            case DOUBLE:
                return ((Number) value).doubleValue();
            default:
                return value;
        }
    }

    /** Writes one cell. */
    public void set(long columnKey, final long objectKey, Object value) {
        synchronized (sharedRealm) {
            keepCommitted();
            final Column column = column(columnKey);
            final Object[] values = rowValues(objectKey);
            final int index = (int) columnKey;
            Object newValue = normalize(column, value);
            if (newValue == null && !column.nullable && column.linkTarget == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field '" + column.name + "' to null.");
            }
            final Object oldValue = values[index];
            if (columnKey == primaryKeyColumn) {
                Long holder = primaryKeyIndex.get(newValue);
                if (holder != null && holder != objectKey) {
                    throwDuplicatePrimaryKeyException(newValue);
                }
                primaryKeyIndex.remove(oldValue);
                primaryKeyIndex.put(newValue, objectKey);
            }
            values[index] = newValue;
            sharedRealm.recordUndo(() -> {
                values[index] = oldValue;
                if (index == primaryKeyColumn) {
                    primaryKeyIndex.remove(values[index]);
                    primaryKeyIndex.put(oldValue, objectKey);
                }
            });
            sharedRealm.markChanged(this);
        }
    }

    public interface ListChange {
        void apply(ArrayList<Object> list);
    }

    /** Changes the list stored in a list column; the old contents are kept for undo. */
    public void mutateList(long columnKey, long objectKey, ListChange change) {
        synchronized (sharedRealm) {
            keepCommitted();
            final Object[] values = rowValues(objectKey);
            final int index = (int) columnKey;
            @SuppressWarnings("unchecked")
            final ArrayList<Object> list = (ArrayList<Object>) values[index];
            final ArrayList<Object> before = new ArrayList<>(list);
            change.apply(list);
            sharedRealm.recordUndo(() -> {
                list.clear();
                list.addAll(before);
            });
            sharedRealm.markChanged(this);
        }
    }

    /** A copy of the list stored in a list column. */
    public List<Object> getList(long columnKey, long objectKey) {
        synchronized (sharedRealm) {
            return new ArrayList<>((List<?>) rowValues(objectKey)[(int) columnKey]);
        }
    }

    // ---- finding

    public long findFirst(long columnKey, Object value) {
        synchronized (sharedRealm) {
            Object wanted = normalize(column(columnKey), value);
            if (columnKey == primaryKeyColumn && visibleRows() == rows) {
                Long key = primaryKeyIndex.get(wanted);
                return key != null ? key : NO_MATCH;
            }
            for (Map.Entry<Long, Object[]> entry : visibleRows().entrySet()) {
                Object cell = entry.getValue()[(int) columnKey];
                if (wanted == null ? cell == null : wanted.equals(cell)) {
                    return entry.getKey();
                }
            }
            return NO_MATCH;
        }
    }

    public long findFirstLong(long columnKey, long value) {
        return findFirst(columnKey, value);
    }

    public long findFirstString(long columnKey, String value) {
        return findFirst(columnKey, value);
    }

    public long findFirstBoolean(long columnKey, boolean value) {
        return findFirst(columnKey, value);
    }

    public long findFirstNull(long columnKey) {
        return findFirst(columnKey, null);
    }

    // ---- writes used by the generated proxies while an object is under construction

    /** Fails unless the calling thread is in a write transaction. */
    public void checkImmutable() {
        if (!sharedRealm.isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    public void setLong(long columnKey, long objectKey, long value, boolean isDefault) {
        set(columnKey, objectKey, value);
    }

    public void setLong(long columnKey, long objectKey, long value) {
        set(columnKey, objectKey, value);
    }

    public void setBoolean(long columnKey, long objectKey, boolean value, boolean isDefault) {
        set(columnKey, objectKey, value);
    }

    public void setBoolean(long columnKey, long objectKey, boolean value) {
        set(columnKey, objectKey, value);
    }

    public void setString(long columnKey, long objectKey, String value, boolean isDefault) {
        set(columnKey, objectKey, value);
    }

    public void setString(long columnKey, long objectKey, String value) {
        set(columnKey, objectKey, value);
    }

    public void setFloat(long columnKey, long objectKey, float value, boolean isDefault) {
        set(columnKey, objectKey, value);
    }

    public void setDouble(long columnKey, long objectKey, double value, boolean isDefault) {
        set(columnKey, objectKey, value);
    }

    public void setDate(long columnKey, long objectKey, Date value, boolean isDefault) {
        set(columnKey, objectKey, value);
    }

    public void setBinaryByteArray(long columnKey, long objectKey, byte[] value, boolean isDefault) {
        set(columnKey, objectKey, value);
    }

    public void setNull(long columnKey, long objectKey, boolean isDefault) {
        set(columnKey, objectKey, null);
    }

    public void setNull(long columnKey, long objectKey) {
        set(columnKey, objectKey, null);
    }

    public void setLink(long columnKey, long objectKey, long targetKey, boolean isDefault) {
        set(columnKey, objectKey, targetKey);
    }

    public void nullifyLink(long columnKey, long objectKey) {
        set(columnKey, objectKey, null);
    }

    // ---- the static entry points of the generated insert code

    public static void nativeSetLong(long nativeTablePtr, long columnKey, long objectKey, long value, boolean isDefault) {
        ((Table) NativeHandles.get(nativeTablePtr)).set(columnKey, objectKey, value);
    }

    public static void nativeSetBoolean(long nativeTablePtr, long columnKey, long objectKey, boolean value, boolean isDefault) {
        ((Table) NativeHandles.get(nativeTablePtr)).set(columnKey, objectKey, value);
    }

    public static void nativeSetString(long nativeTablePtr, long columnKey, long objectKey, String value, boolean isDefault) {
        ((Table) NativeHandles.get(nativeTablePtr)).set(columnKey, objectKey, value);
    }

    public static void nativeSetFloat(long nativeTablePtr, long columnKey, long objectKey, float value, boolean isDefault) {
        ((Table) NativeHandles.get(nativeTablePtr)).set(columnKey, objectKey, value);
    }

    public static void nativeSetDouble(long nativeTablePtr, long columnKey, long objectKey, double value, boolean isDefault) {
        ((Table) NativeHandles.get(nativeTablePtr)).set(columnKey, objectKey, value);
    }

    public static void nativeSetTimestamp(long nativeTablePtr, long columnKey, long objectKey, long value, boolean isDefault) {
        ((Table) NativeHandles.get(nativeTablePtr)).set(columnKey, objectKey, new Date(value));
    }

    public static void nativeSetNull(long nativeTablePtr, long columnKey, long objectKey, boolean isDefault) {
        ((Table) NativeHandles.get(nativeTablePtr)).set(columnKey, objectKey, null);
    }

    public static void nativeSetLink(long nativeTablePtr, long columnKey, long objectKey, long targetKey, boolean isDefault) {
        ((Table) NativeHandles.get(nativeTablePtr)).set(columnKey, objectKey, targetKey);
    }

    public static void nativeNullifyLink(long nativeTablePtr, long columnKey, long objectKey) {
        ((Table) NativeHandles.get(nativeTablePtr)).set(columnKey, objectKey, null);
    }

    public static long nativeFindFirstInt(long nativeTablePtr, long columnKey, long value) {
        return ((Table) NativeHandles.get(nativeTablePtr)).findFirst(columnKey, value);
    }

    public static long nativeFindFirstString(long nativeTablePtr, long columnKey, String value) {
        return ((Table) NativeHandles.get(nativeTablePtr)).findFirst(columnKey, value);
    }

    public static long nativeFindFirstNull(long nativeTablePtr, long columnKey) {
        return ((Table) NativeHandles.get(nativeTablePtr)).findFirst(columnKey, null);
    }

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + value + " .");
    }

    @Override
    public String toString() {
        return "Table " + name + " (" + size() + " rows)";
    }
}
