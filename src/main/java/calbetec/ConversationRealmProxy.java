/*
 * Maps the Conversation model onto a Realm table through a generated-style proxy. The static block
 * declares the table's expected columns, and the static insert and insertOrUpdate methods copy a
 * plain Conversation into a table row with native setters. Both share a cache from source object
 * to row index with the Recipient and Message proxies, so each linked object is written once per
 * call. A proxy instance is bound to a row by injectObjectContext. After that its getters read
 * columns through columnInfo and its setters write them, with a separate path for objects still
 * under construction. equals and hashCode identify a proxy by realm file, table and row.
 */
package calbetec;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Managed view of one Conversation row. Every accessor reads or writes the underlying row rather
 * than Java fields, so an instance is only usable once proxyState and columnInfo have been filled
 * in by injectObjectContext.
 */
public final class ConversationRealmProxy extends Conversation implements RealmObjectProxy {
    /**
     * Schema description built once in the static initializer. It lists the ten properties the
     * Conversation table is expected to have.
     */
    public static final OsObjectSchemaInfo expectedSchemaInfo;
    /**
     * Refers to the same object as expectedSchemaInfo, not a copy.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO;
    /**
     * Column indexes for this realm, taken from the thread-local object context in
     * injectObjectContext. Every getter and setter looks up its column through this.
     */
    public ConversationColumnInfo columnInfo;
    /**
     * Stays null until injectObjectContext runs. That method uses the null check to avoid
     * rebinding a proxy that already has a state.
     */
    public ProxyState<Conversation> proxyState;
    /**
     * Lazily created wrapper around the recipients list column. getRecipients builds it on first
     * use and returns the same instance afterwards.
     */
    public RealmList<Recipient> recipientsList;

    static {
        // Columns are declared in order: integer id, three booleans, a list link to Recipient, an
        // object link to Message, then string and integer fields. blockingClient and blockReason
        // are the two fields whose last flag is false, matching the setters that accept null for
        // them.
        ObjectSchemaBuilder objectSchemaBuilder = new ObjectSchemaBuilder("Conversation", 10, 0);
        RealmFieldType realmFieldType = RealmFieldType.INTEGER;
        objectSchemaBuilder.addField("id", realmFieldType, true, false, true);
        RealmFieldType realmFieldType2 = RealmFieldType.BOOLEAN;
        objectSchemaBuilder.addField("archived", realmFieldType2, false, true, true);
        objectSchemaBuilder.addField("blocked", realmFieldType2, false, true, true);
        objectSchemaBuilder.addField("pinned", realmFieldType2, false, true, true);
        // Link properties name their target class, so the Recipient and Message tables must exist
        // in the same schema.
        objectSchemaBuilder.addLinkProperty("recipients", RealmFieldType.LIST, "Recipient");
        objectSchemaBuilder.addLinkProperty("lastMessage", RealmFieldType.OBJECT, "Message");
        RealmFieldType realmFieldType3 = RealmFieldType.STRING;
        objectSchemaBuilder.addField("draft", realmFieldType3, false, false, true);
        objectSchemaBuilder.addField("blockingClient", realmFieldType, false, false, false);
        objectSchemaBuilder.addField("blockReason", realmFieldType3, false, false, false);
        objectSchemaBuilder.addField("name", realmFieldType3, false, false, true);
        expectedSchemaInfo = objectSchemaBuilder.build();
        SCHEMA_INFO = expectedSchemaInfo;
    }

    /**
     * Marks construction finished on the proxy state, which ends the underConstruction path that
     * the setters check.
     */
    public ConversationRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Writes a new row for an unmanaged Conversation and returns its row index. An object that is
     * already a non-frozen proxy of the same realm file, compared by canonical path, is not
     * copied; its existing row index is returned instead.
     */
    public static long insert(Realm realm, Conversation object, HashMap cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (!RealmObjectHelper.isFrozen(object) && realmObjectProxy.getProxyState().realm != null && realmObjectProxy.getProxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.getProxyState().row.getIndex();
            }
        }
        // The table pointer and column info are fetched once and reused for every native setter
        // below.
        RealmSchema realmSchema = realm.schema;
        Table table = realmSchema.getTable(Conversation.class);
        long j = table.nativeTableRefPtr;
        ConversationColumnInfo conversationColumnInfo = (ConversationColumnInfo) realmSchema.getColumnInfo(Conversation.class);
        long j2 = conversationColumnInfo.idIndex;
        Long id = object.getId();
        // nativeFindFirstInt returns -1 when no row holds this id. Any other result means the key
        // is taken, and insert raises a duplicate primary key error instead of overwriting.
        if (Table.nativeFindFirstInt(j, j2, object.getId()) != -1) {
            Table.throwDuplicatePrimaryKeyException(id);
            throw null;
        }
        // The row is created with its primary key already set, which is why setId never needs to
        // write the id column.
        long createRowWithPrimaryKey = OsObject.createRowWithPrimaryKey(table, j2, object.getId());
        // The row is registered in the cache before links are followed. Any nested insert sharing
        // this cache then finds the conversation instead of inserting it a second time.
        cache.put(object, Long.valueOf(createRowWithPrimaryKey));
        // The three boolean columns are always written, since primitive getters cannot be null.
        Table.nativeSetBoolean(j, conversationColumnInfo.archivedIndex, createRowWithPrimaryKey, object.getArchived(), false);
        Table.nativeSetBoolean(j, conversationColumnInfo.blockedIndex, createRowWithPrimaryKey, object.getBlocked(), false);
        Table.nativeSetBoolean(j, conversationColumnInfo.pinnedIndex, createRowWithPrimaryKey, object.getPinned(), false);
        RealmList<Recipient> recipients = object.getRecipients();
        // When recipients is null the list column stays empty. Recipients that are not cached yet
        // are inserted too, like the conversation row itself.
        if (recipients != null) {
            // The list column is wrapped as an OsList on the new row so that recipient row indexes
            // can be appended in source order.
            long j3 = conversationColumnInfo.recipientsIndex;
            OsList osList = new OsList(table.getUncheckedRow(createRowWithPrimaryKey), j3);
            Iterator<Recipient> it = recipients.iterator();
            while (it.hasNext()) {
                Recipient next = it.next();
                Long l = (Long) cache.get(next);
                if (l == null) {
                    l = Long.valueOf(RecipientRealmProxy.insert(realm, next, cache));
                }
                osList.addRow(l.longValue());
            }
        }
        // lastMessage is linked by row index. A Message already written earlier in this call is
        // reused from the cache, otherwise MessageRealmProxy.insert writes it first.
        Message2 lastMessage = object.getLastMessage();
        if (lastMessage != null) {
            Long l2 = (Long) cache.get(lastMessage);
            if (l2 == null) {
                l2 = Long.valueOf(MessageRealmProxy.insert(realm, lastMessage, cache));
            }
            Table.nativeSetLink(j, conversationColumnInfo.lastMessageIndex, createRowWithPrimaryKey, l2.longValue(), false);
        }
        // For each of the nullable reads below, a null value is simply not written, so insert
        // leaves that column as the freshly created row has it.
        String draft = object.getDraft();
        if (draft != null) {
            Table.nativeSetString(j, conversationColumnInfo.draftIndex, createRowWithPrimaryKey, draft, false);
        }
        Number blockingClient = object.getBlockingClient();
        if (blockingClient != null) {
            Table.nativeSetLong(j, conversationColumnInfo.blockingClientIndex, createRowWithPrimaryKey, blockingClient.longValue(), false);
        }
        String blockReason = object.getBlockReason();
        if (blockReason != null) {
            Table.nativeSetString(j, conversationColumnInfo.blockReasonIndex, createRowWithPrimaryKey, blockReason, false);
        }
        String name = object.getName();
        if (name != null) {
            Table.nativeSetString(j, conversationColumnInfo.nameIndex, createRowWithPrimaryKey, name, false);
        }
        // Returned index lets callers such as RecipientRealmProxy or batch inserts record the link
        // target.
        return createRowWithPrimaryKey;
    }

    /**
     * Upserts by primary key: it reuses the row holding the same id or creates one. Unlike insert,
     * it overwrites every column, writing explicit nulls or empty links when the source field is
     * null.
     */
    public static long insertOrUpdate(Realm realm, Conversation object, HashMap cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (!RealmObjectHelper.isFrozen(object) && realmObjectProxy.getProxyState().realm != null && realmObjectProxy.getProxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.getProxyState().row.getIndex();
            }
        }
        RealmSchema realmSchema = realm.schema;
        Table table = realmSchema.getTable(Conversation.class);
        long j = table.nativeTableRefPtr;
        ConversationColumnInfo conversationColumnInfo = (ConversationColumnInfo) realmSchema.getColumnInfo(Conversation.class);
        long j2 = conversationColumnInfo.idIndex;
        object.getId();
        // A result of -1 means no row has this id yet, so a row is created. Otherwise the existing
        // row is updated in place.
        long nativeFindFirstInt = Table.nativeFindFirstInt(j, j2, object.getId());
        if (nativeFindFirstInt == -1) {
            nativeFindFirstInt = OsObject.createRowWithPrimaryKey(table, j2, object.getId());
        }
        // Cached before linked objects are processed, for the same reason as in insert.
        cache.put(object, Long.valueOf(nativeFindFirstInt));
        Table.nativeSetBoolean(j, conversationColumnInfo.archivedIndex, nativeFindFirstInt, object.getArchived(), false);
        Table.nativeSetBoolean(j, conversationColumnInfo.blockedIndex, nativeFindFirstInt, object.getBlocked(), false);
        Table.nativeSetBoolean(j, conversationColumnInfo.pinnedIndex, nativeFindFirstInt, object.getPinned(), false);
        long j3 = conversationColumnInfo.recipientsIndex;
        // The OsList wraps the row's current recipients, so its size reflects what is already
        // stored before this update.
        OsList osList = new OsList(table.getUncheckedRow(nativeFindFirstInt), j3);
        RealmList<Recipient> recipients = object.getRecipients();
        // When the stored and new lists differ in length, or the new list is null, the column is
        // cleared and rebuilt. For example, stored 3 and new 2 gives removeAll and then two addRow
        // calls, while a null list leaves the column empty.
        if (recipients == null || recipients.size() != osList.size()) {
            osList.removeAll();
            if (recipients != null) {
                Iterator<Recipient> it = recipients.iterator();
                while (it.hasNext()) {
                    Recipient next = it.next();
                    Long l = (Long) cache.get(next);
                    if (l == null) {
                        // Recipients that are not cached yet are upserted as well.
                        l = Long.valueOf(RecipientRealmProxy.insertOrUpdate(realm, next, cache));
                    }
                    osList.addRow(l.longValue());
                }
            }
        } else {
            // Equal lengths are overwritten position by position with setRow. For example, stored
            // 3 and new 3 replaces slots 0, 1 and 2 without resizing the list.
            int size = recipients.size();
            for (int i = 0; i < size; i++) {
                Recipient recipient = recipients.get(i);
                Long l2 = (Long) cache.get(recipient);
                if (l2 == null) {
                    l2 = Long.valueOf(RecipientRealmProxy.insertOrUpdate(realm, recipient, cache));
                }
                osList.setRow(i, l2.longValue());
            }
        }
        // Linked message is upserted too, so its fields are refreshed even when it already exists.
        Message2 lastMessage = object.getLastMessage();
        if (lastMessage != null) {
            Long l3 = (Long) cache.get(lastMessage);
            if (l3 == null) {
                l3 = Long.valueOf(MessageRealmProxy.insertOrUpdate(realm, lastMessage, cache));
            }
            Table.nativeSetLink(j, conversationColumnInfo.lastMessageIndex, nativeFindFirstInt, l3.longValue(), false);
        } else {
            // A null lastMessage clears the link, so an update drops a previously stored message
            // reference.
            Table.nativeNullifyLink(j, conversationColumnInfo.lastMessageIndex, nativeFindFirstInt);
        }
        String draft = object.getDraft();
        if (draft != null) {
            Table.nativeSetString(j, conversationColumnInfo.draftIndex, nativeFindFirstInt, draft, false);
        } else {
            Table.nativeSetNull(j, conversationColumnInfo.draftIndex, nativeFindFirstInt, false);
        }
        // The Number is written through longValue, so any numeric subtype ends up as a long in the
        // integer column.
        Number blockingClient = object.getBlockingClient();
        if (blockingClient != null) {
            Table.nativeSetLong(j, conversationColumnInfo.blockingClientIndex, nativeFindFirstInt, blockingClient.longValue(), false);
        } else {
            Table.nativeSetNull(j, conversationColumnInfo.blockingClientIndex, nativeFindFirstInt, false);
        }
        String blockReason = object.getBlockReason();
        if (blockReason != null) {
            Table.nativeSetString(j, conversationColumnInfo.blockReasonIndex, nativeFindFirstInt, blockReason, false);
        } else {
            Table.nativeSetNull(j, conversationColumnInfo.blockReasonIndex, nativeFindFirstInt, false);
        }
        String name = object.getName();
        if (name != null) {
            Table.nativeSetString(j, conversationColumnInfo.nameIndex, nativeFindFirstInt, name, false);
            // Both branches return the same row index; only the write to the name column differs.
            return nativeFindFirstInt;
        }
        Table.nativeSetNull(j, conversationColumnInfo.nameIndex, nativeFindFirstInt, false);
        return nativeFindFirstInt;
    }

    /**
     * Binds this proxy to the realm, row and column info held in BaseRealm.localObjectContext for
     * the current thread. It returns early when proxyState is already set, so a second call keeps
     * the original binding.
     */
    @Override // calbetec.RealmObjectProxy
    public final void injectObjectContext() {
        ObjectContext realmObjectContext;
        if (this.proxyState != null) {
            return;
        }
        ThreadLocal<ObjectContext> threadLocal = BaseRealm.localObjectContext;
        realmObjectContext = (ObjectContext) threadLocal.get();
        // The thread-local context must be populated before this runs; its columnInfo is cast to
        // ConversationColumnInfo, so it has to belong to the Conversation table.
        this.columnInfo = (ConversationColumnInfo) realmObjectContext.columnInfo;
        ProxyState<Conversation> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.realm = realmObjectContext.realm;
        proxyState.row = realmObjectContext.row;
        // acceptDefaultValue and excludeFields are copied from the context. During construction
        // the setters use them to decide whether a write reaches the row.
        proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        proxyState.excludeFields = realmObjectContext.excludeFields;
    }

    @Override // calbetec.RealmObjectProxy
    public final ProxyState<?> getProxyState() {
        return this.proxyState;
    }

    /**
     * Each getter first calls checkIfValid on the realm and only then reads the column at the
     * index stored in columnInfo.
     */
    @Override // calbetec.Conversation
    public final boolean getArchived() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.archivedIndex);
    }

    @Override // calbetec.Conversation
    public final String getBlockReason() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.blockReasonIndex);
    }

    /**
     * The column is stored as a long and narrowed to int with a cast, so values outside int range
     * wrap. For example, a stored 4294967297 is returned as 1. A null column gives null rather
     * than 0.
     */
    @Override // calbetec.Conversation
    public final Integer getBlockingClient() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.blockingClientIndex)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.row.getLong(this.columnInfo.blockingClientIndex));
    }

    @Override // calbetec.Conversation
    public final boolean getBlocked() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.blockedIndex);
    }

    @Override // calbetec.Conversation
    public final String getDraft() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.draftIndex);
    }

    @Override // calbetec.Conversation
    public final long getId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getLong(this.columnInfo.idIndex);
    }

    @Override // calbetec.Conversation
    public final String getName() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.nameIndex);
    }

    /**
     * A null link yields null. Otherwise the linked row index is resolved through realm.get into a
     * managed Message2, so each call returns a fresh proxy object.
     */
    @Override // calbetec.Conversation
    public final Message2 getLastMessage() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNullLink(this.columnInfo.lastMessageIndex)) {
            return null;
        }
        ProxyState<Conversation> proxyState = this.proxyState;
        return (Message2) proxyState.realm.get(Message2.class, proxyState.row.getLink(this.columnInfo.lastMessageIndex), Collections.EMPTY_LIST);
    }

    @Override // calbetec.Conversation
    public final boolean getPinned() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.pinnedIndex);
    }

    /**
     * The setters share one pattern. While under construction they write through the table only
     * when acceptDefaultValue is set and otherwise silently ignore the value. After construction
     * they check realm validity and write through the row.
     */
    @Override // calbetec.Conversation
    public final void setBlockingClient(Integer value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.blockingClientIndex, row.getIndex());
                    return;
                } else {
                    // The Integer is widened from intValue into the long column.
                    row.getTable().setLong(this.columnInfo.blockingClientIndex, row.getIndex(), value.intValue());
                    return;
                }
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.blockingClientIndex);
        } else {
            this.proxyState.row.setLong(this.columnInfo.blockingClientIndex, value.intValue());
        }
    }

    /**
     * Under construction with acceptDefaultValue unset, the call returns without touching the row.
     */
    @Override // calbetec.Conversation
    public final void setArchived(boolean value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                row.getTable().setBoolean(this.columnInfo.archivedIndex, row.getIndex(), value);
                return;
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setBoolean(this.columnInfo.archivedIndex, value);
    }

    /**
     * The first call wraps the row's list column in a RealmList tied to this realm, and later
     * calls return that cached wrapper.
     */
    @Override // calbetec.Conversation
    public final RealmList<Recipient> getRecipients() {
        this.proxyState.realm.checkIfValid();
        RealmList<Recipient> realmList = this.recipientsList;
        if (realmList != null) {
            return realmList;
        }
        RealmList<Recipient> realmList2 = new RealmList<>(Recipient.class, this.proxyState.row.getModelList(this.columnInfo.recipientsIndex), this.proxyState.realm);
        this.recipientsList = realmList2;
        return realmList2;
    }

    @Override // calbetec.Conversation
    public final void setBlockReason(String value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.blockReasonIndex, row.getIndex());
                    return;
                } else {
                    row.getTable().setString(this.columnInfo.blockReasonIndex, row.getIndex(), value);
                    return;
                }
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.blockReasonIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.blockReasonIndex, value);
        }
    }

    @Override // calbetec.Conversation
    public final void setBlocked(boolean value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                row.getTable().setBoolean(this.columnInfo.blockedIndex, row.getIndex(), value);
                return;
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setBoolean(this.columnInfo.blockedIndex, value);
    }

    /**
     * Under construction the call is ignored, because the id is fixed when the row is created with
     * its primary key. Afterwards any call throws, even one passing the current value.
     */
    @Override // calbetec.Conversation
    public final void setId(long value) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * draft is non-nullable here. Null is rejected both after construction and during construction
     * when acceptDefaultValue is set, but ignored when acceptDefaultValue is unset.
     */
    @Override // calbetec.Conversation
    public final void setDraft(String value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'draft' to null.");
                }
                row.getTable().setString(this.columnInfo.draftIndex, row.getIndex(), value);
                return;
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'draft' to null.");
        }
        this.proxyState.row.setString(this.columnInfo.draftIndex, value);
    }

    /**
     * Under construction the link is only written when acceptDefaultValue is set and lastMessage
     * is not in excludeFields.
     */
    @Override // calbetec.Conversation
    public final void setLastMessage(Message2 value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue && !this.proxyState.excludeFields.contains("lastMessage")) {
                Realm realm = (Realm) this.proxyState.realm;
                // An unmanaged Message2 is first copied into the realm with copyToRealm, so the
                // link can point at a real row index.
                if (value != null && !(value instanceof RealmObjectProxy)) {
                    value = (Message2) realm.copyToRealm(value);
                }
                ProxyState<Conversation> proxyState = this.proxyState;
                Row row = proxyState.row;
                if (value == null) {
                    row.nullifyLink(this.columnInfo.lastMessageIndex);
                    return;
                } else {
                    // checkValidObject runs before the target's row index is read, and
                    // checkImmutable before the native link write.
                    proxyState.checkValidObject(value);
                    Table table = row.getTable();
                    long rowIndex = row.getIndex();
                    long targetIndex = ((RealmObjectProxy) value).getProxyState().row.getIndex();
                    table.checkImmutable();
                    Table.nativeSetLink(table.nativeTableRefPtr, this.columnInfo.lastMessageIndex, rowIndex, targetIndex, true);
                    return;
                }
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        // After construction, null clears the link, and a non-null value must already be a proxy,
        // because it is cast to RealmObjectProxy to get its row index.
        if (value == null) {
            this.proxyState.row.nullifyLink(this.columnInfo.lastMessageIndex);
            return;
        }
        this.proxyState.checkValidObject(value);
        this.proxyState.row.setLink(this.columnInfo.lastMessageIndex, ((RealmObjectProxy) value).getProxyState().row.getIndex());
    }

    @Override // calbetec.Conversation
    public final void setPinned(boolean value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                row.getTable().setBoolean(this.columnInfo.pinnedIndex, row.getIndex(), value);
                return;
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setBoolean(this.columnInfo.pinnedIndex, value);
    }

    @Override // calbetec.Conversation
    public final void setName(String value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
                }
                row.getTable().setString(this.columnInfo.nameIndex, row.getIndex(), value);
                return;
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        this.proxyState.row.setString(this.columnInfo.nameIndex, value);
    }

    /**
     * Under construction without acceptDefaultValue, or with recipients excluded, the call
     * returns. Otherwise an unmanaged list is rebuilt with each non-proxy element copied into the
     * realm and null elements kept. Control then falls through to the common write path shared
     * with managed objects.
     */
    @Override // calbetec.Conversation
    public final void setRecipients(RealmList<Recipient> value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue && !this.proxyState.excludeFields.contains("recipients")) {
                if (value != null && !value.isManaged()) {
                    Realm realm = (Realm) this.proxyState.realm;
                    RealmList realmList = new RealmList();
                    Iterator<Recipient> it = value.iterator();
                    while (it.hasNext()) {
                        Recipient next = it.next();
                        if (next != null) {
                            if (!(next instanceof RealmObjectProxy)) {
                                next = (Recipient) realm.copyToRealm(next);
                            }
                            realmList.add(next);
                        } else {
                            realmList.add(null);
                        }
                    }
                    value = realmList;
                }
            } else {
                return;
            }
        }
        this.proxyState.realm.checkIfValid();
        long j = this.columnInfo.recipientsIndex;
        OsList modelList = this.proxyState.row.getModelList(j);
        // Same length updates slots in place with setRow. Any other length, or a null list, clears
        // the column, and a non-null list is then appended in order. For example, stored 2 and new
        // 4 gives removeAll followed by four addRow calls.
        if (value != null && value.size() == modelList.size()) {
            int size = value.size();
            for (int i = 0; i < size; i++) {
                Recipient recipient = value.get(i);
                // Each element is checked with checkValidObject and then cast to RealmObjectProxy
                // to read its row index, so every element must be managed by this point.
                this.proxyState.checkValidObject(recipient);
                modelList.setRow(i, ((RealmObjectProxy) recipient).getProxyState().row.getIndex());
            }
            return;
        }
        modelList.removeAll();
        if (value != null) {
            int size2 = value.size();
            for (int i2 = 0; i2 < size2; i2++) {
                Recipient recipient2 = value.get(i2);
                this.proxyState.checkValidObject(recipient2);
                modelList.addRow(((RealmObjectProxy) recipient2).getProxyState().row.getIndex());
            }
        }
    }

    /**
     * Two proxies are equal only if they share the class, realm canonical path, thread, realm
     * version, table name and row index. Two views of the same row from different threads or
     * versions therefore compare unequal.
     */
    @Override // java.lang.Object
    public final boolean equals(Object o) {
        boolean z;
        if (this == o) {
            return true;
        }
        if (o == null || ConversationRealmProxy.class != o.getClass()) {
            return false;
        }
        ConversationRealmProxy conversationRealmProxy = (ConversationRealmProxy) o;
        BaseRealm baseRealm = this.proxyState.realm;
        BaseRealm baseRealm2 = conversationRealmProxy.proxyState.realm;
        String path = baseRealm.configuration.canonicalPath;
        String path2 = baseRealm2.configuration.canonicalPath;
        if (path != null ? !path.equals(path2) : path2 != null) {
            return false;
        }
        // Thread and version are compared only here, not in hashCode. Objects that are equal still
        // hash alike, because they also share path, table and index.
        if (baseRealm.threadId() != baseRealm2.threadId() || !baseRealm.sharedRealm.getVersionID().equals(baseRealm2.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.row.getTable().getName();
        String tableName2 = conversationRealmProxy.proxyState.row.getTable().getName();
        if (tableName != null) {
            z = tableName.equals(tableName2);
        } else {
            z = tableName2 == null;
        }
        if (z && this.proxyState.row.getIndex() == conversationRealmProxy.proxyState.row.getIndex()) {
            return true;
        }
        return false;
    }

    /**
     * Combines the path hash, the table name hash and the folded row index with multiplier 31,
     * using 0 for null strings. For example, with null path and table name and row index 5 the
     * result is (527*31+0)*31+5 = 506452.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        int i;
        int i2;
        ProxyState<Conversation> proxyState = this.proxyState;
        String path = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long index = this.proxyState.row.getIndex();
        if (path != null) {
            i = path.hashCode();
        } else {
            i = 0;
        }
        int i5 = (i + 527) * 31;
        if (tableName != null) {
            i2 = tableName.hashCode();
        } else {
            i2 = 0;
        }
        // XOR-ing the high and low 32 bits folds the long row index into an int.
        return ((i5 + i2) * 31) + ((int) (index ^ (index >>> 32)));
    }

    /**
     * Gives Invalid object when the proxy no longer refers to a valid row. Otherwise it lists each
     * field in schema order, showing recipients only as a count and lastMessage only as Message or
     * null, so linked rows are never expanded.
     */
    @Override // java.lang.Object
    public final String toString() {
        if (!RealmObjectHelper.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("Conversation = proxy[");
        sb.append("{id:");
        sb.append(getId());
        sb.append("}");
        sb.append(",");
        sb.append("{archived:");
        sb.append(getArchived());
        sb.append("}");
        sb.append(",");
        sb.append("{blocked:");
        sb.append(getBlocked());
        sb.append("}");
        sb.append(",");
        sb.append("{pinned:");
        sb.append(getPinned());
        sb.append("}");
        sb.append(",");
        sb.append("{recipients:");
        sb.append("RealmList<Recipient>[");
        // getRecipients builds and caches the list wrapper if it does not exist yet, so toString
        // can create recipientsList as a side effect.
        sb.append(getRecipients().size());
        sb.append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{lastMessage:");
        sb.append(getLastMessage() != null ? "Message" : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{draft:");
        sb.append(getDraft());
        sb.append("}");
        sb.append(",");
        sb.append("{blockingClient:");
        // getBlockingClient is read twice, once for the null test and once for the value, each
        // time going through the validity check and column read.
        sb.append(getBlockingClient() != null ? getBlockingClient() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{blockReason:");
        sb.append(getBlockReason() != null ? getBlockReason() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{name:");
        sb.append(getName());
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }
}
