/*
 * Binds the Message2 model to a Realm table row: each getter and setter reads or writes one column
 * of the row held in proxyState, at the column index taken from columnInfo. The static block
 * declares the table layout, 24 persisted columns keyed by id plus a link list of MmsPart rows.
 * Three static paths move unmanaged objects into a Realm. insert and insertOrUpdate write columns
 * through native Table calls and return row indexes, while copyOrUpdate builds rows with
 * OsObjectBuilder and returns managed proxies; createDetachedCopy goes the other way, into plain
 * Message2 objects. All four share a caller-supplied HashMap cache keyed by source object and
 * recurse into MmsPartProxy for the parts list, and a proxy must get its realm, row and column
 * info through injectObjectContext before any accessor runs.
 */
package calbetec;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

/**
 * Managed subclass of Message2 whose overridden accessors go to the database row instead of Java
 * fields, so the inherited fields of a proxy are never read by these methods.
 */
public final class MessageRealmProxy extends Message2 implements RealmObjectProxy {

    /**
     * Table description built once in the static block; the column order declared there is what
     * the index fields of MessageColumnInfo point into.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO;

    /**
     * Column indexes for the Message table, copied from the ObjectContext in injectObjectContext;
     * every accessor reads its index from here, so it must be set before the first get or set
     * call.
     */
    public MessageColumnInfo columnInfo;
    /**
     * Holds the realm, row, construction flag, default-value flag and excluded field names for
     * this proxy; stays null until injectObjectContext runs, and the accessors dereference it
     * without a null check.
     */
    public ProxyState proxyState;
    /**
     * Lazily built view of the parts link list, created on the first getParts call and returned
     * as-is afterwards, so all callers of getParts share one RealmList instance.
     */
    public RealmList<MmsPart> partsList;

    static {
        // The capacity of 25 matches the properties added below: 24 persisted columns plus the
        // single parts link list, with no computed properties.
        final ObjectSchemaBuilder builder = new ObjectSchemaBuilder("Message", 25, 0);
        // id is the only property with its first flag set, and the insert paths below treat
        // idIndex as the primary-key column when finding or creating rows.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, false, true);
        // threadId is the only property here with its second flag set; all 24 persisted properties
        // pass true for the last flag.
        builder.addPersistedProperty("threadId", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty("contentId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("address", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("boxId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("date", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("dateSent", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("seen", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("read", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("locked", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("subId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("body", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("errorCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("deliveryStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("attachmentTypeString", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("mmsDeliveryStatusString", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("readReportString", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("errorType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("messageSize", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("messageType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("mmsStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("subject", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("textContentType", RealmFieldType.STRING, false, false, true);
        // parts is stored as a list of links to rows of the MmsPart table rather than as a value
        // column, which is why every write path below handles it apart from the scalar columns.
        builder.addPersistedLinkProperty("parts", RealmFieldType.LIST, "MmsPart");
        SCHEMA_INFO = builder.build();
    }

    /**
     * Construction runs with proxyState already in place; marking construction finished switches
     * the setters from the default-value path to the normal checked write path.
     */
    public MessageRealmProxy() {
        // proxyState is filled by injectObjectContext, which must run before this line; otherwise
        // this constructor throws a NullPointerException.
        proxyState.setConstructionFinished();
    }

    /**
     * Writes an unmanaged Message2 into the realm, creating the row when its id is absent and
     * otherwise overwriting every column, and returns the row index. The cache maps each source
     * object to a Long row index, so a part seen twice in one call is written once.
     */
    public static long insertOrUpdate(Realm realm, Message2 object, HashMap cache) {
        RealmSchema schema = realm.schema;
        // An object already managed by a realm at the same canonical path needs no write, so its
        // existing row index is returned; frozen proxies skip this shortcut and are written like
        // unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null
                    && proxy.getProxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.getProxyState().row.getIndex();
            }
        }
        Table table = schema.getTable(Message2.class);
        long tableNativePtr = table.nativePtr;
        MessageColumnInfo columnInfo = (MessageColumnInfo) schema.getColumnInfo(Message2.class);
        long pkColumnIndex = columnInfo.idIndex;
        object.getId();
        // Looks up the row by primary key; -1 means no row has this id yet, so the next step
        // creates one carrying the key.
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId());
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getId());
        }
        // The row index is cached before the parts are written, so a recursive MmsPartProxy call
        // that meets this same object again gets the index instead of writing it a second time.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.threadIdIndex, rowIndex, object.getThreadId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.contentIdIndex, rowIndex, object.getContentId(), false);
        String address = object.getAddress();
        // Unlike insert, a null string is written as an explicit null here, because the row may
        // already hold an older value that must not survive the update.
        if (address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.boxIdIndex, rowIndex, object.getBoxId(), false);
        String type = object.getType();
        if (type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.dateIndex, rowIndex, object.getDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dateSentIndex, rowIndex, object.getDateSent(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.seenIndex, rowIndex, object.getSeen(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.readIndex, rowIndex, object.getRead(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.lockedIndex, rowIndex, object.getLocked(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.subIdIndex, rowIndex, object.getSubId(), false);
        String body = object.getBody();
        if (body != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bodyIndex, rowIndex, body, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bodyIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.errorCodeIndex, rowIndex, object.getErrorCode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.deliveryStatusIndex, rowIndex, object.getDeliveryStatus(), false);
        String attachmentTypeString = object.getAttachmentTypeString();
        if (attachmentTypeString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attachmentTypeStringIndex, rowIndex, attachmentTypeString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.attachmentTypeStringIndex, rowIndex, false);
        }
        String mmsDeliveryStatusString = object.getMmsDeliveryStatusString();
        if (mmsDeliveryStatusString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mmsDeliveryStatusStringIndex, rowIndex, mmsDeliveryStatusString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mmsDeliveryStatusStringIndex, rowIndex, false);
        }
        String readReportString = object.getReadReportString();
        if (readReportString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.readReportStringIndex, rowIndex, readReportString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.readReportStringIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.errorTypeIndex, rowIndex, object.getErrorType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.messageSizeIndex, rowIndex, object.getMessageSize(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.messageTypeIndex, rowIndex, object.getMessageType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mmsStatusIndex, rowIndex, object.getMmsStatus(), false);
        String subject = object.getSubject();
        if (subject != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subjectIndex, rowIndex, subject, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subjectIndex, rowIndex, false);
        }
        String textContentType = object.getTextContentType();
        if (textContentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textContentTypeIndex, rowIndex, textContentType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textContentTypeIndex, rowIndex, false);
        }
        // The OsList is bound to the parts column of this row whether or not the source has parts,
        // because a null source list still has to clear any links the row already holds.
        OsList partsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.partsIndex);
        RealmList<MmsPart> parts = object.getParts();
        // Equal lengths let links be replaced slot by slot; for example, 3 stored links and a
        // 3-item source list mean three setRow calls and no removal.
        if (parts != null && parts.size() == partsOsList.size()) {
            // same length: overwrite the links in place
            int size = parts.size();
            for (int i = 0; i < size; i++) {
                MmsPart part = parts.get(i);
                // A part already written earlier in this call is reused through its cached row
                // index; otherwise MmsPartProxy.insertOrUpdate writes it and records it in the
                // same cache.
                Long cacheItemIndex = (Long) cache.get(part);
                if (cacheItemIndex == null) {
                    cacheItemIndex = MmsPartProxy.insertOrUpdate(realm, part, cache);
                }
                partsOsList.setRow(i, cacheItemIndex);
            }
        } else {
            // Lengths differ or the source list is null: all links are dropped and rebuilt in
            // source order. For example, 3 stored links and a 2-item list give removeAll and then
            // two addRow calls, while a null list leaves the row with no parts.
            partsOsList.removeAll();
            if (parts != null) {
                for (MmsPart part : parts) {
                    Long cacheItemIndex = (Long) cache.get(part);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = MmsPartProxy.insertOrUpdate(realm, part, cache);
                    }
                    partsOsList.addRow(cacheItemIndex);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Like insertOrUpdate but only for new rows: an id that already exists aborts the write
     * instead of overwriting. The same raw cache of source object to Long row index is shared with
     * the MmsPart inserts.
     */
    public static long insert(Realm realm, Message2 object, HashMap cache) {
        RealmSchema schema = realm.schema;
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null
                    && proxy.getProxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.getProxyState().row.getIndex();
            }
        }
        Table table = schema.getTable(Message2.class);
        long tableNativePtr = table.nativePtr;
        MessageColumnInfo columnInfo = (MessageColumnInfo) schema.getColumnInfo(Message2.class);
        long pkColumnIndex = columnInfo.idIndex;
        Long primaryKeyValue = object.getId();
        // Checks the primary key before creating anything, so a duplicate id leaves this table
        // untouched; the duplicate-key exception is raised with the boxed id value.
        if (Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId()) != -1L) {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            throw null;
        }
        long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getId());
        // Cached before the parts loop so a repeated reference to this object during the part
        // writes resolves to this row index.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.threadIdIndex, rowIndex, object.getThreadId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.contentIdIndex, rowIndex, object.getContentId(), false);
        // A null string is simply skipped, since the row was just created and has no earlier value
        // to clear; only non-null strings are written.
        String address = object.getAddress();
        if (address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, address, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.boxIdIndex, rowIndex, object.getBoxId(), false);
        String type = object.getType();
        if (type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, type, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.dateIndex, rowIndex, object.getDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dateSentIndex, rowIndex, object.getDateSent(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.seenIndex, rowIndex, object.getSeen(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.readIndex, rowIndex, object.getRead(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.lockedIndex, rowIndex, object.getLocked(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.subIdIndex, rowIndex, object.getSubId(), false);
        String body = object.getBody();
        if (body != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bodyIndex, rowIndex, body, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.errorCodeIndex, rowIndex, object.getErrorCode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.deliveryStatusIndex, rowIndex, object.getDeliveryStatus(), false);
        String attachmentTypeString = object.getAttachmentTypeString();
        if (attachmentTypeString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attachmentTypeStringIndex, rowIndex, attachmentTypeString, false);
        }
        String mmsDeliveryStatusString = object.getMmsDeliveryStatusString();
        if (mmsDeliveryStatusString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mmsDeliveryStatusStringIndex, rowIndex, mmsDeliveryStatusString, false);
        }
        String readReportString = object.getReadReportString();
        if (readReportString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.readReportStringIndex, rowIndex, readReportString, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.errorTypeIndex, rowIndex, object.getErrorType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.messageSizeIndex, rowIndex, object.getMessageSize(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.messageTypeIndex, rowIndex, object.getMessageType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mmsStatusIndex, rowIndex, object.getMmsStatus(), false);
        String subject = object.getSubject();
        if (subject != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subjectIndex, rowIndex, subject, false);
        }
        String textContentType = object.getTextContentType();
        if (textContentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textContentTypeIndex, rowIndex, textContentType, false);
        }
        RealmList<MmsPart> parts = object.getParts();
        // The OsList is created only when there are parts to add, because a fresh row starts with
        // an empty list and a null source list needs no action.
        if (parts != null) {
            OsList partsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.partsIndex);
            for (MmsPart part : parts) {
                Long cacheItemIndex = (Long) cache.get(part);
                if (cacheItemIndex == null) {
                    // Children go through MmsPartProxy.insert as well, so an MmsPart whose
                    // key already exists also aborts the insert.
                    cacheItemIndex = MmsPartProxy.insert(realm, part, cache);
                }
                // Links are appended in the source order, so the stored list mirrors the iteration
                // order of the source RealmList, duplicates included.
                partsOsList.addRow(cacheItemIndex);
            }
        }
        return rowIndex;
    }

    /**
     * Returns a managed Message2 for the given object. When update is true and a row with the same
     * id exists, that row is overwritten and a proxy for it is returned; otherwise a new row is
     * created. Here the cache maps source objects to managed proxies, not to row indexes.
     */
    public static Message2 copyOrUpdate(Realm realm, MessageColumnInfo columnInfo, Message2 object, boolean update, HashMap cache, Set flags) {
        RealmSchema schema = realm.schema;
        // A non-frozen proxy from another thread is rejected outright, and one already in a realm
        // with the same canonical path is returned unchanged without copying.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null) {
                BaseRealm otherRealm = proxy.getProxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContextHolder = BaseRealm.objectContext;
        ObjectContext objectContext = (ObjectContext) objectContextHolder.get();
        // An object already copied during this call chain returns the proxy made for it, which
        // keeps shared references pointing to a single managed copy.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (Message2) cachedRealmObject;
        }
        // One loop counter serves both the update loop and the create loop below; only one of the
        // two runs per call, so it always starts at 0.
        int i = 0;
        MessageRealmProxy realmObject = null;
        boolean canUpdate;
        // With update off, canUpdate is false and the create path runs; with update on, it is true
        // only when a row with this id was found.
        if (update) {
            Table table = schema.getTable(Message2.class);
            long pkColumnIndex = columnInfo.idIndex;
            long primaryKeyValue = object.getId();
            long rowIndex = Table.nativeFindFirstInt(table.nativePtr, pkColumnIndex, primaryKeyValue);
            if (rowIndex == -1L) {
                realmObject = null;
                canUpdate = false;
            } else {
                try {
                    // The proxy constructor reads its realm, row and column info from the
                    // thread-local ObjectContext, so the context is filled just before
                    // construction and cleared in finally so a failed construction cannot leave
                    // stale values behind.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.EMPTY_LIST);
                    realmObject = new MessageRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        // Existing row found: every column, id included, is re-sent through the builder and the
        // parts list is replaced as a whole, so fields missing from the source are not kept from
        // the old row.
        if (canUpdate) {
            // an object with this primary key already exists: overwrite its columns
            Table table = schema.getTable(Message2.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.idIndex, object.getId());
            builder.addInteger(columnInfo.threadIdIndex, object.getThreadId());
            builder.addInteger(columnInfo.contentIdIndex, object.getContentId());
            builder.addString(columnInfo.addressIndex, object.getAddress());
            builder.addInteger(columnInfo.boxIdIndex, object.getBoxId());
            builder.addString(columnInfo.typeIndex, object.getType());
            builder.addInteger(columnInfo.dateIndex, object.getDate());
            builder.addInteger(columnInfo.dateSentIndex, object.getDateSent());
            builder.addBoolean(columnInfo.seenIndex, object.getSeen());
            builder.addBoolean(columnInfo.readIndex, object.getRead());
            builder.addBoolean(columnInfo.lockedIndex, object.getLocked());
            builder.addInteger(columnInfo.subIdIndex, object.getSubId());
            builder.addString(columnInfo.bodyIndex, object.getBody());
            builder.addInteger(columnInfo.errorCodeIndex, object.getErrorCode());
            builder.addInteger(columnInfo.deliveryStatusIndex, object.getDeliveryStatus());
            builder.addString(columnInfo.attachmentTypeStringIndex, object.getAttachmentTypeString());
            builder.addString(columnInfo.mmsDeliveryStatusStringIndex, object.getMmsDeliveryStatusString());
            builder.addString(columnInfo.readReportStringIndex, object.getReadReportString());
            builder.addInteger(columnInfo.errorTypeIndex, object.getErrorType());
            builder.addInteger(columnInfo.messageSizeIndex, object.getMessageSize());
            builder.addInteger(columnInfo.messageTypeIndex, object.getMessageType());
            builder.addInteger(columnInfo.mmsStatusIndex, object.getMmsStatus());
            builder.addString(columnInfo.subjectIndex, object.getSubject());
            builder.addString(columnInfo.textContentTypeIndex, object.getTextContentType());
            RealmList<MmsPart> parts = object.getParts();
            if (parts != null) {
                RealmList<MmsPart> managedParts = new RealmList<MmsPart>();
                // Each part is resolved to a managed object, either the copy already in the cache
                // or a fresh copyOrUpdate with update forced to true, since this path is updating
                // in place.
                for (; i < parts.size(); i++) {
                    MmsPart part = parts.get(i);
                    MmsPart cachedPart = (MmsPart) cache.get(part);
                    if (cachedPart != null) {
                        managedParts.add(cachedPart);
                    } else {
                        managedParts.add(MmsPartProxy.copyOrUpdate(realm, (MmsPartColumnInfo) schema.getColumnInfo(MmsPart.class), part, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.partsIndex, managedParts);
            } else {
                // A null source list is sent as an empty list, which clears the stored links
                // instead of leaving the old ones in place.
                builder.addObjectList(columnInfo.partsIndex, new RealmList<MmsPart>());
            }
            // Applies all queued column values to the row found by primary key; the flags set
            // passed to the builder travels with it.
            builder.updateExistingTopLevelObject();
            // Returns the proxy created above for the existing row, which the cache also holds for
            // this source object.
            return realmObject;
        }
        // Repeats the cache check; this path is also reached when update was requested but no row
        // with this id was found.
        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        if (cachedCopy != null) {
            return (Message2) cachedCopy;
        }
        Table table = schema.getTable(Message2.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idIndex, object.getId());
        builder.addInteger(columnInfo.threadIdIndex, object.getThreadId());
        builder.addInteger(columnInfo.contentIdIndex, object.getContentId());
        builder.addString(columnInfo.addressIndex, object.getAddress());
        builder.addInteger(columnInfo.boxIdIndex, object.getBoxId());
        builder.addString(columnInfo.typeIndex, object.getType());
        builder.addInteger(columnInfo.dateIndex, object.getDate());
        builder.addInteger(columnInfo.dateSentIndex, object.getDateSent());
        builder.addBoolean(columnInfo.seenIndex, object.getSeen());
        builder.addBoolean(columnInfo.readIndex, object.getRead());
        builder.addBoolean(columnInfo.lockedIndex, object.getLocked());
        builder.addInteger(columnInfo.subIdIndex, object.getSubId());
        builder.addString(columnInfo.bodyIndex, object.getBody());
        builder.addInteger(columnInfo.errorCodeIndex, object.getErrorCode());
        builder.addInteger(columnInfo.deliveryStatusIndex, object.getDeliveryStatus());
        builder.addString(columnInfo.attachmentTypeStringIndex, object.getAttachmentTypeString());
        builder.addString(columnInfo.mmsDeliveryStatusStringIndex, object.getMmsDeliveryStatusString());
        builder.addString(columnInfo.readReportStringIndex, object.getReadReportString());
        builder.addInteger(columnInfo.errorTypeIndex, object.getErrorType());
        builder.addInteger(columnInfo.messageSizeIndex, object.getMessageSize());
        builder.addInteger(columnInfo.messageTypeIndex, object.getMessageType());
        builder.addInteger(columnInfo.mmsStatusIndex, object.getMmsStatus());
        builder.addString(columnInfo.subjectIndex, object.getSubject());
        builder.addString(columnInfo.textContentTypeIndex, object.getTextContentType());
        // All scalar columns, the primary key included, are set in one builder call that creates
        // the row; parts are linked afterwards through the new proxy.
        UncheckedRow row = builder.createNewObject();
        ObjectContext newObjectContext = (ObjectContext) objectContextHolder.get();
        // The same construction handshake as in the update path: the context supplies realm and
        // row to the new proxy and is cleared right after it is built.
        newObjectContext.set(realm, row, schema.getColumnInfo(Message2.class), false, Collections.EMPTY_LIST);
        MessageRealmProxy managedCopy = new MessageRealmProxy();
        newObjectContext.clear();
        // The new copy is cached before its parts are copied, so a part copy that reaches this
        // source object again gets this proxy rather than a second row.
        cache.put(object, managedCopy);
        RealmList<MmsPart> parts = object.getParts();
        if (parts != null) {
            // The managed list comes from the new proxy itself, so each add below writes a link
            // straight into the stored row.
            RealmList<MmsPart> managedParts = managedCopy.getParts();
            managedParts.clear();
            for (; i < parts.size(); i++) {
                MmsPart part = parts.get(i);
                MmsPart cachedPart = (MmsPart) cache.get(part);
                if (cachedPart != null) {
                    managedParts.add(cachedPart);
                } else {
                    // Parts are copied with the caller's update flag, so with update true an
                    // existing MmsPart with the same key is updated rather than duplicated.
                    managedParts.add(MmsPartProxy.copyOrUpdate(realm, (MmsPartColumnInfo) schema.getColumnInfo(MmsPart.class), part, update, cache, flags));
                }
            }
        }
        return managedCopy;
    }

    /**
     * Builds an unmanaged Message2 from a managed one, copying parts down to the depth limit. The
     * cache maps each managed object to a CacheData holding its copy and the smallest depth it was
     * filled at, so shared objects get a single copy.
     */
    public static Message2 createDetachedCopy(Message2 realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }

        // An object met again at the same or a greater depth returns the copy it already has; met
        // at a smaller depth, the same copy is refilled so its links reach further. For example,
        // first seen at depth 3 and later at depth 1: 1 is below 3, so minDepth becomes 1 and the
        // fields are copied again.
        final CacheData cachedObject = (CacheData) cache.get(realmObject);
        final Message2 unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Message2();
            cache.put(realmObject, new CacheData(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (Message2) cachedObject.object;
            }
            unmanagedObject = (Message2) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        // The realm is read from the proxy state, so the argument must be a managed proxy; a plain
        // Message2 would fail this cast.
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).getProxyState().realm;
        final Message2 source = realmObject;
        final Message2 target = unmanagedObject;

        target.setId(source.getId());
        target.setThreadId(source.getThreadId());
        target.setContentId(source.getContentId());
        target.setAddress(source.getAddress());
        target.setBoxId(source.getBoxId());
        target.setType(source.getType());
        target.setDate(source.getDate());
        target.setDateSent(source.getDateSent());
        target.setSeen(source.getSeen());
        target.setRead(source.getRead());
        target.setLocked(source.getLocked());
        target.setSubId(source.getSubId());
        target.setBody(source.getBody());
        target.setErrorCode(source.getErrorCode());
        target.setDeliveryStatus(source.getDeliveryStatus());
        target.setAttachmentTypeString(source.getAttachmentTypeString());
        target.setMmsDeliveryStatusString(source.getMmsDeliveryStatusString());
        target.setReadReportString(source.getReadReportString());
        target.setErrorType(source.getErrorType());
        target.setMessageSize(source.getMessageSize());
        target.setMessageType(source.getMessageType());
        target.setMmsStatus(source.getMmsStatus());
        target.setSubject(source.getSubject());
        target.setTextContentType(source.getTextContentType());
        // At the deepest allowed level the parts link is cut off by setting null, so a detached
        // copy never holds more levels than requested.
        if (currentDepth == Integer.MAX_VALUE) {
            target.setParts(null);
        } else {
            final RealmList<MmsPart> managedpartsList = source.getParts();
            final RealmList<MmsPart> unmanagedpartsList = new RealmList<MmsPart>();
            target.setParts(unmanagedpartsList);
            // Children are copied one level deeper, so their own depth checks stop recursion at
            // the limit; each part is copied through MmsPartProxy with the same cache.
            int nextDepth = currentDepth + 1;
            int size = managedpartsList.size();
            for (int i = 0; i < size; i++) {
                MmsPart item = MmsPartProxy.createDetachedCopy(managedpartsList.get(i), nextDepth, cache);
                unmanagedpartsList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public final void injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The thread-local context must already hold the realm, row and column info for this
        // object; copyOrUpdate fills it right before constructing a proxy.
        final ObjectContext context = (ObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (MessageColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public final ProxyState getProxyState() {
        return proxyState;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // An exact class match is required, so a plain Message2 or any subclass never equals a
        // proxy.
        if (o == null || MessageRealmProxy.class != o.getClass()) {
            return false;
        }
        MessageRealmProxy other = (MessageRealmProxy) o;
        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = other.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Proxies read at different versions of the same realm are unequal even when they point to
        // the same row index.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.row.getTable().getName();
        String otherTableName = other.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        return proxyState.row.getIndex() == other.proxyState.row.getIndex();
    }

    @Override
    public final int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into 32 bits; for example, index 2^32 + 1 gives (2^32 +
        // 1) ^ 1 = 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        // A proxy whose object is no longer valid prints a fixed marker instead of reading columns
        // that can no longer be accessed.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Message = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{threadId:");
        stringBuilder.append(getThreadId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contentId:");
        stringBuilder.append(getContentId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(getAddress());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{boxId:");
        stringBuilder.append(getBoxId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(getType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(getDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateSent:");
        stringBuilder.append(getDateSent());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seen:");
        stringBuilder.append(getSeen());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{read:");
        stringBuilder.append(getRead());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locked:");
        stringBuilder.append(getLocked());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subId:");
        stringBuilder.append(getSubId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{body:");
        stringBuilder.append(getBody());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{errorCode:");
        stringBuilder.append(getErrorCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deliveryStatus:");
        stringBuilder.append(getDeliveryStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachmentTypeString:");
        stringBuilder.append(getAttachmentTypeString());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mmsDeliveryStatusString:");
        stringBuilder.append(getMmsDeliveryStatusString());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{readReportString:");
        stringBuilder.append(getReadReportString());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{errorType:");
        stringBuilder.append(getErrorType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{messageSize:");
        stringBuilder.append(getMessageSize());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{messageType:");
        stringBuilder.append(getMessageType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mmsStatus:");
        stringBuilder.append(getMmsStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subject:");
        stringBuilder.append(getSubject());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{textContentType:");
        stringBuilder.append(getTextContentType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parts:");
        // Only the length of the parts list is printed, not the parts themselves, so printing a
        // message does not walk into linked MmsPart rows.
        stringBuilder.append("RealmList<MmsPart>[").append(getParts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final long getId() {
        // Each getter first checks that the owning realm is still usable and then reads the column
        // at the index held in columnInfo.
        proxyState.realm.checkIfValid();
        return (long) proxyState.row.getLong(columnInfo.idIndex);
    }

    @Override
    public final void setId(long value) {
        // While the object is being built, any value the constructor assigns to id is dropped,
        // because the key was already written when the row was created.
        if (proxyState.underConstruction) {
            // default value of the primary key is always ignored.
            return;
        }

        // Outside construction the id column can never be written: after the validity check the
        // call always throws.
        proxyState.realm.checkIfValid();
        // Primary Key
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public final long getThreadId() {
        proxyState.realm.checkIfValid();
        return (long) proxyState.row.getLong(columnInfo.threadIdIndex);
    }

    @Override
    public final void setThreadId(long value) {
        // During construction a default-value assignment is either dropped, when
        // acceptDefaultValue is false, or written through the table by row index, skipping the
        // realm validity check; after construction the write goes through the row with the check.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row$realm = proxyState.row;
            row$realm.getTable().setLong(columnInfo.threadIdIndex, row$realm.getIndex(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.threadIdIndex, value);
    }

    @Override
    public final long getContentId() {
        proxyState.realm.checkIfValid();
        return (long) proxyState.row.getLong(columnInfo.contentIdIndex);
    }

    @Override
    public final void setContentId(long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row$realm = proxyState.row;
            row$realm.getTable().setLong(columnInfo.contentIdIndex, row$realm.getIndex(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.contentIdIndex, value);
    }

    @Override
    public final String getAddress() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.addressIndex);
    }

    @Override
    public final void setAddress(String value) {
        // address is non-nullable: a null value throws IllegalArgumentException on both paths, but
        // only after the acceptDefaultValue check, so a dropped default null raises nothing.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row$realm = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'address' to null.");
            }
            row$realm.getTable().setString(columnInfo.addressIndex, row$realm.getIndex(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'address' to null.");
        }
        proxyState.row.setString(columnInfo.addressIndex, value);
    }

    @Override
    public final int getBoxId() {
        proxyState.realm.checkIfValid();
        // The column holds a long and is narrowed to int on read; a stored value outside int range
        // keeps only its low 32 bits, so 4294967297 reads back as 1.
        return (int) proxyState.row.getLong(columnInfo.boxIdIndex);
    }

    @Override
    public final void setBoxId(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row$realm = proxyState.row;
            row$realm.getTable().setLong(columnInfo.boxIdIndex, row$realm.getIndex(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        // Any int is widened to long on write, so every int value round-trips through the column
        // unchanged.
        proxyState.row.setLong(columnInfo.boxIdIndex, value);
    }

    @Override
    public final String getType() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.typeIndex);
    }

    @Override
    public final void setType(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row$realm = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            row$realm.getTable().setString(columnInfo.typeIndex, row$realm.getIndex(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        // Null is rejected only after the realm validity check, so on a closed realm the validity
        // failure is what surfaces first.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
        }
        proxyState.row.setString(columnInfo.typeIndex, value);
    }

    @Override
    public final long getDate() {
        proxyState.realm.checkIfValid();
        return (long) proxyState.row.getLong(columnInfo.dateIndex);
    }

    @Override
    public final void setDate(long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row$realm = proxyState.row;
            row$realm.getTable().setLong(columnInfo.dateIndex, row$realm.getIndex(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.dateIndex, value);
    }

    @Override
    public final long getDateSent() {
        proxyState.realm.checkIfValid();
        return (long) proxyState.row.getLong(columnInfo.dateSentIndex);
    }

    @Override
    public final void setDateSent(long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row$realm = proxyState.row;
            row$realm.getTable().setLong(columnInfo.dateSentIndex, row$realm.getIndex(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.dateSentIndex, value);
    }

    @Override
    public final boolean getSeen() {
        proxyState.realm.checkIfValid();
        // Boolean columns need no narrowing and no null check, since the primitive parameter and
        // return type cannot carry null.
        return (boolean) proxyState.row.getBoolean(columnInfo.seenIndex);
    }

    @Override
    public final void setSeen(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row$realm = proxyState.row;
            row$realm.getTable().setBoolean(columnInfo.seenIndex, row$realm.getIndex(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.seenIndex, value);
    }

    @Override
    public final boolean getRead() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.readIndex);
    }

    @Override
    public final void setRead(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row$realm = proxyState.row;
            row$realm.getTable().setBoolean(columnInfo.readIndex, row$realm.getIndex(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.readIndex, value);
    }

    @Override
    public final boolean getLocked() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.lockedIndex);
    }

    @Override
    public final void setLocked(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row$realm = proxyState.row;
            row$realm.getTable().setBoolean(columnInfo.lockedIndex, row$realm.getIndex(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.lockedIndex, value);
    }

    @Override
    public final int getSubId() {
        proxyState.realm.checkIfValid();
        // Same long-to-int narrowing as the other int getters on this class.
        return (int) proxyState.row.getLong(columnInfo.subIdIndex);
    }

    @Override
    public final void setSubId(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row$realm = proxyState.row;
            row$realm.getTable().setLong(columnInfo.subIdIndex, row$realm.getIndex(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.subIdIndex, value);
    }

    @Override
    public final String getBody() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.bodyIndex);
    }

    @Override
    public final void setBody(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row$realm = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'body' to null.");
            }
            row$realm.getTable().setString(columnInfo.bodyIndex, row$realm.getIndex(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        // The body column shares the non-nullable rule: callers must pass a string, and an empty
        // string is accepted where null is not.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'body' to null.");
        }
        proxyState.row.setString(columnInfo.bodyIndex, value);
    }

    @Override
    public final int getErrorCode() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.errorCodeIndex);
    }

    @Override
    public final void setErrorCode(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row$realm = proxyState.row;
            row$realm.getTable().setLong(columnInfo.errorCodeIndex, row$realm.getIndex(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.errorCodeIndex, value);
    }

    @Override
    public final int getDeliveryStatus() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.deliveryStatusIndex);
    }

    @Override
    public final void setDeliveryStatus(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row$realm = proxyState.row;
            row$realm.getTable().setLong(columnInfo.deliveryStatusIndex, row$realm.getIndex(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.deliveryStatusIndex, value);
    }

    @Override
    public final String getAttachmentTypeString() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.attachmentTypeStringIndex);
    }

    @Override
    public final void setAttachmentTypeString(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row$realm = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'attachmentTypeString' to null.");
            }
            row$realm.getTable().setString(columnInfo.attachmentTypeStringIndex, row$realm.getIndex(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'attachmentTypeString' to null.");
        }
        proxyState.row.setString(columnInfo.attachmentTypeStringIndex, value);
    }

    @Override
    public final String getMmsDeliveryStatusString() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.mmsDeliveryStatusStringIndex);
    }

    @Override
    public final void setMmsDeliveryStatusString(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row$realm = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mmsDeliveryStatusString' to null.");
            }
            row$realm.getTable().setString(columnInfo.mmsDeliveryStatusStringIndex, row$realm.getIndex(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'mmsDeliveryStatusString' to null.");
        }
        proxyState.row.setString(columnInfo.mmsDeliveryStatusStringIndex, value);
    }

    @Override
    public final String getReadReportString() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.readReportStringIndex);
    }

    @Override
    public final void setReadReportString(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row$realm = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'readReportString' to null.");
            }
            row$realm.getTable().setString(columnInfo.readReportStringIndex, row$realm.getIndex(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'readReportString' to null.");
        }
        proxyState.row.setString(columnInfo.readReportStringIndex, value);
    }

    @Override
    public final int getErrorType() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.errorTypeIndex);
    }

    @Override
    public final void setErrorType(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row$realm = proxyState.row;
            row$realm.getTable().setLong(columnInfo.errorTypeIndex, row$realm.getIndex(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.errorTypeIndex, value);
    }

    @Override
    public final int getMessageSize() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.messageSizeIndex);
    }

    @Override
    public final void setMessageSize(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row$realm = proxyState.row;
            row$realm.getTable().setLong(columnInfo.messageSizeIndex, row$realm.getIndex(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.messageSizeIndex, value);
    }

    @Override
    public final int getMessageType() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.messageTypeIndex);
    }

    @Override
    public final void setMessageType(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row$realm = proxyState.row;
            row$realm.getTable().setLong(columnInfo.messageTypeIndex, row$realm.getIndex(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.messageTypeIndex, value);
    }

    @Override
    public final int getMmsStatus() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.mmsStatusIndex);
    }

    @Override
    public final void setMmsStatus(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row$realm = proxyState.row;
            row$realm.getTable().setLong(columnInfo.mmsStatusIndex, row$realm.getIndex(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.mmsStatusIndex, value);
    }

    @Override
    public final String getSubject() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.subjectIndex);
    }

    @Override
    public final void setSubject(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row$realm = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'subject' to null.");
            }
            row$realm.getTable().setString(columnInfo.subjectIndex, row$realm.getIndex(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'subject' to null.");
        }
        proxyState.row.setString(columnInfo.subjectIndex, value);
    }

    @Override
    public final String getTextContentType() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.textContentTypeIndex);
    }

    @Override
    public final void setTextContentType(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row$realm = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'textContentType' to null.");
            }
            row$realm.getTable().setString(columnInfo.textContentTypeIndex, row$realm.getIndex(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'textContentType' to null.");
        }
        // Written only after the null check passes, so a rejected null leaves the stored value as
        // it was.
        proxyState.row.setString(columnInfo.textContentTypeIndex, value);
    }

    @Override
    public final RealmList<MmsPart> getParts() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (partsList != null) {
            return partsList;
        } else {
            // The list is backed by the link column of this row; reads and writes on it go to the
            // database, not to a Java field.
            OsList osList = proxyState.row.getModelList(columnInfo.partsIndex);
            partsList = new RealmList<MmsPart>(MmsPart.class, osList, proxyState.realm);
            return partsList;
        }
    }

    @Override
    public final void setParts(RealmList<MmsPart> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue || proxyState.excludeFields.contains("parts")) {
                return;
            }
            // Only items that are not yet proxies are copied with copyToRealm; managed items are
            // added as they are, and the caller's original list is replaced by a new managed list.
            if (value != null && !value.isManaged()) {
                final Realm realm$realm$ = (Realm) this.proxyState.realm;
                final RealmList<MmsPart> original = value;
                value = new RealmList<MmsPart>();
                for (MmsPart item : original) {
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        value.add((MmsPart) realm$realm$.copyToRealm(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.partsIndex);
        // Same replacement rule as insertOrUpdate: an equal-length list overwrites links slot by
        // slot, and each item is checked by the proxy state before its row index is used.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MmsPart linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).getProxyState().row.getIndex());
            }
            return;
        }
        // A different length, or null, clears every stored link first; null then leaves the list
        // empty.
        osList.removeAll();
        if (value == null) {
            return;
        }
        int objects = value.size();
        for (int i = 0; i < objects; i++) {
            MmsPart linkedObject = value.get(i);
            // Each item is checked before its row index is appended, so the link list only
            // receives rows of managed objects.
            proxyState.checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy) linkedObject).getProxyState().row.getIndex());
        }
    }
}
