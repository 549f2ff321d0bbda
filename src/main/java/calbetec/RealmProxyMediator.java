/*
 * Abstract bridge between a Realm and its model classes. Subclasses resolve class names, schema
 * and column info and proxy instances, and carry out copy, insert and update work. The static
 * helpers build the errors for a class outside the schema and for a class not marked embedded. Two
 * mediators are equal when they report equal sets of model classes, and hashCode is taken from
 * that same set so it agrees with equals.
 */
package calbetec;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public abstract class RealmProxyMediator {
    public abstract String getSimpleClassName(Class cls);

    public abstract RealmModel copyOrUpdate(Realm realm, RealmModel object, boolean update, HashMap cache, Set flags);

    public abstract ColumnInfo createColumnInfo(Class cls, OsSchemaInfo osSchemaInfo);

    public abstract RealmModel createDetachedCopy(RealmModel object, HashMap cache);

    public abstract Class getModelClass(String str);

    public abstract HashMap getSchemaInfoMap();

    public abstract Set getModelClasses();

    public abstract boolean hasPrimaryKey(Class cls);

    public abstract long insert(Realm realm, RealmModel object, HashMap cache);

    public abstract void insertList(Realm realm, ArrayList objects);

    public abstract void insertOrUpdateAll(Realm realm, Collection objects);

    public abstract long insertOrUpdate(Realm realm, RealmModel object, HashMap cache);

    public abstract boolean isEmbedded(Class cls);

    public abstract RealmModel newInstance(Class cls, Object object, Row row, ColumnInfo columnInfo, boolean update, List excludeFields);

    public abstract void updateEmbeddedObject(Realm realm, RealmModel object, RealmModel newObject, HashMap cache);

    public abstract boolean transformerApplied();

    public static RealmException notInSchemaException(Class cls) {
        // Puts the class's toString in quotes, so the message reads like "'class a.B' is not part
        // of the schema for this Realm."
        return new RealmException(ToStringHelper.concat("'", cls.toString(), "' is not part of the schema for this Realm."));
    }

    public static IllegalStateException notEmbeddedException(String str) {
        // Appends the given name directly after the colon and space of the message.
        return new IllegalStateException("This class is not marked embedded: ".concat(str));
    }

    public final boolean equals(Object obj) {
        // Any two mediators, even of different subclasses, compare equal when their model class
        // sets are equal.
        if (!(obj instanceof RealmProxyMediator)) {
            return false;
        }
        return getModelClasses().equals(((RealmProxyMediator) obj).getModelClasses());
    }

    public final int hashCode() {
        // Uses the same set as equals, so equal mediators always have equal hashes.
        return getModelClasses().hashCode();
    }
}
