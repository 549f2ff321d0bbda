package calbetec;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;

import java.util.Arrays;

/**
 * Builds the expected schema of one model class in a proxy's static block: its stored properties
 * (values and links) and computed ones (backlinks).
 */
public final class ObjectSchemaBuilder {
    public final String className;
    /** Handles of the stored properties added so far; fieldCount of them are filled. */
    public final long[] columnKeys;
    public int fieldCount;
    private final long[] computedKeys;
    private int computedCount;

    public ObjectSchemaBuilder(String className, int persistedPropertyCapacity, int computedPropertyCapacity) {
        this.className = className;
        this.columnKeys = new long[persistedPropertyCapacity + computedPropertyCapacity];
        this.fieldCount = 0;
        this.computedKeys = new long[computedPropertyCapacity];
        this.computedCount = 0;
    }

    /** A stored value property. */
    public ObjectSchemaBuilder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
        columnKeys[fieldCount++] = Property.nativeCreatePersistedProperty(name, "", Property.getNativeType(type, isRequired), isPrimaryKey, isIndexed);
        return this;
    }

    public ObjectSchemaBuilder addField(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
        return addPersistedProperty(name, type, isPrimaryKey, isIndexed, isRequired);
    }

    /** A stored link (OBJECT) or list of links (LIST) to the named class. */
    public ObjectSchemaBuilder addPersistedLinkProperty(String name, RealmFieldType type, String linkedClassName) {
        columnKeys[fieldCount++] = Property.nativeCreatePersistedLinkProperty(name, "", Property.getNativeType(type, false), linkedClassName);
        return this;
    }

    public ObjectSchemaBuilder addLinkProperty(String name, RealmFieldType type, String linkedClassName) {
        return addPersistedLinkProperty(name, type, linkedClassName);
    }

    /** A list of values (STRING_LIST, INTEGER_LIST, ...). */
    public ObjectSchemaBuilder addPersistedValueListProperty(String name, RealmFieldType type, boolean isRequired) {
        columnKeys[fieldCount++] = Property.nativeCreatePersistedProperty(name, "", Property.getNativeType(type, isRequired), false, false);
        return this;
    }

    /** A backlink: the objects of sourceClassName whose sourceFieldName links here. */
    public ObjectSchemaBuilder addComputedLinkProperty(String name, String sourceClassName, String sourceFieldName) {
        computedKeys[computedCount++] = Property.nativeCreateComputedLinkProperty(name, sourceClassName, sourceFieldName);
        return this;
    }

    public OsObjectSchemaInfo build() {
        OsObjectSchemaInfo info = new OsObjectSchemaInfo(className);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, Arrays.copyOf(columnKeys, fieldCount), Arrays.copyOf(computedKeys, computedCount));
        return info;
    }
}
