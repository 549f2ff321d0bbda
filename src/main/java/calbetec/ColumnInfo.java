package calbetec;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;

import java.util.HashMap;
import java.util.Map;

/**
 * The column keys of one model class, by field name. Each model has a subclass with one key field
 * per field, filled by the module mediator's createColumnInfo.
 */
public abstract class ColumnInfo {
    /** Column details by Java field name. */
    public final Map<String, ColumnDetails> indicesMap;
    public final boolean mutable;

    public ColumnInfo(int mapSize, boolean mutable) {
        this.indicesMap = new HashMap<>(mapSize);
        this.mutable = mutable;
    }

    /** Records where a field is stored and returns its column key (-1 when the schema has no such stored field). */
    public final long addColumnDetails(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        Property property = objectSchemaInfo.getProperty(internalName);
        ColumnDetails details = new ColumnDetails(property.getColumnKey(), property.getType(), property.getLinkedObjectName());
        indicesMap.put(javaName, details);
        return details.columnKey;
    }

    public final Map<String, ColumnDetails> getColumnDetailsMap() {
        return indicesMap;
    }

    public final ColumnDetails getColumnDetails(String javaName) {
        return indicesMap.get(javaName);
    }

    /** Column key of a field, or -1. */
    public final long getColumnKey(String javaName) {
        ColumnDetails details = indicesMap.get(javaName);
        return details == null ? -1 : details.columnKey;
    }

    public final RealmFieldType getColumnType(String javaName) {
        ColumnDetails details = indicesMap.get(javaName);
        return details == null ? null : details.columnType;
    }

    public final boolean isMutable() {
        return mutable;
    }
}
