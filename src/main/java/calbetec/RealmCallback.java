package calbetec;

import io.realm.RealmFieldType;
import io.realm.internal.Row;

import java.util.Arrays;
import java.util.List;

/**
 * A stored object of a class known only by name: its fields are read and written by field name.
 */
public final class RealmCallback extends RealmObject implements RealmObjectProxy {
    public final ProxyState proxyState;

    public RealmCallback(BaseRealm realm, Row row) {
        this.proxyState = new ProxyState(this);
        proxyState.realm = realm;
        proxyState.row = row;
        proxyState.setConstructionFinished();
    }

    /** Built with its realm and row; there is no context to take. */
    @Override
    public void injectObjectContext() {
    }

    @Override
    public ProxyState getProxyState() {
        return proxyState;
    }

    /** The class name. */
    public String getType() {
        return proxyState.row.getTable().getClassName();
    }

    public List<String> getFieldNames() {
        return Arrays.asList(proxyState.row.getColumnNames());
    }

    public boolean hasField(String fieldName) {
        return proxyState.row.hasColumn(fieldName);
    }

    /** Throws for a field the class does not have. */
    public void checkField(String fieldName) {
        if (!hasField(fieldName)) {
            throw new IllegalArgumentException("Field name '" + fieldName + "' does not exist on " + getType());
        }
    }

    private long columnKey(String fieldName) {
        proxyState.realm.checkIfValid();
        checkField(fieldName);
        return proxyState.row.getColumnKey(fieldName);
    }

    public RealmFieldType getFieldType(String fieldName) {
        return proxyState.row.getColumnType(columnKey(fieldName));
    }

    public long getLong(String fieldName) {
        return proxyState.row.getLong(columnKey(fieldName));
    }

    public int getInt(String fieldName) {
        return (int) getLong(fieldName);
    }

    public boolean getBoolean(String fieldName) {
        return proxyState.row.getBoolean(columnKey(fieldName));
    }

    public String getString(String fieldName) {
        return proxyState.row.getString(columnKey(fieldName));
    }

    public boolean isNull(String fieldName) {
        return proxyState.row.isNull(columnKey(fieldName));
    }

    public void setLong(String fieldName, long value) {
        proxyState.row.setLong(columnKey(fieldName), value);
    }

    public void setBoolean(String fieldName, boolean value) {
        proxyState.row.setBoolean(columnKey(fieldName), value);
    }

    public void setString(String fieldName, String value) {
        long key = columnKey(fieldName);
        if (value == null) {
            proxyState.row.setNull(key);
        } else {
            proxyState.row.setString(key, value);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RealmCallback)) {
            return false;
        }
        Row other = ((RealmCallback) o).proxyState.row;
        return other.getTable() == proxyState.row.getTable() && other.getObjectKey() == proxyState.row.getObjectKey();
    }

    @Override
    public int hashCode() {
        long key = proxyState.row.getObjectKey();
        return proxyState.row.getTable().hashCode() * 31 + (int) (key ^ (key >>> 32));
    }

    @Override
    public String toString() {
        return getType() + " = dynamic[" + proxyState.row.getObjectKey() + "]";
    }
}
