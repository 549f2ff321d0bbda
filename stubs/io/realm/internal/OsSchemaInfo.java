// Stands in for Realm's native object store (io.realm.internal.OsSchemaInfo): the schemas of all model classes of a Realm.
package io.realm.internal;

import java.util.Collection;
import java.util.LinkedHashMap;

public final class OsSchemaInfo {
    final LinkedHashMap<String, OsObjectSchemaInfo> classes = new LinkedHashMap<>();

    public OsSchemaInfo(Collection<OsObjectSchemaInfo> objectSchemaInfoList) {
        for (OsObjectSchemaInfo info : objectSchemaInfoList) {
            classes.put(info.getClassName(), info);
        }
    }

    public OsObjectSchemaInfo getObjectSchemaInfo(String className) {
        OsObjectSchemaInfo info = classes.get(className);
        if (info == null) {
            throw new IllegalArgumentException("Class '" + className + "' is not part of the schema.");
        }
        return info;
    }

    public Collection<OsObjectSchemaInfo> getAll() {
        return classes.values();
    }
}
