// Stands in for Realm's native object store (io.realm.internal.objectstore.OsKeyPathMapping): resolves
// the public field names of the schema to column keys.
package io.realm.internal.objectstore;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

public class OsKeyPathMapping {
    private final OsSchemaInfo schemaInfo;

    public OsKeyPathMapping(OsSchemaInfo schemaInfo) {
        this.schemaInfo = schemaInfo;
    }

    /** Column key of a field of a class, or -1 when the class has no such stored field. */
    public long getColumnKey(String className, String fieldName) {
        OsObjectSchemaInfo info = schemaInfo.getObjectSchemaInfo(className);
        for (Property property : info.getPersistedProperties()) {
            if (property.getName().equals(fieldName)) {
                return property.getColumnKey();
            }
        }
        return -1;
    }
}
