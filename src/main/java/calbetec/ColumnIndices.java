package calbetec;

import io.realm.internal.OsSchemaInfo;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Column infos of the model classes of one Realm, made on first use by the schema mediator from the
 * live schema.
 */
public final class ColumnIndices {
    public final ConcurrentHashMap columnInfoCache = new ConcurrentHashMap();
    public final RealmProxyMediator mediator;
    public final OsSchemaInfo schemaInfo;

    public ColumnIndices(RealmProxyMediator mediator, OsSchemaInfo schemaInfo) {
        this.mediator = mediator;
        this.schemaInfo = schemaInfo;
    }
}
