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
    public final Map<String, ColumnDetails> OooO00o;
    public final boolean mutable;

    public ColumnInfo(int mapSize, boolean mutable) {
        this.OooO00o = new HashMap<>(mapSize);
        this.mutable = mutable;
    }

    /** Records where a field is stored and returns its column key (-1 when the schema has no such stored field). */
    public final long addColumnDetails(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        Property property = objectSchemaInfo.getProperty(internalName);
        ColumnDetails details = new ColumnDetails(property.getColumnKey(), property.getType(), property.getLinkedObjectName());
        OooO00o.put(javaName, details);
        return details.columnKey;
    }

    public final Map<String, ColumnDetails> getColumnDetailsMap() {
        return OooO00o;
    }

    public final ColumnDetails getColumnDetails(String javaName) {
        return OooO00o.get(javaName);
    }

    /** Column key of a field, or -1. */
    public final long getColumnKey(String javaName) {
        ColumnDetails details = OooO00o.get(javaName);
        return details == null ? -1 : details.columnKey;
    }

    public final RealmFieldType getColumnType(String javaName) {
        ColumnDetails details = OooO00o.get(javaName);
        return details == null ? null : details.columnType;
    }

    public final boolean isMutable() {
        return mutable;
    }
}
