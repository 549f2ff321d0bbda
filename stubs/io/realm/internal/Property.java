// Stands in for Realm's native object store (io.realm.internal.Property): one property of a model class in the schema.
package io.realm.internal;

import io.realm.RealmFieldType;

public final class Property {
    /** Flag added to a native type code when the property may hold null. */
    public static final int TYPE_NULLABLE = 64;

    public final String name;
    public final RealmFieldType type;
    public final boolean required;
    public final boolean primaryKey;
    public final boolean indexed;
    /** Target class of a link, list of links or backlink. */
    public final String linkedClassName;
    /** For a backlink, the link field in the target class that points here. */
    public final String linkOriginFieldName;
    public final boolean computed;
    /** Column key in the live table, or -1 for a property not bound to a table (expected schema, backlinks). */
    public long columnKey = -1;

    Property(String name, RealmFieldType type, boolean required, boolean primaryKey, boolean indexed,
             String linkedClassName, String linkOriginFieldName, boolean computed) {
        this.name = name;
        this.type = type;
        this.required = required;
        this.primaryKey = primaryKey;
        this.indexed = indexed;
        this.linkedClassName = linkedClassName;
        this.linkOriginFieldName = linkOriginFieldName;
        this.computed = computed;
    }

    /** A copy bound to a column of a live table. */
    Property bind(long columnKey) {
        Property bound = new Property(name, type, required, primaryKey, indexed, linkedClassName, linkOriginFieldName, computed);
        bound.columnKey = columnKey;
        return bound;
    }

    public static int getNativeType(RealmFieldType type, boolean required) {
        return type.ordinal() | (required ? 0 : TYPE_NULLABLE);
    }

    static RealmFieldType fieldTypeOf(int nativeType) {
        return RealmFieldType.values()[nativeType & ~TYPE_NULLABLE];
    }

    public static long nativeCreatePersistedProperty(String name, String publicName, int type, boolean isPrimary, boolean isIndexed) {
        boolean required = (type & TYPE_NULLABLE) == 0;
        return NativeHandles.register(new Property(name, fieldTypeOf(type), required, isPrimary, isIndexed || isPrimary, null, null, false));
    }

    public static long nativeCreatePersistedLinkProperty(String name, String publicName, int type, String linkedClassName) {
        RealmFieldType fieldType = fieldTypeOf(type);
        // A single link may always be null; a list of links never is.
        return NativeHandles.register(new Property(name, fieldType, fieldType == RealmFieldType.LIST, false, false, linkedClassName, null, false));
    }

    public static long nativeCreateComputedLinkProperty(String name, String sourceClassName, String sourceFieldName) {
        return NativeHandles.register(new Property(name, RealmFieldType.LINKING_OBJECTS, false, false, false, sourceClassName, sourceFieldName, true));
    }

    public String getName() {
        return name;
    }

    public RealmFieldType getType() {
        return type;
    }

    public String getLinkedObjectName() {
        return linkedClassName;
    }

    public boolean isPrimaryKey() {
        return primaryKey;
    }

    public boolean isRequired() {
        return required;
    }

    public long getColumnKey() {
        return columnKey;
    }
}
