// Stands in for Realm's native object store (io.realm.internal.Util): small helpers of the generated code.
package io.realm.internal;

public final class Util {
    private Util() {
    }

    /** The model class of a generated proxy class; a model class is returned as it is. */
    public static Class getOriginalModelClass(Class clazz) {
        if (RowHolder.class.isAssignableFrom(clazz) && clazz.getSuperclass() != null) {
            return clazz.getSuperclass();
        }
        return clazz;
    }

    public static boolean isEmptyString(String value) {
        return value == null || value.isEmpty();
    }
}
