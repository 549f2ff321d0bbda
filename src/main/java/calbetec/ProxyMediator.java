package calbetec;

import io.realm.exceptions.RealmException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * Base of the generated module mediator: RealmProxyMediator under the generated code's method names.
 */
public abstract class ProxyMediator extends RealmProxyMediator {

    /** The schema name of a model class ("Message" for Message2). */
    public abstract String getModelName(Class clazz);

    public abstract HashMap getExpectedObjectSchemaInfoMap();

    public abstract void insert(Realm realm, ArrayList objects);

    public abstract void insertOrUpdate(Realm realm, Collection objects);

    public abstract boolean isEmbeddedSupported();

    @Override
    public final String getSimpleClassName(Class clazz) {
        return getModelName(clazz);
    }

    @Override
    public final HashMap getSchemaInfoMap() {
        return getExpectedObjectSchemaInfoMap();
    }

    @Override
    public final void insertList(Realm realm, ArrayList objects) {
        insert(realm, objects);
    }

    @Override
    public final void insertOrUpdateAll(Realm realm, Collection objects) {
        insertOrUpdate(realm, objects);
    }

    /** The models read and write their fields through accessors the proxies override. */
    @Override
    public final boolean transformerApplied() {
        return true;
    }

    public static RealmException getMissingProxyException(Class clazz) {
        return notInSchemaException(clazz);
    }

    public static IllegalStateException unsupportedEmbeddedUpdate(String className) {
        return notEmbeddedException(className);
    }
}
