package calbetec;

import io.realm.RealmFieldType;

/**
 * Where one field of a model class is stored: its column key, type and, for links, the class linked to.
 */
public final class ColumnDetails {
    public final long columnKey;
    public final RealmFieldType columnType;
    public final String linkedClassName;

    public ColumnDetails(long columnKey, RealmFieldType columnType, String linkedClassName) {
        this.columnKey = columnKey;
        this.columnType = columnType;
        this.linkedClassName = linkedClassName;
    }

    @Override
    public String toString() {
        return "ColumnDetails[" + columnKey + ", " + columnType + ", " + linkedClassName + "]";
    }
}
