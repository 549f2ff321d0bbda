// Stands in for Realm's native object store (io.realm.internal.OsObjectSchemaInfo): the properties of one model class.
package io.realm.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class OsObjectSchemaInfo {
    /** Handle of this schema in the native registry. */
    public final long nativePtr;
    public final String className;
    final ArrayList<Property> persisted = new ArrayList<>();
    final ArrayList<Property> computed = new ArrayList<>();

    public OsObjectSchemaInfo(String className) {
        this.className = className;
        this.nativePtr = NativeHandles.register(this);
    }

    /** Adds the properties behind the given handles; backlinks go to the computed list whichever array they came in. */
    public static void nativeAddProperties(long nativePtr, long[] persistedProperties, long[] computedProperties) {
        OsObjectSchemaInfo info = NativeHandles.get(nativePtr);
        for (long[] handles : new long[][]{persistedProperties, computedProperties}) {
            if (handles == null) {
                continue;
            }
            for (long handle : handles) {
                if (handle == 0) {
                    continue;
                }
                Property property = NativeHandles.get(handle);
                (property.computed ? info.computed : info.persisted).add(property);
            }
        }
    }

    public String getClassName() {
        return className;
    }

    public List<Property> getPersistedProperties() {
        return Collections.unmodifiableList(persisted);
    }

    public List<Property> getComputedProperties() {
        return Collections.unmodifiableList(computed);
    }

    public Property getProperty(String propertyName) {
        for (Property property : persisted) {
            if (property.name.equals(propertyName)) {
                return property;
            }
        }
        for (Property property : computed) {
            if (property.name.equals(propertyName)) {
                return property;
            }
        }
        throw new IllegalArgumentException("Property '" + propertyName + "' does not exist in class '" + className + "'.");
    }

    public Property getPrimaryKeyProperty() {
        for (Property property : persisted) {
            if (property.primaryKey) {
                return property;
            }
        }
        return null;
    }
}
