// Stands in for Realm's native object store (io.realm.internal.Row): one stored object as the
// generated proxies see it, with typed reads and writes by column key.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.Date;

public interface Row {
    Table getTable();

    long getObjectKey();

    /** Same as getObjectKey. */
    long getIndex();

    long getColumnCount();

    String[] getColumnNames();

    long getColumnKey(String columnName);

    String getColumnName(long columnKey);

    RealmFieldType getColumnType(long columnKey);

    boolean hasColumn(String fieldName);

    boolean isValid();

    boolean isLoaded();

    void checkIfAttached();

    void checkIfValid();

    long getLong(long columnKey);

    boolean getBoolean(long columnKey);

    float getFloat(long columnKey);

    double getDouble(long columnKey);

    Date getDate(long columnKey);

    String getString(long columnKey);

    byte[] getBinaryByteArray(long columnKey);

    Object getValue(long columnKey);

    boolean isNull(long columnKey);

    boolean isNullLink(long columnKey);

    long getLink(long columnKey);

    OsList getModelList(long columnKey);

    OsList getValueList(long columnKey, RealmFieldType fieldType);

    void setLong(long columnKey, long value);

    void setBoolean(long columnKey, boolean value);

    void setFloat(long columnKey, float value);

    void setDouble(long columnKey, double value);

    void setDate(long columnKey, Date value);

    void setString(long columnKey, String value);

    void setBinaryByteArray(long columnKey, byte[] value);

    void setNull(long columnKey);

    void setLink(long columnKey, long targetKey);

    void nullifyLink(long columnKey);
}
