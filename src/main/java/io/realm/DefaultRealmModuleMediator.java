/*
 * Maps the ten model classes of a Realm schema to their generated proxy classes and routes schema,
 * instantiation, insert, copy and detach requests to the code for each model. Most methods first
 * resolve the model class, taking the superclass when the object is a proxy, then branch on it and
 * throw ProxyMediator's missing-proxy exception for a class outside the set. The bulk insert and
 * insertOrUpdate methods hand the first element to the proxy's static method and write the
 * remaining elements themselves through native Table setters. Those writes share one identity
 * cache of row keys. copyOrUpdate and newInstance build managed proxies by filling the
 * thread-local ObjectContext from BaseRealm just before constructing a proxy and clearing it right
 * after.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import calbetec.BaseRealm;
import calbetec.BlockedNumber;
import calbetec.BlockedNumberColumnInfo;
import calbetec.BlockedNumberProxy;
import calbetec.ColumnDetails;
import calbetec.ColumnInfo;
import calbetec.Contact2;
import calbetec.ContactColumnInfo;
import calbetec.ContactGroup;
import calbetec.ContactGroupColumnInfo;
import calbetec.ContactGroupProxy;
import calbetec.ContactRealmProxy;
import calbetec.Conversation;
import calbetec.ConversationColumnInfo;
import calbetec.ConversationRealmProxy;
import calbetec.ImportCache;
import calbetec.Message2;
import calbetec.MessageColumnInfo;
import calbetec.MessageRealmProxy;
import calbetec.MmsPart;
import calbetec.MmsPartColumnInfo;
import calbetec.MmsPartProxy;
import calbetec.ObjectContext;
import calbetec.PhoneNumber;
import calbetec.PhoneNumberColumnInfo;
import calbetec.PhoneNumberRealmProxy;
import calbetec.ProxyMediator;
import calbetec.Realm;
import calbetec.RealmList;
import calbetec.RealmModel;
import calbetec.RealmObject;
import calbetec.RealmObjectProxy;
import calbetec.RealmSchema;
import calbetec.Recipient;
import calbetec.RecipientColumnInfo;
import calbetec.RecipientRealmProxy;
import calbetec.ScheduledMessage;
import calbetec.ScheduledMessageColumnInfo;
import calbetec.ScheduledMessageProxy;
import calbetec.StringUtils;
import calbetec.SyncLog;
import calbetec.SyncLogColumnInfo;
import calbetec.SyncLogProxy;

/**
 * The class is marked as a Realm module and overrides ProxyMediator's dispatch methods with one
 * branch per model. Adding a model therefore means adding a branch to each method here, an entry
 * to the modelClasses set and an entry to the schema-info map, or that model falls through to the
 * missing-proxy exception.
 */
@RealmModule
class DefaultRealmModuleMediator extends ProxyMediator {

    /**
     * Fixed registry of the ten model classes. It is built once when the class loads and published
     * only as an unmodifiable view, so callers of getModelClasses cannot add or remove models. It
     * is a raw Set, so its element type rests on what the static block puts in.
     */
    public static final Set modelClasses;
    static {
        // The initial capacity of 10 matches the number of classes added below.
        Set set = new HashSet(10);
        set.add(SyncLog.class);
        set.add(ScheduledMessage.class);
        set.add(Recipient.class);
        set.add(PhoneNumber.class);
        set.add(MmsPart.class);
        set.add(Message2.class);
        set.add(Conversation.class);
        set.add(ContactGroup.class);
        set.add(Contact2.class);
        set.add(BlockedNumber.class);
        // Only the unmodifiable view is stored. The local set is not referenced after this point,
        // so the registry cannot change after class initialisation.
        modelClasses = java.util.Collections.unmodifiableSet(set);
    }

    /**
     * Nothing is set up here; all per-call data arrives through method arguments and the static
     * registry.
     */
    public DefaultRealmModuleMediator() {
    }

    /**
     * Resolves a schema table name to its model class by comparing the name against each literal
     * in turn. The names are schema names and not the Java simple names: "Message" yields Message2
     * and "Contact" yields Contact2, mirroring getModelName. The comparison is exact and
     * case-sensitive, so "message" or "Message2" falls through to the RealmException at the end.
     */
    @Override
    public final Class getModelClass(String className) {
        // Null and the empty string are both rejected with a NullPointerException before any
        // comparison, so the equals calls below are not reached with a null name.
        if (className == null || className.isEmpty()) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
        if (className.equals("SyncLog")) {
            return SyncLog.class;
        }
        if (className.equals("ScheduledMessage")) {
            return ScheduledMessage.class;
        }
        if (className.equals("Recipient")) {
            return Recipient.class;
        }
        if (className.equals("PhoneNumber")) {
            return PhoneNumber.class;
        }
        if (className.equals("MmsPart")) {
            return MmsPart.class;
        }
        // The schema name "Message" maps to the Java class Message2; keep this pair in step with
        // getModelName and createColumnInfo, which use the same name.
        if (className.equals("Message")) {
            return Message2.class;
        }
        if (className.equals("Conversation")) {
            return Conversation.class;
        }
        if (className.equals("ContactGroup")) {
            return ContactGroup.class;
        }
        // The schema name "Contact" maps to Contact2, the same pairing used by getModelName and by
        // the column lookup in createColumnInfo.
        if (className.equals("Contact")) {
            return Contact2.class;
        }
        if (className.equals("BlockedNumber")) {
            return BlockedNumber.class;
        }
        // Any non-empty name not matched above, for example "Draft", ends here with a
        // RealmException whose text is assembled by StringUtils.format from the pieces around
        // className.
        throw new RealmException(StringUtils.format("'", className, "' is not part of the schema for this Realm."));
    }

    /**
     * Builds a fresh map from each model class to the SCHEMA_INFO published by its proxy, which
     * describes the object schema the model is expected to have. A new HashMap is created on each
     * call, so a caller that modifies the result does not affect later calls.
     */
    @Override
    public final HashMap getExpectedObjectSchemaInfoMap() {
        // Sized for the ten entries put below.
        HashMap infoMap = new HashMap<>(10);
        infoMap.put(SyncLog.class, SyncLogProxy.SCHEMA_INFO);
        infoMap.put(ScheduledMessage.class, ScheduledMessageProxy.SCHEMA_INFO);
        infoMap.put(Recipient.class, RecipientRealmProxy.SCHEMA_INFO);
        infoMap.put(PhoneNumber.class, PhoneNumberRealmProxy.SCHEMA_INFO);
        infoMap.put(MmsPart.class, MmsPartProxy.SCHEMA_INFO);
        infoMap.put(Message2.class, MessageRealmProxy.SCHEMA_INFO);
        infoMap.put(Conversation.class, ConversationRealmProxy.SCHEMA_INFO);
        infoMap.put(ContactGroup.class, ContactGroupProxy.SCHEMA_INFO);
        infoMap.put(Contact2.class, ContactRealmProxy.SCHEMA_INFO);
        infoMap.put(BlockedNumber.class, BlockedNumberProxy.SCHEMA_INFO);
        return infoMap;
    }

    /**
     * Returns the shared unmodifiable registry itself rather than a copy, so repeated calls yield
     * the same instance.
     */
    @Override
    public final Set getModelClasses() {
        return modelClasses;
    }

    // Every model except SyncLog has a primary key.
    @Override
    public final boolean hasPrimaryKey(Class clazz) {
        // isAssignableFrom also accepts subclasses of these models, so a proxy class that extends
        // Recipient answers true here, unlike the equals checks used by the other methods. SyncLog
        // and any unrelated class fall through to false rather than throwing.
        return ScheduledMessage.class.isAssignableFrom(clazz) || Recipient.class.isAssignableFrom(clazz) || PhoneNumber.class.isAssignableFrom(clazz)
                || MmsPart.class.isAssignableFrom(clazz) || Message2.class.isAssignableFrom(clazz) || Conversation.class.isAssignableFrom(clazz)
                || ContactGroup.class.isAssignableFrom(clazz) || Contact2.class.isAssignableFrom(clazz)
                || BlockedNumber.class.isAssignableFrom(clazz);
    }

    /**
     * All ten listed models answer false. A class outside the list is not answered false but
     * treated as a missing proxy. Because matching uses equals, a proxy subclass passed in also
     * reaches the exception.
     */
    @Override
    public final boolean isEmbedded(Class clazz) {
        if (clazz.equals(SyncLog.class) || clazz.equals(ScheduledMessage.class) || clazz.equals(Recipient.class) || clazz.equals(PhoneNumber.class) || clazz.equals(MmsPart.class) || clazz.equals(Message2.class) || clazz.equals(Conversation.class) || clazz.equals(ContactGroup.class) || clazz.equals(Contact2.class) || clazz.equals(BlockedNumber.class)) {
            return false;
        }
        throw ProxyMediator.getMissingProxyException(clazz);
    }

    /**
     * Creates the proxy object for a model class bound to an existing row. The proxy is not given
     * the realm, row or column info as arguments: they are placed in the thread-local
     * ObjectContext first, and the proxy is constructed while they are there. clazz must be the
     * model class itself, since each branch compares with equals.
     */
    @Override
    public final RealmModel newInstance(Class clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List excludeFields) {
        // BaseRealm.objectContext is a ThreadLocal, so the context filled here belongs only to the
        // calling thread and calls from other threads do not see it.
        final ObjectContext objectContext = (ObjectContext) BaseRealm.objectContext.get();
        try {
            // The context is filled before the null check on clazz. The finally block still clears
            // it when that check throws.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            if (clazz == null) {
                throw new NullPointerException("A class extending RealmObject must be provided");
            }
            if (clazz.equals(SyncLog.class)) {
                // clazz.cast checks that the new proxy is an instance of the requested model
                // class. The paired proxy class in each branch satisfies this check.
                return (RealmModel) clazz.cast(new SyncLogProxy());
            }
            if (clazz.equals(ScheduledMessage.class)) {
                return (RealmModel) clazz.cast(new ScheduledMessageProxy());
            }
            if (clazz.equals(Recipient.class)) {
                return (RealmModel) clazz.cast(new RecipientRealmProxy());
            }
            if (clazz.equals(PhoneNumber.class)) {
                return (RealmModel) clazz.cast(new PhoneNumberRealmProxy());
            }
            if (clazz.equals(MmsPart.class)) {
                return (RealmModel) clazz.cast(new MmsPartProxy());
            }
            if (clazz.equals(Message2.class)) {
                return (RealmModel) clazz.cast(new MessageRealmProxy());
            }
            if (clazz.equals(Conversation.class)) {
                return (RealmModel) clazz.cast(new ConversationRealmProxy());
            }
            if (clazz.equals(ContactGroup.class)) {
                return (RealmModel) clazz.cast(new ContactGroupProxy());
            }
            if (clazz.equals(Contact2.class)) {
                return (RealmModel) clazz.cast(new ContactRealmProxy());
            }
            if (clazz.equals(BlockedNumber.class)) {
                return (RealmModel) clazz.cast(new BlockedNumberProxy());
            }
            // Reached for a non-null class outside the ten models; the finally block clears the
            // context on this path too.
            throw ProxyMediator.getMissingProxyException(clazz);
        } finally {
            // Clearing on every exit, normal or exceptional, keeps the realm, row and column info
            // from staying in the thread-local after this call returns.
            objectContext.clear();
        }
    }

    /**
     * Builds the column-index table for one model against the schema actually present in
     * osSchemaInfo. Each branch creates the model's ColumnInfo subclass, asks addColumnDetails to
     * resolve each listed field to a column of that model's object schema, and stores the returned
     * index in the matching xIndex field. The insert loops later read those fields. In every
     * branch the first constructor argument equals the number of addColumnDetails calls that
     * follow, for example 25 for Message2 and 1 for SyncLog.
     */
    @Override
    public final ColumnInfo createColumnInfo(Class clazz, OsSchemaInfo osSchemaInfo) {
        if (clazz == null) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
        if (clazz.equals(SyncLog.class)) {
            final OsObjectSchemaInfo schemaInfo = SyncLogProxy.SCHEMA_INFO;
            final SyncLogColumnInfo columnInfo = new SyncLogColumnInfo(1, true);
            // SyncLog has only the date column, so its object schema is fetched inline instead of
            // being kept in a local.
            columnInfo.dateIndex = columnInfo.addColumnDetails("date", "date", osSchemaInfo.getObjectSchemaInfo("SyncLog"));
            return columnInfo;
        }
        if (clazz.equals(ScheduledMessage.class)) {
            final OsObjectSchemaInfo schemaInfo = ScheduledMessageProxy.SCHEMA_INFO;
            final ScheduledMessageColumnInfo columnInfo = new ScheduledMessageColumnInfo(7, true);
            // Lookups go by schema name, so each name passed to getObjectSchemaInfo must match
            // what getModelName returns for the class.
            final OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("ScheduledMessage");
            columnInfo.idIndex = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
            columnInfo.dateIndex = columnInfo.addColumnDetails("date", "date", objectSchemaInfo);
            columnInfo.subIdIndex = columnInfo.addColumnDetails("subId", "subId", objectSchemaInfo);
            columnInfo.recipientsIndex = columnInfo.addColumnDetails("recipients", "recipients", objectSchemaInfo);
            columnInfo.sendAsGroupIndex = columnInfo.addColumnDetails("sendAsGroup", "sendAsGroup", objectSchemaInfo);
            columnInfo.bodyIndex = columnInfo.addColumnDetails("body", "body", objectSchemaInfo);
            columnInfo.attachmentsIndex = columnInfo.addColumnDetails("attachments", "attachments", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(Recipient.class)) {
            final OsObjectSchemaInfo schemaInfo = RecipientRealmProxy.SCHEMA_INFO;
            final RecipientColumnInfo columnInfo = new RecipientColumnInfo(4, true);
            final OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("Recipient");
            columnInfo.idIndex = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
            columnInfo.addressIndex = columnInfo.addColumnDetails("address", "address", objectSchemaInfo);
            columnInfo.contactIndex = columnInfo.addColumnDetails("contact", "contact", objectSchemaInfo);
            columnInfo.lastUpdateIndex = columnInfo.addColumnDetails("lastUpdate", "lastUpdate", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(PhoneNumber.class)) {
            final OsObjectSchemaInfo schemaInfo = PhoneNumberRealmProxy.SCHEMA_INFO;
            final PhoneNumberColumnInfo columnInfo = new PhoneNumberColumnInfo(5, true);
            final OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("PhoneNumber");
            columnInfo.idIndex = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
            columnInfo.accountTypeIndex = columnInfo.addColumnDetails("accountType", "accountType", objectSchemaInfo);
            columnInfo.addressIndex = columnInfo.addColumnDetails("address", "address", objectSchemaInfo);
            columnInfo.typeIndex = columnInfo.addColumnDetails("type", "type", objectSchemaInfo);
            columnInfo.isDefaultIndex = columnInfo.addColumnDetails("isDefault", "isDefault", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(MmsPart.class)) {
            final OsObjectSchemaInfo schemaInfo = MmsPartProxy.SCHEMA_INFO;
            final MmsPartColumnInfo columnInfo = new MmsPartColumnInfo(6, true);
            final OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("MmsPart");
            columnInfo.idIndex = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
            columnInfo.messageIdIndex = columnInfo.addColumnDetails("messageId", "messageId", objectSchemaInfo);
            columnInfo.typeIndex = columnInfo.addColumnDetails("type", "type", objectSchemaInfo);
            columnInfo.seqIndex = columnInfo.addColumnDetails("seq", "seq", objectSchemaInfo);
            columnInfo.nameIndex = columnInfo.addColumnDetails("name", "name", objectSchemaInfo);
            columnInfo.textIndex = columnInfo.addColumnDetails("text", "text", objectSchemaInfo);
            // Backlink from Message.parts
            final long objectReference = osSchemaInfo.getObjectSchemaInfo("Message").getProperty("parts").getColumnKey();
            // The backlink column is keyed by the column of Message.parts, typed LINKING_OBJECTS
            // and tagged with "Message" as its source. It is put into indicesMap directly rather
            // than through addColumnDetails, so it is not one of the six columns counted in the
            // constructor. This step requires the Message object schema to be present in
            // osSchemaInfo, since getObjectSchemaInfo("Message") is used without a check.
            final ColumnDetails linkingObjectsDetails = new ColumnDetails(objectReference, RealmFieldType.LINKING_OBJECTS, "Message");
            // Stored under the field name "messages"; no xIndex field of MmsPartColumnInfo is
            // assigned for it.
            columnInfo.indicesMap.put("messages", linkingObjectsDetails);
            return columnInfo;
        }
        if (clazz.equals(Message2.class)) {
            final OsObjectSchemaInfo schemaInfo = MessageRealmProxy.SCHEMA_INFO;
            // 25 matches the 25 addColumnDetails calls below, one per persisted Message2 field
            // including the parts list.
            final MessageColumnInfo columnInfo = new MessageColumnInfo(25, true);
            // Message2 is stored under the schema name "Message", so the lookup uses that name and
            // not the Java class name.
            final OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("Message");
            columnInfo.idIndex = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
            columnInfo.threadIdIndex = columnInfo.addColumnDetails("threadId", "threadId", objectSchemaInfo);
            columnInfo.contentIdIndex = columnInfo.addColumnDetails("contentId", "contentId", objectSchemaInfo);
            columnInfo.addressIndex = columnInfo.addColumnDetails("address", "address", objectSchemaInfo);
            columnInfo.boxIdIndex = columnInfo.addColumnDetails("boxId", "boxId", objectSchemaInfo);
            columnInfo.typeIndex = columnInfo.addColumnDetails("type", "type", objectSchemaInfo);
            columnInfo.dateIndex = columnInfo.addColumnDetails("date", "date", objectSchemaInfo);
            columnInfo.dateSentIndex = columnInfo.addColumnDetails("dateSent", "dateSent", objectSchemaInfo);
            columnInfo.seenIndex = columnInfo.addColumnDetails("seen", "seen", objectSchemaInfo);
            columnInfo.readIndex = columnInfo.addColumnDetails("read", "read", objectSchemaInfo);
            columnInfo.lockedIndex = columnInfo.addColumnDetails("locked", "locked", objectSchemaInfo);
            columnInfo.subIdIndex = columnInfo.addColumnDetails("subId", "subId", objectSchemaInfo);
            columnInfo.bodyIndex = columnInfo.addColumnDetails("body", "body", objectSchemaInfo);
            columnInfo.errorCodeIndex = columnInfo.addColumnDetails("errorCode", "errorCode", objectSchemaInfo);
            columnInfo.deliveryStatusIndex = columnInfo.addColumnDetails("deliveryStatus", "deliveryStatus", objectSchemaInfo);
            columnInfo.attachmentTypeStringIndex = columnInfo.addColumnDetails("attachmentTypeString", "attachmentTypeString", objectSchemaInfo);
            columnInfo.mmsDeliveryStatusStringIndex = columnInfo.addColumnDetails("mmsDeliveryStatusString", "mmsDeliveryStatusString", objectSchemaInfo);
            columnInfo.readReportStringIndex = columnInfo.addColumnDetails("readReportString", "readReportString", objectSchemaInfo);
            columnInfo.errorTypeIndex = columnInfo.addColumnDetails("errorType", "errorType", objectSchemaInfo);
            columnInfo.messageSizeIndex = columnInfo.addColumnDetails("messageSize", "messageSize", objectSchemaInfo);
            columnInfo.messageTypeIndex = columnInfo.addColumnDetails("messageType", "messageType", objectSchemaInfo);
            columnInfo.mmsStatusIndex = columnInfo.addColumnDetails("mmsStatus", "mmsStatus", objectSchemaInfo);
            columnInfo.subjectIndex = columnInfo.addColumnDetails("subject", "subject", objectSchemaInfo);
            columnInfo.textContentTypeIndex = columnInfo.addColumnDetails("textContentType", "textContentType", objectSchemaInfo);
            columnInfo.partsIndex = columnInfo.addColumnDetails("parts", "parts", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(Conversation.class)) {
            final OsObjectSchemaInfo schemaInfo = ConversationRealmProxy.SCHEMA_INFO;
            // 10 matches the ten columns below; the recipients list and lastMessage link are
            // resolved here like any scalar column.
            final ConversationColumnInfo columnInfo = new ConversationColumnInfo(10, true);
            final OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("Conversation");
            columnInfo.idIndex = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
            columnInfo.archivedIndex = columnInfo.addColumnDetails("archived", "archived", objectSchemaInfo);
            columnInfo.blockedIndex = columnInfo.addColumnDetails("blocked", "blocked", objectSchemaInfo);
            columnInfo.pinnedIndex = columnInfo.addColumnDetails("pinned", "pinned", objectSchemaInfo);
            columnInfo.recipientsIndex = columnInfo.addColumnDetails("recipients", "recipients", objectSchemaInfo);
            columnInfo.lastMessageIndex = columnInfo.addColumnDetails("lastMessage", "lastMessage", objectSchemaInfo);
            columnInfo.draftIndex = columnInfo.addColumnDetails("draft", "draft", objectSchemaInfo);
            columnInfo.blockingClientIndex = columnInfo.addColumnDetails("blockingClient", "blockingClient", objectSchemaInfo);
            columnInfo.blockReasonIndex = columnInfo.addColumnDetails("blockReason", "blockReason", objectSchemaInfo);
            columnInfo.nameIndex = columnInfo.addColumnDetails("name", "name", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(ContactGroup.class)) {
            final OsObjectSchemaInfo schemaInfo = ContactGroupProxy.SCHEMA_INFO;
            final ContactGroupColumnInfo columnInfo = new ContactGroupColumnInfo(3, true);
            final OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("ContactGroup");
            columnInfo.idIndex = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
            columnInfo.titleIndex = columnInfo.addColumnDetails("title", "title", objectSchemaInfo);
            columnInfo.contactsIndex = columnInfo.addColumnDetails("contacts", "contacts", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(Contact2.class)) {
            final OsObjectSchemaInfo schemaInfo = ContactRealmProxy.SCHEMA_INFO;
            final ContactColumnInfo columnInfo = new ContactColumnInfo(6, true);
            // Contact2 is stored under the schema name "Contact", the same name getModelName
            // returns for it.
            final OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("Contact");
            // Contact has no id column. lookupKey is its first column and is the primary key used
            // by the insert paths.
            columnInfo.lookupKeyIndex = columnInfo.addColumnDetails("lookupKey", "lookupKey", objectSchemaInfo);
            columnInfo.numbersIndex = columnInfo.addColumnDetails("numbers", "numbers", objectSchemaInfo);
            columnInfo.nameIndex = columnInfo.addColumnDetails("name", "name", objectSchemaInfo);
            columnInfo.photoUriIndex = columnInfo.addColumnDetails("photoUri", "photoUri", objectSchemaInfo);
            columnInfo.starredIndex = columnInfo.addColumnDetails("starred", "starred", objectSchemaInfo);
            columnInfo.lastUpdateIndex = columnInfo.addColumnDetails("lastUpdate", "lastUpdate", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(BlockedNumber.class)) {
            final OsObjectSchemaInfo schemaInfo = BlockedNumberProxy.SCHEMA_INFO;
            // BlockedNumber has only id and address, hence the count of 2.
            final BlockedNumberColumnInfo columnInfo = new BlockedNumberColumnInfo(2, true);
            final OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("BlockedNumber");
            columnInfo.idIndex = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
            columnInfo.addressIndex = columnInfo.addColumnDetails("address", "address", objectSchemaInfo);
            return columnInfo;
        }
        // A null class is rejected at the top of the method; any other unmatched class ends here.
        throw ProxyMediator.getMissingProxyException(clazz);
    }

    /**
     * Inverse of getModelClass: returns the schema table name for a model class. Message2 and
     * Contact2 are stored as "Message" and "Contact", so this name, not the Java simple name, must
     * be used when addressing their tables. A null clazz fails with a NullPointerException at the
     * first equals call, and proxy classes are not matched because comparison uses equals.
     */
    @Override
    public final String getModelName(Class clazz) {
        if (clazz.equals(SyncLog.class)) {
            return "SyncLog";
        }
        if (clazz.equals(ScheduledMessage.class)) {
            return "ScheduledMessage";
        }
        if (clazz.equals(Recipient.class)) {
            return "Recipient";
        }
        if (clazz.equals(PhoneNumber.class)) {
            return "PhoneNumber";
        }
        if (clazz.equals(MmsPart.class)) {
            return "MmsPart";
        }
        if (clazz.equals(Message2.class)) {
            return "Message";
        }
        if (clazz.equals(Conversation.class)) {
            return "Conversation";
        }
        if (clazz.equals(ContactGroup.class)) {
            return "ContactGroup";
        }
        if (clazz.equals(Contact2.class)) {
            return "Contact";
        }
        if (clazz.equals(BlockedNumber.class)) {
            return "BlockedNumber";
        }
        throw ProxyMediator.getMissingProxyException(clazz);
    }

    /**
     * Writes one object as new rows and returns the row key of its top-level row. The cache maps
     * objects already written during the same operation to their row keys and is passed to the
     * proxy's static insert, so linked objects can be looked up there by identity.
     */
    @Override
    public final long insert(Realm realm, RealmModel object, HashMap cache) {
        // A managed object is a proxy whose superclass is the model, while an unmanaged one is an
        // instance of the model class itself. Taking the superclass for proxies lets both match
        // the same equals checks, for example a managed Recipient resolves to Recipient.
        final Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(SyncLog.class)) {
            return SyncLogProxy.insert(realm, (SyncLog) object, cache);
        }
        if (clazz.equals(ScheduledMessage.class)) {
            return ScheduledMessageProxy.insert(realm, (ScheduledMessage) (Object) object, cache);
        }
        if (clazz.equals(Recipient.class)) {
            return RecipientRealmProxy.insert(realm, (Recipient) (Object) object, cache);
        }
        if (clazz.equals(PhoneNumber.class)) {
            return PhoneNumberRealmProxy.insert(realm, (PhoneNumber) (Object) object, cache);
        }
        if (clazz.equals(MmsPart.class)) {
            return MmsPartProxy.insert(realm, (MmsPart) (Object) object, cache);
        }
        if (clazz.equals(Message2.class)) {
            return MessageRealmProxy.insert(realm, (Message2) (Object) object, cache);
        }
        if (clazz.equals(Conversation.class)) {
            return ConversationRealmProxy.insert(realm, (Conversation) (Object) object, cache);
        }
        if (clazz.equals(ContactGroup.class)) {
            return ContactGroupProxy.insert(realm, (ContactGroup) (Object) object, cache);
        }
        if (clazz.equals(Contact2.class)) {
            return ContactRealmProxy.insert(realm, (Contact2) (Object) object, cache);
        }
        // The last model is handled by inverting the test, so the fallthrough for an unknown class
        // is the missing-proxy exception.
        if (!clazz.equals(BlockedNumber.class)) {
            throw ProxyMediator.getMissingProxyException(clazz);
        }
        return BlockedNumberProxy.insert(realm, (BlockedNumber) (Object) object, cache);
    }

    /**
     * Inserts a whole list as new rows. The class of the first element decides the branch for the
     * entire list: the first element goes through its proxy's static insert, and each later
     * element is cast to that same model and written inline. A list mixing models therefore fails
     * with a ClassCastException at the first element of a different model. An empty list writes
     * nothing.
     */
    @Override
    public final void insert(Realm realm, ArrayList objects) {
        // configuration is read once for the canonicalPath comparison that decides whether a later
        // element is already managed by this realm file.
        final RealmConfiguration configuration = realm.configuration;
        final RealmSchema schema = realm.schema;
        Iterator iterator = objects.iterator();
        // One cache serves the whole call, keyed by source object with the row key as value.
        // Nested objects written through the proxies' static insert receive the same map.
        HashMap cache = new HashMap<>(objects.size());
        // With no elements the method returns without touching the schema or the cache.
        if (iterator.hasNext()) {
            RealmModel object = (RealmModel) iterator.next();
            final Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();
            if (clazz.equals(SyncLog.class)) {
                SyncLogProxy.insert(realm, (SyncLog) object, cache);
            } else if (clazz.equals(ScheduledMessage.class)) {
                ScheduledMessageProxy.insert(realm, (ScheduledMessage) object, cache);
            } else if (clazz.equals(Recipient.class)) {
                RecipientRealmProxy.insert(realm, (Recipient) object, cache);
            } else if (clazz.equals(PhoneNumber.class)) {
                PhoneNumberRealmProxy.insert(realm, (PhoneNumber) object, cache);
            } else if (clazz.equals(MmsPart.class)) {
                MmsPartProxy.insert(realm, (MmsPart) object, cache);
            } else if (clazz.equals(Message2.class)) {
                MessageRealmProxy.insert(realm, (Message2) object, cache);
            } else if (clazz.equals(Conversation.class)) {
                ConversationRealmProxy.insert(realm, (Conversation) object, cache);
            } else if (clazz.equals(ContactGroup.class)) {
                ContactGroupProxy.insert(realm, (ContactGroup) object, cache);
            } else if (clazz.equals(Contact2.class)) {
                ContactRealmProxy.insert(realm, (Contact2) object, cache);
            } else if (clazz.equals(BlockedNumber.class)) {
                BlockedNumberProxy.insert(realm, (BlockedNumber) object, cache);
            } else {
                throw ProxyMediator.getMissingProxyException(clazz);
            }
            // A single-element list stops here. The table, native pointer and column info are
            // fetched only when further elements remain to be written inline.
            if (iterator.hasNext()) {
                if (clazz.equals(SyncLog.class)) {
                    final OsObjectSchemaInfo schemaInfo = SyncLogProxy.SCHEMA_INFO;
                    // The Table and its native pointer are looked up once for the whole loop and
                    // reused for each remaining element.
                    Table table2 = schema.getTable(SyncLog.class);
                    long tableNativePtr2 = table2.nativeTableRefPtr;
                    // Column indices come from the schema's ColumnInfo for the model, the same
                    // type createColumnInfo builds, so the xIndex fields below refer to this
                    // realm's actual columns.
                    SyncLogColumnInfo columnInfo = (SyncLogColumnInfo) schema.getColumnInfo(SyncLog.class);
                    while (iterator.hasNext()) {
                        SyncLog realmObject = (SyncLog) iterator.next();
                        // An element already in the cache has been written earlier in this call,
                        // for example when the same object appears twice in the list. Skipping it
                        // keeps it from getting a second row.
                        if (cache.containsKey(realmObject)) {
                            continue;
                        }
                        // A managed object still belonging to a realm with the same configuration
                        // value canonicalPath already has a row, so its existing row index is recorded
                        // and nothing is written.
                        if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
                            if (proxy.getProxyState().realm != null
                                    && proxy.getProxyState().realm.configuration.canonicalPath.equals(configuration.canonicalPath)) {
                                cache.put(realmObject, proxy.getProxyState().row.getObjectKey());
                                continue;
                            }
                        }
                        // SyncLog has no primary key, so createRow adds a row without any key
                        // lookup. Two distinct SyncLog objects with equal dates produce two rows.
                        long rowIndex = OsObject.createRow(table2);
                        cache.put(realmObject, rowIndex);
                        // date is written without a null check; it is the only column SyncLog has.
                        Table.nativeSetLong(tableNativePtr2, columnInfo.dateIndex, rowIndex, realmObject.realmGet$date(), false);
                    }
                } else if (clazz.equals(ScheduledMessage.class)) {
                    final OsObjectSchemaInfo schemaInfo = ScheduledMessageProxy.SCHEMA_INFO;
                    Table table2 = schema.getTable(ScheduledMessage.class);
                    long tableNativePtr2 = table2.nativeTableRefPtr;
                    ScheduledMessageColumnInfo columnInfo = (ScheduledMessageColumnInfo) schema.getColumnInfo(ScheduledMessage.class);
                    // id is the primary key column for ScheduledMessage and serves both the
                    // duplicate search and the row creation.
                    long primaryKeyColumnIndex = columnInfo.idIndex;
                    while (iterator.hasNext()) {
                        ScheduledMessage realmObject = (ScheduledMessage) iterator.next();
                        if (cache.containsKey(realmObject)) {
                            continue;
                        }
                        // Same shortcut as for SyncLog. Frozen objects skip it: a frozen
                        // ScheduledMessage with id 5 read from this same realm file goes on to the
                        // key search, finds the row with id 5 and reaches the duplicate-key
                        // exception.
                        if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
                            if (proxy.getProxyState().realm != null
                                    && proxy.getProxyState().realm.configuration.canonicalPath.equals(configuration.canonicalPath)) {
                                cache.put(realmObject, proxy.getProxyState().row.getObjectKey());
                                continue;
                            }
                        }
                        // The boxed key is used only to report the value in the duplicate-key
                        // exception.
                        Object primaryKeyValue = realmObject.realmGet$id();
                        // nativeFindFirstInt returns -1 when no row holds the key; any other value
                        // is an existing row's key, and this path does not overwrite rows, so it
                        // raises the duplicate-key exception. Example: inserting id 5 while a row
                        // with id 5 exists throws instead of creating a second row.
                        if (Table.nativeFindFirstInt(tableNativePtr2, primaryKeyColumnIndex, realmObject.realmGet$id()) != -1L) {
                            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                            throw null;
                        }
                        // createRowWithPrimaryKey stores the id as part of creating the row, so id
                        // is not written again among the fields below.
                        long rowIndex = OsObject.createRowWithPrimaryKey(table2, primaryKeyColumnIndex, realmObject.realmGet$id());
                        cache.put(realmObject, rowIndex);
                        Table.nativeSetLong(tableNativePtr2, columnInfo.dateIndex, rowIndex, realmObject.realmGet$date(), false);
                        Table.nativeSetLong(tableNativePtr2, columnInfo.subIdIndex, rowIndex, realmObject.realmGet$subId(), false);
                        // A null recipients list writes nothing to the column. A non-null list is
                        // appended item by item to an OsList bound to the new row's recipients
                        // column, in source order.
                        RealmList recipientsList = realmObject.realmGet$recipients();
                        if (recipientsList != null) {
                            OsList recipientsOsList = new OsList(table2.getUncheckedRow(rowIndex), columnInfo.recipientsIndex);
                            for (String recipientsItem : (Iterable<String>) recipientsList) {
                                // Null entries are kept in the string list through addNull rather
                                // than skipped, so positions match the source list.
                                if (recipientsItem == null) {
                                    recipientsOsList.addNull();
                                } else {
                                    recipientsOsList.addString(recipientsItem);
                                }
                            }
                        }
                        // sendAsGroup and the long fields are written without a null check. body
                        // is written only when non-null, so a null body leaves the column as
                        // createRowWithPrimaryKey created it.
                        Table.nativeSetBoolean(tableNativePtr2, columnInfo.sendAsGroupIndex, rowIndex, realmObject.realmGet$sendAsGroup(), false);
                        String realmGet$body = realmObject.realmGet$body();
                        if (realmGet$body != null) {
                            Table.nativeSetString(tableNativePtr2, columnInfo.bodyIndex, rowIndex, realmGet$body, false);
                        }
                        RealmList attachmentsList = realmObject.realmGet$attachments();
                        if (attachmentsList != null) {
                            // attachments follows the same rules as recipients: a null list is
                            // skipped and null items are kept as nulls.
                            OsList attachmentsOsList = new OsList(table2.getUncheckedRow(rowIndex), columnInfo.attachmentsIndex);
                            for (String attachmentsItem : (Iterable<String>) attachmentsList) {
                                if (attachmentsItem == null) {
                                    attachmentsOsList.addNull();
                                } else {
                                    attachmentsOsList.addString(attachmentsItem);
                                }
                            }
                        }
                    }
                } else if (clazz.equals(Recipient.class)) {
                    final OsObjectSchemaInfo schemaInfo = RecipientRealmProxy.SCHEMA_INFO;
                    Table table2 = schema.getTable(Recipient.class);
                    long tableNativePtr2 = table2.nativeTableRefPtr;
                    RecipientColumnInfo columnInfo = (RecipientColumnInfo) schema.getColumnInfo(Recipient.class);
                    long primaryKeyColumnIndex = columnInfo.idIndex;
                    while (iterator.hasNext()) {
                        Recipient realmObject = (Recipient) iterator.next();
                        if (cache.containsKey(realmObject)) {
                            continue;
                        }
                        if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
                            if (proxy.getProxyState().realm != null
                                    && proxy.getProxyState().realm.configuration.canonicalPath.equals(configuration.canonicalPath)) {
                                cache.put(realmObject, proxy.getProxyState().row.getObjectKey());
                                continue;
                            }
                        }
                        // Recipient uses the same id key search as ScheduledMessage, with the same
                        // duplicate-key exception when the id is found.
                        Object primaryKeyValue = realmObject.realmGet$id();
                        if (Table.nativeFindFirstInt(tableNativePtr2, primaryKeyColumnIndex, realmObject.realmGet$id()) != -1L) {
                            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                            throw null;
                        }
                        long rowIndex = OsObject.createRowWithPrimaryKey(table2, primaryKeyColumnIndex, realmObject.realmGet$id());
                        cache.put(realmObject, rowIndex);
                        String realmGet$address = realmObject.realmGet$address();
                        if (realmGet$address != null) {
                            Table.nativeSetString(tableNativePtr2, columnInfo.addressIndex, rowIndex, realmGet$address, false);
                        }
                        // The contact link needs the target's row key. A contact already written
                        // in this call is found in the cache. Otherwise ContactRealmProxy.insert
                        // writes it now and returns its key, receiving the same cache so its own
                        // phone numbers are written in the same operation.
                        Contact2 contactObj = realmObject.realmGet$contact();
                        if (contactObj != null) {
                            Long contactNextCache = (Long) cache.get(contactObj);
                            if (contactNextCache == null) {
                                contactNextCache = ContactRealmProxy.insert(realm, contactObj, cache);
                            }
                            // The link is set only when a contact exists; a null contact leaves
                            // the new row's link column as created.
                            Table.nativeSetLink(tableNativePtr2, columnInfo.contactIndex, rowIndex, contactNextCache, false);
                        }
                        Table.nativeSetLong(tableNativePtr2, columnInfo.lastUpdateIndex, rowIndex, realmObject.realmGet$lastUpdate(), false);
                    }
                } else if (clazz.equals(PhoneNumber.class)) {
                    final OsObjectSchemaInfo schemaInfo = PhoneNumberRealmProxy.SCHEMA_INFO;
                    Table table2 = schema.getTable(PhoneNumber.class);
                    long tableNativePtr2 = table2.nativeTableRefPtr;
                    PhoneNumberColumnInfo columnInfo = (PhoneNumberColumnInfo) schema.getColumnInfo(PhoneNumber.class);
                    long primaryKeyColumnIndex = columnInfo.idIndex;
                    while (iterator.hasNext()) {
                        PhoneNumber realmObject = (PhoneNumber) iterator.next();
                        if (cache.containsKey(realmObject)) {
                            continue;
                        }
                        if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
                            if (proxy.getProxyState().realm != null
                                    && proxy.getProxyState().realm.configuration.canonicalPath.equals(configuration.canonicalPath)) {
                                cache.put(realmObject, proxy.getProxyState().row.getObjectKey());
                                continue;
                            }
                        }
                        Object primaryKeyValue = realmObject.realmGet$id();
                        if (Table.nativeFindFirstInt(tableNativePtr2, primaryKeyColumnIndex, realmObject.realmGet$id()) != -1L) {
                            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                            throw null;
                        }
                        long rowIndex = OsObject.createRowWithPrimaryKey(table2, primaryKeyColumnIndex, realmObject.realmGet$id());
                        cache.put(realmObject, rowIndex);
                        // Each of the three string columns is written only when non-null;
                        // isDefault below is written without a check.
                        String realmGet$accountType = realmObject.realmGet$accountType();
                        if (realmGet$accountType != null) {
                            Table.nativeSetString(tableNativePtr2, columnInfo.accountTypeIndex, rowIndex, realmGet$accountType, false);
                        }
                        String realmGet$address = realmObject.realmGet$address();
                        if (realmGet$address != null) {
                            Table.nativeSetString(tableNativePtr2, columnInfo.addressIndex, rowIndex, realmGet$address, false);
                        }
                        String realmGet$type = realmObject.realmGet$type();
                        if (realmGet$type != null) {
                            Table.nativeSetString(tableNativePtr2, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                        }
                        Table.nativeSetBoolean(tableNativePtr2, columnInfo.isDefaultIndex, rowIndex, realmObject.realmGet$isDefault(), false);
                    }
                } else if (clazz.equals(MmsPart.class)) {
                    final OsObjectSchemaInfo schemaInfo = MmsPartProxy.SCHEMA_INFO;
                    Table table2 = schema.getTable(MmsPart.class);
                    long tableNativePtr2 = table2.nativeTableRefPtr;
                    MmsPartColumnInfo columnInfo = (MmsPartColumnInfo) schema.getColumnInfo(MmsPart.class);
                    long primaryKeyColumnIndex = columnInfo.idIndex;
                    while (iterator.hasNext()) {
                        MmsPart realmObject = (MmsPart) iterator.next();
                        if (cache.containsKey(realmObject)) {
                            continue;
                        }
                        if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
                            if (proxy.getProxyState().realm != null
                                    && proxy.getProxyState().realm.configuration.canonicalPath.equals(configuration.canonicalPath)) {
                                cache.put(realmObject, proxy.getProxyState().row.getObjectKey());
                                continue;
                            }
                        }
                        Object primaryKeyValue = realmObject.realmGet$id();
                        if (Table.nativeFindFirstInt(tableNativePtr2, primaryKeyColumnIndex, realmObject.realmGet$id()) != -1L) {
                            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                            throw null;
                        }
                        long rowIndex = OsObject.createRowWithPrimaryKey(table2, primaryKeyColumnIndex, realmObject.realmGet$id());
                        cache.put(realmObject, rowIndex);
                        // messageId is stored as a plain long on the part. The link from a message
                        // to its parts is the parts list on Message2, and the reverse direction is
                        // the messages backlink set up in createColumnInfo.
                        Table.nativeSetLong(tableNativePtr2, columnInfo.messageIdIndex, rowIndex, realmObject.realmGet$messageId(), false);
                        String realmGet$type = realmObject.realmGet$type();
                        if (realmGet$type != null) {
                            Table.nativeSetString(tableNativePtr2, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                        }
                        Table.nativeSetLong(tableNativePtr2, columnInfo.seqIndex, rowIndex, realmObject.realmGet$seq(), false);
                        String realmGet$name2 = realmObject.realmGet$name();
                        if (realmGet$name2 != null) {
                            Table.nativeSetString(tableNativePtr2, columnInfo.nameIndex, rowIndex, realmGet$name2, false);
                        }
                        String realmGet$text = realmObject.realmGet$text();
                        if (realmGet$text != null) {
                            Table.nativeSetString(tableNativePtr2, columnInfo.textIndex, rowIndex, realmGet$text, false);
                        }
                    }
                } else if (clazz.equals(Message2.class)) {
                    final OsObjectSchemaInfo schemaInfo = MessageRealmProxy.SCHEMA_INFO;
                    Table table2 = schema.getTable(Message2.class);
                    long tableNativePtr2 = table2.nativeTableRefPtr;
                    MessageColumnInfo columnInfo = (MessageColumnInfo) schema.getColumnInfo(Message2.class);
                    long primaryKeyColumnIndex = columnInfo.idIndex;
                    while (iterator.hasNext()) {
                        Message2 realmObject = (Message2) iterator.next();
                        if (cache.containsKey(realmObject)) {
                            continue;
                        }
                        if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
                            if (proxy.getProxyState().realm != null
                                    && proxy.getProxyState().realm.configuration.canonicalPath.equals(configuration.canonicalPath)) {
                                cache.put(realmObject, proxy.getProxyState().row.getObjectKey());
                                continue;
                            }
                        }
                        Object primaryKeyValue = realmObject.realmGet$id();
                        if (Table.nativeFindFirstInt(tableNativePtr2, primaryKeyColumnIndex, realmObject.realmGet$id()) != -1L) {
                            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                            throw null;
                        }
                        long rowIndex = OsObject.createRowWithPrimaryKey(table2, primaryKeyColumnIndex, realmObject.realmGet$id());
                        cache.put(realmObject, rowIndex);
                        // The long and boolean fields of Message2 are written without null checks,
                        // while each string is guarded. In this insert path a null string leaves
                        // its column as the new row has it.
                        Table.nativeSetLong(tableNativePtr2, columnInfo.threadIdIndex, rowIndex, realmObject.realmGet$threadId(), false);
                        Table.nativeSetLong(tableNativePtr2, columnInfo.contentIdIndex, rowIndex, realmObject.realmGet$contentId(), false);
                        String realmGet$address = realmObject.realmGet$address();
                        if (realmGet$address != null) {
                            Table.nativeSetString(tableNativePtr2, columnInfo.addressIndex, rowIndex, realmGet$address, false);
                        }
                        Table.nativeSetLong(tableNativePtr2, columnInfo.boxIdIndex, rowIndex, realmObject.realmGet$boxId(), false);
                        String realmGet$type = realmObject.realmGet$type();
                        if (realmGet$type != null) {
                            Table.nativeSetString(tableNativePtr2, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                        }
                        Table.nativeSetLong(tableNativePtr2, columnInfo.dateIndex, rowIndex, realmObject.realmGet$date(), false);
                        Table.nativeSetLong(tableNativePtr2, columnInfo.dateSentIndex, rowIndex, realmObject.realmGet$dateSent(), false);
                        Table.nativeSetBoolean(tableNativePtr2, columnInfo.seenIndex, rowIndex, realmObject.realmGet$seen(), false);
                        Table.nativeSetBoolean(tableNativePtr2, columnInfo.readIndex, rowIndex, realmObject.realmGet$read(), false);
                        Table.nativeSetBoolean(tableNativePtr2, columnInfo.lockedIndex, rowIndex, realmObject.realmGet$locked(), false);
                        Table.nativeSetLong(tableNativePtr2, columnInfo.subIdIndex, rowIndex, realmObject.realmGet$subId(), false);
                        String realmGet$body = realmObject.realmGet$body();
                        if (realmGet$body != null) {
                            Table.nativeSetString(tableNativePtr2, columnInfo.bodyIndex, rowIndex, realmGet$body, false);
                        }
                        Table.nativeSetLong(tableNativePtr2, columnInfo.errorCodeIndex, rowIndex, realmObject.realmGet$errorCode(), false);
                        Table.nativeSetLong(tableNativePtr2, columnInfo.deliveryStatusIndex, rowIndex, realmObject.realmGet$deliveryStatus(), false);
                        String realmGet$attachmentTypeString = realmObject.realmGet$attachmentTypeString();
                        if (realmGet$attachmentTypeString != null) {
                            Table.nativeSetString(tableNativePtr2, columnInfo.attachmentTypeStringIndex, rowIndex, realmGet$attachmentTypeString, false);
                        }
                        String realmGet$mmsDeliveryStatusString = realmObject.realmGet$mmsDeliveryStatusString();
                        if (realmGet$mmsDeliveryStatusString != null) {
                            Table.nativeSetString(tableNativePtr2, columnInfo.mmsDeliveryStatusStringIndex, rowIndex, realmGet$mmsDeliveryStatusString, false);
                        }
                        String realmGet$readReportString = realmObject.realmGet$readReportString();
                        if (realmGet$readReportString != null) {
                            Table.nativeSetString(tableNativePtr2, columnInfo.readReportStringIndex, rowIndex, realmGet$readReportString, false);
                        }
                        Table.nativeSetLong(tableNativePtr2, columnInfo.errorTypeIndex, rowIndex, realmObject.realmGet$errorType(), false);
                        Table.nativeSetLong(tableNativePtr2, columnInfo.messageSizeIndex, rowIndex, realmObject.realmGet$messageSize(), false);
                        Table.nativeSetLong(tableNativePtr2, columnInfo.messageTypeIndex, rowIndex, realmObject.realmGet$messageType(), false);
                        Table.nativeSetLong(tableNativePtr2, columnInfo.mmsStatusIndex, rowIndex, realmObject.realmGet$mmsStatus(), false);
                        String realmGet$subject = realmObject.realmGet$subject();
                        if (realmGet$subject != null) {
                            Table.nativeSetString(tableNativePtr2, columnInfo.subjectIndex, rowIndex, realmGet$subject, false);
                        }
                        String realmGet$textContentType = realmObject.realmGet$textContentType();
                        if (realmGet$textContentType != null) {
                            Table.nativeSetString(tableNativePtr2, columnInfo.textContentTypeIndex, rowIndex, realmGet$textContentType, false);
                        }
                        // Each part is resolved to a row key before it is appended. A part already
                        // written in this call is taken from the cache; otherwise
                        // MmsPartProxy.insert writes it now with the same cache and returns its
                        // key.
                        RealmList partsList = realmObject.realmGet$parts();
                        if (partsList != null) {
                            OsList partsOsList = new OsList(table2.getUncheckedRow(rowIndex), columnInfo.partsIndex);
                            for (MmsPart partsItem : (Iterable<MmsPart>) partsList) {
                                Long cacheItemIndex = (Long) cache.get(partsItem);
                                if (cacheItemIndex == null) {
                                    cacheItemIndex = MmsPartProxy.insert(realm, partsItem, cache);
                                }
                                // addRow appends, so the stored parts keep the order of the source
                                // list, with one entry per source item.
                                partsOsList.addRow(cacheItemIndex);
                            }
                        }
                    }
                } else if (clazz.equals(Conversation.class)) {
                    final OsObjectSchemaInfo schemaInfo = ConversationRealmProxy.SCHEMA_INFO;
                    Table table2 = schema.getTable(Conversation.class);
                    long tableNativePtr2 = table2.nativeTableRefPtr;
                    ConversationColumnInfo columnInfo = (ConversationColumnInfo) schema.getColumnInfo(Conversation.class);
                    long primaryKeyColumnIndex = columnInfo.idIndex;
                    while (iterator.hasNext()) {
                        Conversation realmObject = (Conversation) iterator.next();
                        if (cache.containsKey(realmObject)) {
                            continue;
                        }
                        if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
                            if (proxy.getProxyState().realm != null
                                    && proxy.getProxyState().realm.configuration.canonicalPath.equals(configuration.canonicalPath)) {
                                cache.put(realmObject, proxy.getProxyState().row.getObjectKey());
                                continue;
                            }
                        }
                        Object primaryKeyValue = realmObject.realmGet$id();
                        if (Table.nativeFindFirstInt(tableNativePtr2, primaryKeyColumnIndex, realmObject.realmGet$id()) != -1L) {
                            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                            throw null;
                        }
                        long rowIndex = OsObject.createRowWithPrimaryKey(table2, primaryKeyColumnIndex, realmObject.realmGet$id());
                        cache.put(realmObject, rowIndex);
                        Table.nativeSetBoolean(tableNativePtr2, columnInfo.archivedIndex, rowIndex, realmObject.realmGet$archived(), false);
                        Table.nativeSetBoolean(tableNativePtr2, columnInfo.blockedIndex, rowIndex, realmObject.realmGet$blocked(), false);
                        Table.nativeSetBoolean(tableNativePtr2, columnInfo.pinnedIndex, rowIndex, realmObject.realmGet$pinned(), false);
                        // Recipients follow the same cache-or-insert resolution as message parts,
                        // with RecipientRealmProxy.insert writing any recipient not yet in the
                        // cache.
                        RealmList recipientsList = realmObject.realmGet$recipients();
                        if (recipientsList != null) {
                            OsList recipientsOsList = new OsList(table2.getUncheckedRow(rowIndex), columnInfo.recipientsIndex);
                            for (Recipient recipientsItem : (Iterable<Recipient>) recipientsList) {
                                Long cacheItemIndex = (Long) cache.get(recipientsItem);
                                if (cacheItemIndex == null) {
                                    cacheItemIndex = RecipientRealmProxy.insert(realm, recipientsItem, cache);
                                }
                                recipientsOsList.addRow(cacheItemIndex);
                            }
                        }
                        // A non-null lastMessage is linked by row key. MessageRealmProxy.insert
                        // writes the message first if this call has not written it yet, and
                        // receives the same cache for its parts.
                        Message2 lastMessageObj = realmObject.realmGet$lastMessage();
                        if (lastMessageObj != null) {
                            Long lastMessageNextCache = (Long) cache.get(lastMessageObj);
                            if (lastMessageNextCache == null) {
                                lastMessageNextCache = MessageRealmProxy.insert(realm, lastMessageObj, cache);
                            }
                            Table.nativeSetLink(tableNativePtr2, columnInfo.lastMessageIndex, rowIndex, lastMessageNextCache, false);
                        }
                        String realmGet$draft = realmObject.realmGet$draft();
                        if (realmGet$draft != null) {
                            Table.nativeSetString(tableNativePtr2, columnInfo.draftIndex, rowIndex, realmGet$draft, false);
                        }
                        // blockingClient is read as a Number so it can be null. A value is written
                        // through longValue, for example an Integer 3 is stored as 3L. null leaves
                        // the column unwritten in this insert path.
                        Number blockingClientNumber = realmObject.realmGet$blockingClient();
                        if (blockingClientNumber != null) {
                            Table.nativeSetLong(tableNativePtr2, columnInfo.blockingClientIndex, rowIndex, blockingClientNumber.longValue(), false);
                        }
                        String realmGet$blockReason = realmObject.realmGet$blockReason();
                        if (realmGet$blockReason != null) {
                            Table.nativeSetString(tableNativePtr2, columnInfo.blockReasonIndex, rowIndex, realmGet$blockReason, false);
                        }
                        String realmGet$name = realmObject.realmGet$name();
                        if (realmGet$name != null) {
                            Table.nativeSetString(tableNativePtr2, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                        }
                    }
                } else if (clazz.equals(ContactGroup.class)) {
                    final OsObjectSchemaInfo schemaInfo = ContactGroupProxy.SCHEMA_INFO;
                    Table table2 = schema.getTable(ContactGroup.class);
                    long tableNativePtr2 = table2.nativeTableRefPtr;
                    ContactGroupColumnInfo columnInfo = (ContactGroupColumnInfo) schema.getColumnInfo(ContactGroup.class);
                    long primaryKeyColumnIndex = columnInfo.idIndex;
                    while (iterator.hasNext()) {
                        ContactGroup realmObject = (ContactGroup) iterator.next();
                        if (cache.containsKey(realmObject)) {
                            continue;
                        }
                        if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
                            if (proxy.getProxyState().realm != null
                                    && proxy.getProxyState().realm.configuration.canonicalPath.equals(configuration.canonicalPath)) {
                                cache.put(realmObject, proxy.getProxyState().row.getObjectKey());
                                continue;
                            }
                        }
                        Object primaryKeyValue = realmObject.realmGet$id();
                        if (Table.nativeFindFirstInt(tableNativePtr2, primaryKeyColumnIndex, realmObject.realmGet$id()) != -1L) {
                            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                            throw null;
                        }
                        long rowIndex = OsObject.createRowWithPrimaryKey(table2, primaryKeyColumnIndex, realmObject.realmGet$id());
                        cache.put(realmObject, rowIndex);
                        String realmGet$title = realmObject.realmGet$title();
                        if (realmGet$title != null) {
                            Table.nativeSetString(tableNativePtr2, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                        }
                        RealmList contactsList = realmObject.realmGet$contacts();
                        if (contactsList != null) {
                            OsList contactsOsList = new OsList(table2.getUncheckedRow(rowIndex), columnInfo.contactsIndex);
                            for (Contact2 contactsItem : (Iterable<Contact2>) contactsList) {
                                Long cacheItemIndex = (Long) cache.get(contactsItem);
                                if (cacheItemIndex == null) {
                                    cacheItemIndex = ContactRealmProxy.insert(realm, contactsItem, cache);
                                }
                                contactsOsList.addRow(cacheItemIndex);
                            }
                        }
                    }
                } else if (clazz.equals(Contact2.class)) {
                    final OsObjectSchemaInfo schemaInfo = ContactRealmProxy.SCHEMA_INFO;
                    Table table2 = schema.getTable(Contact2.class);
                    long tableNativePtr2 = table2.nativeTableRefPtr;
                    ContactColumnInfo columnInfo = (ContactColumnInfo) schema.getColumnInfo(Contact2.class);
                    // Contact's primary key is the string lookupKey rather than an id, so the
                    // search below uses nativeFindFirstString.
                    long primaryKeyColumnIndex = columnInfo.lookupKeyIndex;
                    while (iterator.hasNext()) {
                        Contact2 realmObject = (Contact2) iterator.next();
                        if (cache.containsKey(realmObject)) {
                            continue;
                        }
                        if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
                            if (proxy.getProxyState().realm != null
                                    && proxy.getProxyState().realm.configuration.canonicalPath.equals(configuration.canonicalPath)) {
                                cache.put(realmObject, proxy.getProxyState().row.getObjectKey());
                                continue;
                            }
                        }
                        String primaryKeyValue = realmObject.realmGet$lookupKey();
                        // A null lookupKey skips the search and is treated like an absent key, so
                        // no duplicate check is made for it here. A non-null key that is already
                        // stored raises the duplicate-key exception. Example: "k1" present in the
                        // table makes inserting another contact with "k1" throw.
                        if ((primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr2, primaryKeyColumnIndex, primaryKeyValue) : -1L) != -1L) {
                            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                            throw null;
                        }
                        // The String key is passed straight through, null included, so the row is
                        // created with whatever lookupKey the object holds.
                        long rowIndex = OsObject.createRowWithPrimaryKey(table2, primaryKeyColumnIndex, primaryKeyValue);
                        cache.put(realmObject, rowIndex);
                        // Phone numbers are resolved by cache or written through
                        // PhoneNumberRealmProxy.insert, then appended by row key in source order.
                        RealmList numbersList = realmObject.realmGet$numbers();
                        if (numbersList != null) {
                            OsList numbersOsList = new OsList(table2.getUncheckedRow(rowIndex), columnInfo.numbersIndex);
                            for (PhoneNumber numbersItem : (Iterable<PhoneNumber>) numbersList) {
                                Long cacheItemIndex = (Long) cache.get(numbersItem);
                                if (cacheItemIndex == null) {
                                    cacheItemIndex = PhoneNumberRealmProxy.insert(realm, numbersItem, cache);
                                }
                                numbersOsList.addRow(cacheItemIndex);
                            }
                        }
                        String realmGet$name2 = realmObject.realmGet$name();
                        if (realmGet$name2 != null) {
                            Table.nativeSetString(tableNativePtr2, columnInfo.nameIndex, rowIndex, realmGet$name2, false);
                        }
                        String realmGet$photoUri = realmObject.realmGet$photoUri();
                        if (realmGet$photoUri != null) {
                            Table.nativeSetString(tableNativePtr2, columnInfo.photoUriIndex, rowIndex, realmGet$photoUri, false);
                        }
                        Table.nativeSetBoolean(tableNativePtr2, columnInfo.starredIndex, rowIndex, realmObject.realmGet$starred(), false);
                        Table.nativeSetLong(tableNativePtr2, columnInfo.lastUpdateIndex, rowIndex, realmObject.realmGet$lastUpdate(), false);
                    }
                } else {
                    // The class test is repeated here; the first-element dispatch above already
                    // throws for any class outside the ten, so this branch is reached with
                    // BlockedNumber.
                    if (!clazz.equals(BlockedNumber.class)) {
                        throw ProxyMediator.getMissingProxyException(clazz);
                    }
                    final OsObjectSchemaInfo schemaInfo = BlockedNumberProxy.SCHEMA_INFO;
                    Table table2 = schema.getTable(BlockedNumber.class);
                    long tableNativePtr2 = table2.nativeTableRefPtr;
                    BlockedNumberColumnInfo columnInfo = (BlockedNumberColumnInfo) schema.getColumnInfo(BlockedNumber.class);
                    long primaryKeyColumnIndex = columnInfo.idIndex;
                    while (iterator.hasNext()) {
                        BlockedNumber realmObject = (BlockedNumber) iterator.next();
                        if (cache.containsKey(realmObject)) {
                            continue;
                        }
                        if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
                            if (proxy.getProxyState().realm != null
                                    && proxy.getProxyState().realm.configuration.canonicalPath.equals(configuration.canonicalPath)) {
                                cache.put(realmObject, proxy.getProxyState().row.getObjectKey());
                                continue;
                            }
                        }
                        Object primaryKeyValue = realmObject.realmGet$id();
                        if (Table.nativeFindFirstInt(tableNativePtr2, primaryKeyColumnIndex, realmObject.realmGet$id()) != -1L) {
                            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                            throw null;
                        }
                        long rowIndex = OsObject.createRowWithPrimaryKey(table2, primaryKeyColumnIndex, realmObject.realmGet$id());
                        cache.put(realmObject, rowIndex);
                        String realmGet$address = realmObject.realmGet$address();
                        if (realmGet$address != null) {
                            Table.nativeSetString(tableNativePtr2, columnInfo.addressIndex, rowIndex, realmGet$address, false);
                        }
                    }
                }
            }
        }
    }

    /**
     * Dispatches one object to its proxy's static insertOrUpdate with the shared cache and returns
     * the resulting row key. Class resolution is the same as in insert.
     */
    @Override
    public final long insertOrUpdate(Realm realm, RealmModel object, HashMap cache) {
        final Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(SyncLog.class)) {
            return SyncLogProxy.insertOrUpdate(realm, (SyncLog) object, cache);
        }
        if (clazz.equals(ScheduledMessage.class)) {
            return ScheduledMessageProxy.insertOrUpdate(realm, (ScheduledMessage) object, cache);
        }
        if (clazz.equals(Recipient.class)) {
            return RecipientRealmProxy.insertOrUpdate(realm, (Recipient) object, cache);
        }
        if (clazz.equals(PhoneNumber.class)) {
            return PhoneNumberRealmProxy.insertOrUpdate(realm, (PhoneNumber) object, cache);
        }
        if (clazz.equals(MmsPart.class)) {
            return MmsPartProxy.insertOrUpdate(realm, (MmsPart) object, cache);
        }
        if (clazz.equals(Message2.class)) {
            return MessageRealmProxy.insertOrUpdate(realm, (Message2) object, cache);
        }
        if (clazz.equals(Conversation.class)) {
            return ConversationRealmProxy.insertOrUpdate(realm, (Conversation) object, cache);
        }
        if (clazz.equals(ContactGroup.class)) {
            return ContactGroupProxy.insertOrUpdate(realm, (ContactGroup) object, cache);
        }
        if (clazz.equals(Contact2.class)) {
            return ContactRealmProxy.insertOrUpdate(realm, (Contact2) object, cache);
        }
        if (!clazz.equals(BlockedNumber.class)) {
            throw ProxyMediator.getMissingProxyException(clazz);
        }
        return BlockedNumberProxy.insertOrUpdate(realm, (BlockedNumber) object, cache);
    }

    /**
     * Same structure as the list insert above: the first element goes through the proxy and the
     * rest are written inline. It accepts any Collection and differs in three ways. An existing
     * primary key selects that row instead of throwing. A null value is written as null, so a
     * stale value is cleared. List columns are rebuilt or overwritten rather than only appended.
     */
    @Override
    public final void insertOrUpdate(Realm realm, Collection objects) {
        final RealmConfiguration configuration = realm.configuration;
        final RealmSchema schema = realm.schema;
        Iterator iterator = objects.iterator();
        HashMap cache = new HashMap<>(objects.size());
        if (iterator.hasNext()) {
            RealmModel object = (RealmModel) iterator.next();
            // As in insert, the first element's class fixes the model for the whole collection,
            // and later elements are cast to it.
            final Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();
            if (clazz.equals(SyncLog.class)) {
                SyncLogProxy.insertOrUpdate(realm, (SyncLog) object, cache);
            } else if (clazz.equals(ScheduledMessage.class)) {
                ScheduledMessageProxy.insertOrUpdate(realm, (ScheduledMessage) object, cache);
            } else if (clazz.equals(Recipient.class)) {
                RecipientRealmProxy.insertOrUpdate(realm, (Recipient) object, cache);
            } else if (clazz.equals(PhoneNumber.class)) {
                PhoneNumberRealmProxy.insertOrUpdate(realm, (PhoneNumber) object, cache);
            } else if (clazz.equals(MmsPart.class)) {
                MmsPartProxy.insertOrUpdate(realm, (MmsPart) object, cache);
            } else if (clazz.equals(Message2.class)) {
                MessageRealmProxy.insertOrUpdate(realm, (Message2) object, cache);
            } else if (clazz.equals(Conversation.class)) {
                ConversationRealmProxy.insertOrUpdate(realm, (Conversation) object, cache);
            } else if (clazz.equals(ContactGroup.class)) {
                ContactGroupProxy.insertOrUpdate(realm, (ContactGroup) object, cache);
            } else if (clazz.equals(Contact2.class)) {
                ContactRealmProxy.insertOrUpdate(realm, (Contact2) object, cache);
            } else if (clazz.equals(BlockedNumber.class)) {
                BlockedNumberProxy.insertOrUpdate(realm, (BlockedNumber) object, cache);
            } else {
                throw ProxyMediator.getMissingProxyException(clazz);
            }
            if (iterator.hasNext()) {
                if (clazz.equals(SyncLog.class)) {
                    final OsObjectSchemaInfo schemaInfo = SyncLogProxy.SCHEMA_INFO;
                    Table table2 = schema.getTable(SyncLog.class);
                    long tableNativePtr2 = table2.nativeTableRefPtr;
                    SyncLogColumnInfo columnInfo = (SyncLogColumnInfo) schema.getColumnInfo(SyncLog.class);
                    while (iterator.hasNext()) {
                        SyncLog realmObject = (SyncLog) iterator.next();
                        if (cache.containsKey(realmObject)) {
                            continue;
                        }
                        if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
                            if (proxy.getProxyState().realm != null
                                    && proxy.getProxyState().realm.configuration.canonicalPath.equals(configuration.canonicalPath)) {
                                cache.put(realmObject, proxy.getProxyState().row.getObjectKey());
                                continue;
                            }
                        }
                        // SyncLog has no key to match on, so even this update path adds a new row
                        // for each SyncLog element that is not in the cache or already managed by
                        // this realm file.
                        long rowIndex = OsObject.createRow(table2);
                        cache.put(realmObject, rowIndex);
                        Table.nativeSetLong(tableNativePtr2, columnInfo.dateIndex, rowIndex, realmObject.realmGet$date(), false);
                    }
                } else if (clazz.equals(ScheduledMessage.class)) {
                    final OsObjectSchemaInfo schemaInfo = ScheduledMessageProxy.SCHEMA_INFO;
                    Table table2 = schema.getTable(ScheduledMessage.class);
                    long tableNativePtr2 = table2.nativeTableRefPtr;
                    ScheduledMessageColumnInfo columnInfo = (ScheduledMessageColumnInfo) schema.getColumnInfo(ScheduledMessage.class);
                    // id is the key both for finding an existing row and for creating one with
                    // that id when none is found.
                    long primaryKeyColumnIndex = columnInfo.idIndex;
                    while (iterator.hasNext()) {
                        ScheduledMessage realmObject = (ScheduledMessage) iterator.next();
                        if (cache.containsKey(realmObject)) {
                            continue;
                        }
                        if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
                            if (proxy.getProxyState().realm != null
                                    && proxy.getProxyState().realm.configuration.canonicalPath.equals(configuration.canonicalPath)) {
                                cache.put(realmObject, proxy.getProxyState().row.getObjectKey());
                                continue;
                            }
                        }
                        realmObject.realmGet$id();
                        // A hit returns the existing row's key, and the writes below overwrite
                        // that row field by field. A miss (-1) creates a row with the id. Example:
                        // id 42 found at row key 7 makes each write below target row 7.
                        long rowIndex = Table.nativeFindFirstInt(tableNativePtr2, primaryKeyColumnIndex, realmObject.realmGet$id());
                        if (rowIndex == -1L) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table2, primaryKeyColumnIndex, realmObject.realmGet$id());
                        }
                        cache.put(realmObject, rowIndex);
                        Table.nativeSetLong(tableNativePtr2, columnInfo.dateIndex, rowIndex, realmObject.realmGet$date(), false);
                        Table.nativeSetLong(tableNativePtr2, columnInfo.subIdIndex, rowIndex, realmObject.realmGet$subId(), false);
                        // The string lists are emptied before refilling, so the stored list ends
                        // up equal to the source. With a null source list the column is left empty
                        // rather than keeping old entries.
                        OsList recipientsOsList = new OsList(table2.getUncheckedRow(rowIndex), columnInfo.recipientsIndex);
                        recipientsOsList.removeAll();
                        RealmList recipientsList = realmObject.realmGet$recipients();
                        if (recipientsList != null) {
                            for (String recipientsItem : (Iterable<String>) recipientsList) {
                                if (recipientsItem == null) {
                                    recipientsOsList.addNull();
                                } else {
                                    recipientsOsList.addString(recipientsItem);
                                }
                            }
                        }
                        Table.nativeSetBoolean(tableNativePtr2, columnInfo.sendAsGroupIndex, rowIndex, realmObject.realmGet$sendAsGroup(), false);
                        String realmGet$body = realmObject.realmGet$body();
                        if (realmGet$body != null) {
                            Table.nativeSetString(tableNativePtr2, columnInfo.bodyIndex, rowIndex, realmGet$body, false);
                        } else {
                            // Unlike insert, a null body is written explicitly as null, because
                            // the row may already hold a body from a previous write.
                            Table.nativeSetNull(tableNativePtr2, columnInfo.bodyIndex, rowIndex, false);
                        }
                        OsList attachmentsOsList = new OsList(table2.getUncheckedRow(rowIndex), columnInfo.attachmentsIndex);
                        attachmentsOsList.removeAll();
                        RealmList attachmentsList = realmObject.realmGet$attachments();
                        if (attachmentsList != null) {
                            for (String attachmentsItem : (Iterable<String>) attachmentsList) {
                                if (attachmentsItem == null) {
                                    attachmentsOsList.addNull();
                                } else {
                                    attachmentsOsList.addString(attachmentsItem);
                                }
                            }
                        }
                    }
                } else if (clazz.equals(Recipient.class)) {
                    final OsObjectSchemaInfo schemaInfo = RecipientRealmProxy.SCHEMA_INFO;
                    Table table2 = schema.getTable(Recipient.class);
                    long tableNativePtr2 = table2.nativeTableRefPtr;
                    RecipientColumnInfo columnInfo = (RecipientColumnInfo) schema.getColumnInfo(Recipient.class);
                    long primaryKeyColumnIndex = columnInfo.idIndex;
                    while (iterator.hasNext()) {
                        Recipient realmObject = (Recipient) iterator.next();
                        if (cache.containsKey(realmObject)) {
                            continue;
                        }
                        if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
                            if (proxy.getProxyState().realm != null
                                    && proxy.getProxyState().realm.configuration.canonicalPath.equals(configuration.canonicalPath)) {
                                cache.put(realmObject, proxy.getProxyState().row.getObjectKey());
                                continue;
                            }
                        }
                        realmObject.realmGet$id();
                        long rowIndex = Table.nativeFindFirstInt(tableNativePtr2, primaryKeyColumnIndex, realmObject.realmGet$id());
                        if (rowIndex == -1L) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table2, primaryKeyColumnIndex, realmObject.realmGet$id());
                        }
                        cache.put(realmObject, rowIndex);
                        String realmGet$address = realmObject.realmGet$address();
                        if (realmGet$address != null) {
                            Table.nativeSetString(tableNativePtr2, columnInfo.addressIndex, rowIndex, realmGet$address, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr2, columnInfo.addressIndex, rowIndex, false);
                        }
                        Contact2 contactObj = realmObject.realmGet$contact();
                        if (contactObj != null) {
                            Long contactNextCache = (Long) cache.get(contactObj);
                            if (contactNextCache == null) {
                                // Linked contacts are written with insertOrUpdate rather than
                                // insert, matching the mode of this call, and share the same
                                // cache.
                                contactNextCache = ContactRealmProxy.insertOrUpdate(realm, contactObj, cache);
                            }
                            Table.nativeSetLink(tableNativePtr2, columnInfo.contactIndex, rowIndex, contactNextCache, false);
                        } else {
                            // A null contact clears any link the existing row had instead of
                            // leaving the old contact linked.
                            Table.nativeNullifyLink(tableNativePtr2, columnInfo.contactIndex, rowIndex);
                        }
                        Table.nativeSetLong(tableNativePtr2, columnInfo.lastUpdateIndex, rowIndex, realmObject.realmGet$lastUpdate(), false);
                    }
                } else if (clazz.equals(PhoneNumber.class)) {
                    final OsObjectSchemaInfo schemaInfo = PhoneNumberRealmProxy.SCHEMA_INFO;
                    Table table2 = schema.getTable(PhoneNumber.class);
                    long tableNativePtr2 = table2.nativeTableRefPtr;
                    PhoneNumberColumnInfo columnInfo = (PhoneNumberColumnInfo) schema.getColumnInfo(PhoneNumber.class);
                    long primaryKeyColumnIndex = columnInfo.idIndex;
                    while (iterator.hasNext()) {
                        PhoneNumber realmObject = (PhoneNumber) iterator.next();
                        if (cache.containsKey(realmObject)) {
                            continue;
                        }
                        if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
                            if (proxy.getProxyState().realm != null
                                    && proxy.getProxyState().realm.configuration.canonicalPath.equals(configuration.canonicalPath)) {
                                cache.put(realmObject, proxy.getProxyState().row.getObjectKey());
                                continue;
                            }
                        }
                        realmObject.realmGet$id();
                        long rowIndex = Table.nativeFindFirstInt(tableNativePtr2, primaryKeyColumnIndex, realmObject.realmGet$id());
                        if (rowIndex == -1L) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table2, primaryKeyColumnIndex, realmObject.realmGet$id());
                        }
                        cache.put(realmObject, rowIndex);
                        String realmGet$accountType = realmObject.realmGet$accountType();
                        if (realmGet$accountType != null) {
                            Table.nativeSetString(tableNativePtr2, columnInfo.accountTypeIndex, rowIndex, realmGet$accountType, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr2, columnInfo.accountTypeIndex, rowIndex, false);
                        }
                        String realmGet$address = realmObject.realmGet$address();
                        if (realmGet$address != null) {
                            Table.nativeSetString(tableNativePtr2, columnInfo.addressIndex, rowIndex, realmGet$address, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr2, columnInfo.addressIndex, rowIndex, false);
                        }
                        String realmGet$type = realmObject.realmGet$type();
                        if (realmGet$type != null) {
                            Table.nativeSetString(tableNativePtr2, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr2, columnInfo.typeIndex, rowIndex, false);
                        }
                        Table.nativeSetBoolean(tableNativePtr2, columnInfo.isDefaultIndex, rowIndex, realmObject.realmGet$isDefault(), false);
                    }
                } else if (clazz.equals(MmsPart.class)) {
                    final OsObjectSchemaInfo schemaInfo = MmsPartProxy.SCHEMA_INFO;
                    Table table2 = schema.getTable(MmsPart.class);
                    long tableNativePtr2 = table2.nativeTableRefPtr;
                    MmsPartColumnInfo columnInfo = (MmsPartColumnInfo) schema.getColumnInfo(MmsPart.class);
                    long primaryKeyColumnIndex = columnInfo.idIndex;
                    while (iterator.hasNext()) {
                        MmsPart realmObject = (MmsPart) iterator.next();
                        if (cache.containsKey(realmObject)) {
                            continue;
                        }
                        if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
                            if (proxy.getProxyState().realm != null
                                    && proxy.getProxyState().realm.configuration.canonicalPath.equals(configuration.canonicalPath)) {
                                cache.put(realmObject, proxy.getProxyState().row.getObjectKey());
                                continue;
                            }
                        }
                        realmObject.realmGet$id();
                        long rowIndex = Table.nativeFindFirstInt(tableNativePtr2, primaryKeyColumnIndex, realmObject.realmGet$id());
                        if (rowIndex == -1L) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table2, primaryKeyColumnIndex, realmObject.realmGet$id());
                        }
                        cache.put(realmObject, rowIndex);
                        Table.nativeSetLong(tableNativePtr2, columnInfo.messageIdIndex, rowIndex, realmObject.realmGet$messageId(), false);
                        String realmGet$type = realmObject.realmGet$type();
                        if (realmGet$type != null) {
                            Table.nativeSetString(tableNativePtr2, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr2, columnInfo.typeIndex, rowIndex, false);
                        }
                        Table.nativeSetLong(tableNativePtr2, columnInfo.seqIndex, rowIndex, realmObject.realmGet$seq(), false);
                        String realmGet$name2 = realmObject.realmGet$name();
                        if (realmGet$name2 != null) {
                            Table.nativeSetString(tableNativePtr2, columnInfo.nameIndex, rowIndex, realmGet$name2, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr2, columnInfo.nameIndex, rowIndex, false);
                        }
                        String realmGet$text = realmObject.realmGet$text();
                        if (realmGet$text != null) {
                            Table.nativeSetString(tableNativePtr2, columnInfo.textIndex, rowIndex, realmGet$text, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr2, columnInfo.textIndex, rowIndex, false);
                        }
                    }
                } else if (clazz.equals(Message2.class)) {
                    final OsObjectSchemaInfo schemaInfo = MessageRealmProxy.SCHEMA_INFO;
                    Table table2 = schema.getTable(Message2.class);
                    long tableNativePtr2 = table2.nativeTableRefPtr;
                    MessageColumnInfo columnInfo = (MessageColumnInfo) schema.getColumnInfo(Message2.class);
                    long primaryKeyColumnIndex = columnInfo.idIndex;
                    while (iterator.hasNext()) {
                        Message2 realmObject = (Message2) iterator.next();
                        if (cache.containsKey(realmObject)) {
                            continue;
                        }
                        if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
                            if (proxy.getProxyState().realm != null
                                    && proxy.getProxyState().realm.configuration.canonicalPath.equals(configuration.canonicalPath)) {
                                cache.put(realmObject, proxy.getProxyState().row.getObjectKey());
                                continue;
                            }
                        }
                        realmObject.realmGet$id();
                        long rowIndex = Table.nativeFindFirstInt(tableNativePtr2, primaryKeyColumnIndex, realmObject.realmGet$id());
                        if (rowIndex == -1L) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table2, primaryKeyColumnIndex, realmObject.realmGet$id());
                        }
                        cache.put(realmObject, rowIndex);
                        Table.nativeSetLong(tableNativePtr2, columnInfo.threadIdIndex, rowIndex, realmObject.realmGet$threadId(), false);
                        Table.nativeSetLong(tableNativePtr2, columnInfo.contentIdIndex, rowIndex, realmObject.realmGet$contentId(), false);
                        String realmGet$address = realmObject.realmGet$address();
                        if (realmGet$address != null) {
                            Table.nativeSetString(tableNativePtr2, columnInfo.addressIndex, rowIndex, realmGet$address, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr2, columnInfo.addressIndex, rowIndex, false);
                        }
                        Table.nativeSetLong(tableNativePtr2, columnInfo.boxIdIndex, rowIndex, realmObject.realmGet$boxId(), false);
                        String realmGet$type = realmObject.realmGet$type();
                        if (realmGet$type != null) {
                            Table.nativeSetString(tableNativePtr2, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr2, columnInfo.typeIndex, rowIndex, false);
                        }
                        Table.nativeSetLong(tableNativePtr2, columnInfo.dateIndex, rowIndex, realmObject.realmGet$date(), false);
                        Table.nativeSetLong(tableNativePtr2, columnInfo.dateSentIndex, rowIndex, realmObject.realmGet$dateSent(), false);
                        Table.nativeSetBoolean(tableNativePtr2, columnInfo.seenIndex, rowIndex, realmObject.realmGet$seen(), false);
                        Table.nativeSetBoolean(tableNativePtr2, columnInfo.readIndex, rowIndex, realmObject.realmGet$read(), false);
                        Table.nativeSetBoolean(tableNativePtr2, columnInfo.lockedIndex, rowIndex, realmObject.realmGet$locked(), false);
                        Table.nativeSetLong(tableNativePtr2, columnInfo.subIdIndex, rowIndex, realmObject.realmGet$subId(), false);
                        String realmGet$body = realmObject.realmGet$body();
                        if (realmGet$body != null) {
                            Table.nativeSetString(tableNativePtr2, columnInfo.bodyIndex, rowIndex, realmGet$body, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr2, columnInfo.bodyIndex, rowIndex, false);
                        }
                        Table.nativeSetLong(tableNativePtr2, columnInfo.errorCodeIndex, rowIndex, realmObject.realmGet$errorCode(), false);
                        Table.nativeSetLong(tableNativePtr2, columnInfo.deliveryStatusIndex, rowIndex, realmObject.realmGet$deliveryStatus(), false);
                        String realmGet$attachmentTypeString = realmObject.realmGet$attachmentTypeString();
                        if (realmGet$attachmentTypeString != null) {
                            Table.nativeSetString(tableNativePtr2, columnInfo.attachmentTypeStringIndex, rowIndex, realmGet$attachmentTypeString, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr2, columnInfo.attachmentTypeStringIndex, rowIndex, false);
                        }
                        String realmGet$mmsDeliveryStatusString = realmObject.realmGet$mmsDeliveryStatusString();
                        if (realmGet$mmsDeliveryStatusString != null) {
                            Table.nativeSetString(tableNativePtr2, columnInfo.mmsDeliveryStatusStringIndex, rowIndex, realmGet$mmsDeliveryStatusString, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr2, columnInfo.mmsDeliveryStatusStringIndex, rowIndex, false);
                        }
                        String realmGet$readReportString = realmObject.realmGet$readReportString();
                        if (realmGet$readReportString != null) {
                            Table.nativeSetString(tableNativePtr2, columnInfo.readReportStringIndex, rowIndex, realmGet$readReportString, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr2, columnInfo.readReportStringIndex, rowIndex, false);
                        }
                        Table.nativeSetLong(tableNativePtr2, columnInfo.errorTypeIndex, rowIndex, realmObject.realmGet$errorType(), false);
                        Table.nativeSetLong(tableNativePtr2, columnInfo.messageSizeIndex, rowIndex, realmObject.realmGet$messageSize(), false);
                        Table.nativeSetLong(tableNativePtr2, columnInfo.messageTypeIndex, rowIndex, realmObject.realmGet$messageType(), false);
                        Table.nativeSetLong(tableNativePtr2, columnInfo.mmsStatusIndex, rowIndex, realmObject.realmGet$mmsStatus(), false);
                        String realmGet$subject = realmObject.realmGet$subject();
                        if (realmGet$subject != null) {
                            Table.nativeSetString(tableNativePtr2, columnInfo.subjectIndex, rowIndex, realmGet$subject, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr2, columnInfo.subjectIndex, rowIndex, false);
                        }
                        String realmGet$textContentType = realmObject.realmGet$textContentType();
                        if (realmGet$textContentType != null) {
                            Table.nativeSetString(tableNativePtr2, columnInfo.textContentTypeIndex, rowIndex, realmGet$textContentType, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr2, columnInfo.textContentTypeIndex, rowIndex, false);
                        }
                        // Existing list entries are reused when the sizes allow. If the source
                        // list is non-null and has the same length as the stored list, each
                        // position is overwritten with setRow; otherwise the stored list is
                        // emptied and rebuilt with addRow. Example: 3 stored parts and 3 source
                        // parts give setRow at positions 0, 1 and 2. 3 stored and 2 source give
                        // removeAll followed by two appends, and a null source clears the list.
                        OsList partsOsList = new OsList(table2.getUncheckedRow(rowIndex), columnInfo.partsIndex);
                        RealmList partsList = realmObject.realmGet$parts();
                        if (partsList == null || partsList.size() != partsOsList.size()) {
                            partsOsList.removeAll();
                            if (partsList != null) {
                                for (MmsPart partsItem : (Iterable<MmsPart>) partsList) {
                                    Long cacheItemIndex = (Long) cache.get(partsItem);
                                    if (cacheItemIndex == null) {
                                        // Parts missing from the cache are written with
                                        // MmsPartProxy.insertOrUpdate, keeping the same mode as
                                        // the message that owns them.
                                        cacheItemIndex = MmsPartProxy.insertOrUpdate(realm, partsItem, cache);
                                    }
                                    partsOsList.addRow(cacheItemIndex);
                                }
                            }
                        } else {
                            // The sizes match here, so index i is valid in both lists, and setRow
                            // replaces the entry in place without changing the list length.
                            int objects_size = partsList.size();
                            for (int i = 0; i < objects_size; i++) {
                                MmsPart partsItem = (MmsPart) partsList.get(i);
                                Long cacheItemIndex = (Long) cache.get(partsItem);
                                if (cacheItemIndex == null) {
                                    cacheItemIndex = MmsPartProxy.insertOrUpdate(realm, partsItem, cache);
                                }
                                partsOsList.setRow(i, cacheItemIndex);
                            }
                        }
                    }
                } else if (clazz.equals(Conversation.class)) {
                    final OsObjectSchemaInfo schemaInfo = ConversationRealmProxy.SCHEMA_INFO;
                    Table table2 = schema.getTable(Conversation.class);
                    long tableNativePtr2 = table2.nativeTableRefPtr;
                    ConversationColumnInfo columnInfo = (ConversationColumnInfo) schema.getColumnInfo(Conversation.class);
                    long primaryKeyColumnIndex = columnInfo.idIndex;
                    while (iterator.hasNext()) {
                        Conversation realmObject = (Conversation) iterator.next();
                        if (cache.containsKey(realmObject)) {
                            continue;
                        }
                        if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
                            if (proxy.getProxyState().realm != null
                                    && proxy.getProxyState().realm.configuration.canonicalPath.equals(configuration.canonicalPath)) {
                                cache.put(realmObject, proxy.getProxyState().row.getObjectKey());
                                continue;
                            }
                        }
                        realmObject.realmGet$id();
                        long rowIndex = Table.nativeFindFirstInt(tableNativePtr2, primaryKeyColumnIndex, realmObject.realmGet$id());
                        if (rowIndex == -1L) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table2, primaryKeyColumnIndex, realmObject.realmGet$id());
                        }
                        cache.put(realmObject, rowIndex);
                        Table.nativeSetBoolean(tableNativePtr2, columnInfo.archivedIndex, rowIndex, realmObject.realmGet$archived(), false);
                        Table.nativeSetBoolean(tableNativePtr2, columnInfo.blockedIndex, rowIndex, realmObject.realmGet$blocked(), false);
                        Table.nativeSetBoolean(tableNativePtr2, columnInfo.pinnedIndex, rowIndex, realmObject.realmGet$pinned(), false);
                        OsList recipientsOsList = new OsList(table2.getUncheckedRow(rowIndex), columnInfo.recipientsIndex);
                        RealmList recipientsList = realmObject.realmGet$recipients();
                        // Same reuse-or-rebuild rule as the parts list of Message2, applied to the
                        // conversation's recipients.
                        if (recipientsList == null || recipientsList.size() != recipientsOsList.size()) {
                            recipientsOsList.removeAll();
                            if (recipientsList != null) {
                                for (Recipient recipientsItem : (Iterable<Recipient>) recipientsList) {
                                    Long cacheItemIndex = (Long) cache.get(recipientsItem);
                                    if (cacheItemIndex == null) {
                                        cacheItemIndex = RecipientRealmProxy.insertOrUpdate(realm, recipientsItem, cache);
                                    }
                                    recipientsOsList.addRow(cacheItemIndex);
                                }
                            }
                        } else {
                            int objects_size = recipientsList.size();
                            for (int i = 0; i < objects_size; i++) {
                                Recipient recipientsItem = (Recipient) recipientsList.get(i);
                                Long cacheItemIndex = (Long) cache.get(recipientsItem);
                                if (cacheItemIndex == null) {
                                    cacheItemIndex = RecipientRealmProxy.insertOrUpdate(realm, recipientsItem, cache);
                                }
                                recipientsOsList.setRow(i, cacheItemIndex);
                            }
                        }
                        Message2 lastMessageObj = realmObject.realmGet$lastMessage();
                        if (lastMessageObj != null) {
                            Long lastMessageNextCache = (Long) cache.get(lastMessageObj);
                            if (lastMessageNextCache == null) {
                                lastMessageNextCache = MessageRealmProxy.insertOrUpdate(realm, lastMessageObj, cache);
                            }
                            Table.nativeSetLink(tableNativePtr2, columnInfo.lastMessageIndex, rowIndex, lastMessageNextCache, false);
                        } else {
                            // A null lastMessage nullifies the stored link, so the conversation no
                            // longer points at a message set by an earlier write.
                            Table.nativeNullifyLink(tableNativePtr2, columnInfo.lastMessageIndex, rowIndex);
                        }
                        String realmGet$draft = realmObject.realmGet$draft();
                        if (realmGet$draft != null) {
                            Table.nativeSetString(tableNativePtr2, columnInfo.draftIndex, rowIndex, realmGet$draft, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr2, columnInfo.draftIndex, rowIndex, false);
                        }
                        Number blockingClientNumber = realmObject.realmGet$blockingClient();
                        if (blockingClientNumber != null) {
                            Table.nativeSetLong(tableNativePtr2, columnInfo.blockingClientIndex, rowIndex, blockingClientNumber.longValue(), false);
                        } else {
                            // A null blockingClient clears the column with nativeSetNull rather
                            // than storing 0, keeping "no value" distinct from zero.
                            Table.nativeSetNull(tableNativePtr2, columnInfo.blockingClientIndex, rowIndex, false);
                        }
                        String realmGet$blockReason = realmObject.realmGet$blockReason();
                        if (realmGet$blockReason != null) {
                            Table.nativeSetString(tableNativePtr2, columnInfo.blockReasonIndex, rowIndex, realmGet$blockReason, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr2, columnInfo.blockReasonIndex, rowIndex, false);
                        }
                        String realmGet$name = realmObject.realmGet$name();
                        if (realmGet$name != null) {
                            Table.nativeSetString(tableNativePtr2, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr2, columnInfo.nameIndex, rowIndex, false);
                        }
                    }
                } else if (clazz.equals(ContactGroup.class)) {
                    final OsObjectSchemaInfo schemaInfo = ContactGroupProxy.SCHEMA_INFO;
                    Table table2 = schema.getTable(ContactGroup.class);
                    long tableNativePtr2 = table2.nativeTableRefPtr;
                    ContactGroupColumnInfo columnInfo = (ContactGroupColumnInfo) schema.getColumnInfo(ContactGroup.class);
                    long primaryKeyColumnIndex = columnInfo.idIndex;
                    while (iterator.hasNext()) {
                        ContactGroup realmObject = (ContactGroup) iterator.next();
                        if (cache.containsKey(realmObject)) {
                            continue;
                        }
                        if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
                            if (proxy.getProxyState().realm != null
                                    && proxy.getProxyState().realm.configuration.canonicalPath.equals(configuration.canonicalPath)) {
                                cache.put(realmObject, proxy.getProxyState().row.getObjectKey());
                                continue;
                            }
                        }
                        realmObject.realmGet$id();
                        long rowIndex = Table.nativeFindFirstInt(tableNativePtr2, primaryKeyColumnIndex, realmObject.realmGet$id());
                        if (rowIndex == -1L) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table2, primaryKeyColumnIndex, realmObject.realmGet$id());
                        }
                        cache.put(realmObject, rowIndex);
                        String realmGet$title = realmObject.realmGet$title();
                        if (realmGet$title != null) {
                            Table.nativeSetString(tableNativePtr2, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr2, columnInfo.titleIndex, rowIndex, false);
                        }
                        OsList contactsOsList = new OsList(table2.getUncheckedRow(rowIndex), columnInfo.contactsIndex);
                        RealmList contactsList = realmObject.realmGet$contacts();
                        // Contacts of a group follow the same reuse-or-rebuild rule, resolving
                        // each contact through the cache or ContactRealmProxy.insertOrUpdate.
                        if (contactsList == null || contactsList.size() != contactsOsList.size()) {
                            contactsOsList.removeAll();
                            if (contactsList != null) {
                                for (Contact2 contactsItem : (Iterable<Contact2>) contactsList) {
                                    Long cacheItemIndex = (Long) cache.get(contactsItem);
                                    if (cacheItemIndex == null) {
                                        cacheItemIndex = ContactRealmProxy.insertOrUpdate(realm, contactsItem, cache);
                                    }
                                    contactsOsList.addRow(cacheItemIndex);
                                }
                            }
                        } else {
                            int objects_size = contactsList.size();
                            for (int i = 0; i < objects_size; i++) {
                                Contact2 contactsItem = (Contact2) contactsList.get(i);
                                Long cacheItemIndex = (Long) cache.get(contactsItem);
                                if (cacheItemIndex == null) {
                                    cacheItemIndex = ContactRealmProxy.insertOrUpdate(realm, contactsItem, cache);
                                }
                                contactsOsList.setRow(i, cacheItemIndex);
                            }
                        }
                    }
                } else if (clazz.equals(Contact2.class)) {
                    final OsObjectSchemaInfo schemaInfo = ContactRealmProxy.SCHEMA_INFO;
                    Table table2 = schema.getTable(Contact2.class);
                    long tableNativePtr2 = table2.nativeTableRefPtr;
                    ContactColumnInfo columnInfo = (ContactColumnInfo) schema.getColumnInfo(Contact2.class);
                    long primaryKeyColumnIndex = columnInfo.lookupKeyIndex;
                    while (iterator.hasNext()) {
                        Contact2 realmObject = (Contact2) iterator.next();
                        if (cache.containsKey(realmObject)) {
                            continue;
                        }
                        if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
                            if (proxy.getProxyState().realm != null
                                    && proxy.getProxyState().realm.configuration.canonicalPath.equals(configuration.canonicalPath)) {
                                cache.put(realmObject, proxy.getProxyState().row.getObjectKey());
                                continue;
                            }
                        }
                        String primaryKeyValue = realmObject.realmGet$lookupKey();
                        // A null lookupKey is not searched. It counts as not found, so this loop
                        // creates a new row for it instead of matching an existing row.
                        long rowIndex = primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr2, primaryKeyColumnIndex, primaryKeyValue) : -1L;
                        if (rowIndex == -1L) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table2, primaryKeyColumnIndex, primaryKeyValue);
                        }
                        cache.put(realmObject, rowIndex);
                        // Phone numbers follow the same reuse-or-rebuild rule as the other object
                        // lists, resolved through the cache or
                        // PhoneNumberRealmProxy.insertOrUpdate.
                        OsList numbersOsList = new OsList(table2.getUncheckedRow(rowIndex), columnInfo.numbersIndex);
                        RealmList numbersList = realmObject.realmGet$numbers();
                        if (numbersList == null || numbersList.size() != numbersOsList.size()) {
                            numbersOsList.removeAll();
                            if (numbersList != null) {
                                for (PhoneNumber numbersItem : (Iterable<PhoneNumber>) numbersList) {
                                    Long cacheItemIndex = (Long) cache.get(numbersItem);
                                    if (cacheItemIndex == null) {
                                        cacheItemIndex = PhoneNumberRealmProxy.insertOrUpdate(realm, numbersItem, cache);
                                    }
                                    numbersOsList.addRow(cacheItemIndex);
                                }
                            }
                        } else {
                            int objects_size = numbersList.size();
                            for (int i = 0; i < objects_size; i++) {
                                PhoneNumber numbersItem = (PhoneNumber) numbersList.get(i);
                                Long cacheItemIndex = (Long) cache.get(numbersItem);
                                if (cacheItemIndex == null) {
                                    cacheItemIndex = PhoneNumberRealmProxy.insertOrUpdate(realm, numbersItem, cache);
                                }
                                numbersOsList.setRow(i, cacheItemIndex);
                            }
                        }
                        String realmGet$name2 = realmObject.realmGet$name();
                        if (realmGet$name2 != null) {
                            Table.nativeSetString(tableNativePtr2, columnInfo.nameIndex, rowIndex, realmGet$name2, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr2, columnInfo.nameIndex, rowIndex, false);
                        }
                        String realmGet$photoUri = realmObject.realmGet$photoUri();
                        if (realmGet$photoUri != null) {
                            Table.nativeSetString(tableNativePtr2, columnInfo.photoUriIndex, rowIndex, realmGet$photoUri, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr2, columnInfo.photoUriIndex, rowIndex, false);
                        }
                        Table.nativeSetBoolean(tableNativePtr2, columnInfo.starredIndex, rowIndex, realmObject.realmGet$starred(), false);
                        Table.nativeSetLong(tableNativePtr2, columnInfo.lastUpdateIndex, rowIndex, realmObject.realmGet$lastUpdate(), false);
                    }
                } else {
                    // Repeated class test as in insert; unknown classes have already thrown in the
                    // first-element dispatch.
                    if (!clazz.equals(BlockedNumber.class)) {
                        throw ProxyMediator.getMissingProxyException(clazz);
                    }
                    final OsObjectSchemaInfo schemaInfo = BlockedNumberProxy.SCHEMA_INFO;
                    Table table2 = schema.getTable(BlockedNumber.class);
                    long tableNativePtr2 = table2.nativeTableRefPtr;
                    BlockedNumberColumnInfo columnInfo = (BlockedNumberColumnInfo) schema.getColumnInfo(BlockedNumber.class);
                    long primaryKeyColumnIndex = columnInfo.idIndex;
                    while (iterator.hasNext()) {
                        BlockedNumber realmObject = (BlockedNumber) iterator.next();
                        if (cache.containsKey(realmObject)) {
                            continue;
                        }
                        if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
                            if (proxy.getProxyState().realm != null
                                    && proxy.getProxyState().realm.configuration.canonicalPath.equals(configuration.canonicalPath)) {
                                cache.put(realmObject, proxy.getProxyState().row.getObjectKey());
                                continue;
                            }
                        }
                        realmObject.realmGet$id();
                        long rowIndex = Table.nativeFindFirstInt(tableNativePtr2, primaryKeyColumnIndex, realmObject.realmGet$id());
                        if (rowIndex == -1L) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table2, primaryKeyColumnIndex, realmObject.realmGet$id());
                        }
                        cache.put(realmObject, rowIndex);
                        String realmGet$address = realmObject.realmGet$address();
                        if (realmGet$address != null) {
                            Table.nativeSetString(tableNativePtr2, columnInfo.addressIndex, rowIndex, realmGet$address, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr2, columnInfo.addressIndex, rowIndex, false);
                        }
                    }
                }
            }
        }
    }

    /**
     * Produces an unmanaged copy of a managed object. cache is keyed by source object, so a source
     * reached again in the same operation yields the same copy. Each entry is an ImportCache
     * recording the depth at which the copy was made. This method starts at depth 0 and passes
     * depth 1 for objects copied as links of Conversation and ContactGroup. SyncLog,
     * ScheduledMessage, Conversation, ContactGroup and BlockedNumber are copied inline; the other
     * five are delegated to their proxy's createDetachedCopy with depth 0.
     */
    @Override
    public final RealmModel createDetachedCopy(RealmModel realmObject, HashMap cache) {
        // The model class is taken from the superclass without an instanceof check, so realmObject
        // must be a proxy. An unmanaged model instance resolves to a superclass that matches no
        // branch and ends in the missing-proxy exception.
        Class superclass = realmObject.getClass().getSuperclass();
        boolean isSyncLog = superclass.equals(SyncLog.class);
        int i = 0;
        if (isSyncLog) {
            SyncLog realmSource = (SyncLog) realmObject;
            final OsObjectSchemaInfo schemaInfo = SyncLogProxy.SCHEMA_INFO;
            // A cache miss means this source has not been copied yet in this operation.
            ImportCache cachedObject = (ImportCache) cache.get(realmSource);
            SyncLog unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new SyncLog();
                // The new copy is registered at depth 0 before its fields are filled, so a later
                // lookup of the same source during this operation gets this instance.
                cache.put(realmSource, new ImportCache(0, unmanagedObject));
                Realm objectRealm = (Realm) ((RealmObjectProxy) realmSource).getProxyState().realm;
                unmanagedObject.realmSet$date(realmSource.realmGet$date());
            } else {
                RealmObject cachedValue = cachedObject.object;
                // A minDepth of 0 or below means the cached copy was made at the top level, so it
                // is returned unchanged. A positive minDepth marks a copy made at a deeper level.
                // Its fields are copied again here, and the entry is lowered to depth 0 so later
                // hits return it directly.
                if (cachedObject.minDepth <= 0) {
                    unmanagedObject = (SyncLog) cachedValue;
                } else {
                    unmanagedObject = (SyncLog) cachedValue;
                    cachedObject.minDepth = 0;
                    Realm objectRealm = (Realm) ((RealmObjectProxy) realmSource).getProxyState().realm;
                    unmanagedObject.realmSet$date(realmSource.realmGet$date());
                }
            }
            // The copy is an unmanaged SyncLog; the cast through superclass only types it as the
            // model.
            return (RealmModel) superclass.cast(unmanagedObject);
        }
        if (superclass.equals(ScheduledMessage.class)) {
            ScheduledMessage realmSource = (ScheduledMessage) realmObject;
            final OsObjectSchemaInfo schemaInfo = ScheduledMessageProxy.SCHEMA_INFO;
            ImportCache cachedObject = (ImportCache) cache.get(realmSource);
            ScheduledMessage unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new ScheduledMessage();
                cache.put(realmSource, new ImportCache(0, unmanagedObject));
            } else {
                RealmObject cachedValue = cachedObject.object;
                // An entry already at depth 0 is returned as is; only a fresh entry or one made
                // deeper continues to the field copy below.
                if (cachedObject.minDepth <= 0) {
                    unmanagedObject = (ScheduledMessage) cachedValue;
                    return (RealmModel) superclass.cast(unmanagedObject);
                }
                unmanagedObject = (ScheduledMessage) cachedValue;
                cachedObject.minDepth = 0;
            }
            // Fields are copied after the cache entry exists, so a fresh copy and a promoted
            // deeper copy share the same fill code.
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmSource).getProxyState().realm;
            unmanagedObject.realmSet$id(realmSource.realmGet$id());
            unmanagedObject.realmSet$date(realmSource.realmGet$date());
            unmanagedObject.realmSet$subId(realmSource.realmGet$subId());
            // The string lists are copied into new RealmList instances with addAll, so the
            // detached copy does not hold the managed lists themselves.
            unmanagedObject.realmSet$recipients(new RealmList());
            unmanagedObject.realmGet$recipients().addAll(realmSource.realmGet$recipients());
            unmanagedObject.realmSet$sendAsGroup(realmSource.realmGet$sendAsGroup());
            unmanagedObject.realmSet$body(realmSource.realmGet$body());
            unmanagedObject.realmSet$attachments(new RealmList());
            unmanagedObject.realmGet$attachments().addAll(realmSource.realmGet$attachments());
            return (RealmModel) superclass.cast(unmanagedObject);
        }
        if (superclass.equals(Recipient.class)) {
            // Recipient is delegated with current depth 0 and the shared cache, so the proxy
            // handles its contact link and its cache entry.
            return (RealmModel) superclass.cast(RecipientRealmProxy.createDetachedCopy((Recipient) realmObject, 0, cache));
        }
        if (superclass.equals(PhoneNumber.class)) {
            return (RealmModel) superclass.cast(PhoneNumberRealmProxy.createDetachedCopy((PhoneNumber) realmObject, 0, cache));
        }
        if (superclass.equals(MmsPart.class)) {
            return (RealmModel) superclass.cast(MmsPartProxy.createDetachedCopy((MmsPart) realmObject, 0, cache));
        }
        if (superclass.equals(Message2.class)) {
            return (RealmModel) superclass.cast(MessageRealmProxy.createDetachedCopy((Message2) realmObject, 0, cache));
        }
        if (superclass.equals(Conversation.class)) {
            Conversation realmSource = (Conversation) realmObject;
            final OsObjectSchemaInfo schemaInfo = ConversationRealmProxy.SCHEMA_INFO;
            ImportCache cachedObject = (ImportCache) cache.get(realmSource);
            Conversation unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new Conversation();
                cache.put(realmSource, new ImportCache(0, unmanagedObject));
            } else {
                RealmObject cachedValue = cachedObject.object;
                if (cachedObject.minDepth <= 0) {
                    unmanagedObject = (Conversation) cachedValue;
                    return (RealmModel) superclass.cast(unmanagedObject);
                }
                unmanagedObject = (Conversation) cachedValue;
                cachedObject.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmSource).getProxyState().realm;
            unmanagedObject.realmSet$id(realmSource.realmGet$id());
            unmanagedObject.realmSet$archived(realmSource.realmGet$archived());
            unmanagedObject.realmSet$blocked(realmSource.realmGet$blocked());
            unmanagedObject.realmSet$pinned(realmSource.realmGet$pinned());
            RealmList managedRecipientsList = realmSource.realmGet$recipients();
            RealmList unmanagedRecipientsList = new RealmList();
            unmanagedObject.realmSet$recipients(unmanagedRecipientsList);
            // Recipients are copied one at a time at depth 1 into a new unmanaged list, each
            // through RecipientRealmProxy.createDetachedCopy with the shared cache, keeping source
            // order.
            int size = managedRecipientsList.size();
            // i is the method-level counter initialised to 0. Only one branch runs per call, so it
            // starts at 0 here.
            for (; i < size; i++) {
                unmanagedRecipientsList.add(RecipientRealmProxy.createDetachedCopy((Recipient) managedRecipientsList.get(i), 1, cache));
            }
            // lastMessage is copied at depth 1 with the same cache; the copy replaces the link on
            // the unmanaged conversation.
            unmanagedObject.realmSet$lastMessage(MessageRealmProxy.createDetachedCopy(realmSource.realmGet$lastMessage(), 1, cache));
            unmanagedObject.realmSet$draft(realmSource.realmGet$draft());
            unmanagedObject.realmSet$blockingClient(realmSource.realmGet$blockingClient());
            unmanagedObject.realmSet$blockReason(realmSource.realmGet$blockReason());
            unmanagedObject.realmSet$name(realmSource.realmGet$name());
            return (RealmModel) superclass.cast(unmanagedObject);
        }
        if (superclass.equals(ContactGroup.class)) {
            ContactGroup realmSource = (ContactGroup) realmObject;
            final OsObjectSchemaInfo schemaInfo = ContactGroupProxy.SCHEMA_INFO;
            ImportCache cachedObject = (ImportCache) cache.get(realmSource);
            ContactGroup unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new ContactGroup();
                cache.put(realmSource, new ImportCache(0, unmanagedObject));
            } else {
                RealmObject cachedValue = cachedObject.object;
                if (cachedObject.minDepth <= 0) {
                    unmanagedObject = (ContactGroup) cachedValue;
                    return (RealmModel) superclass.cast(unmanagedObject);
                }
                unmanagedObject = (ContactGroup) cachedValue;
                cachedObject.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmSource).getProxyState().realm;
            unmanagedObject.realmSet$id(realmSource.realmGet$id());
            unmanagedObject.realmSet$title(realmSource.realmGet$title());
            RealmList managedContactsList = realmSource.realmGet$contacts();
            RealmList unmanagedContactsList = new RealmList();
            unmanagedObject.realmSet$contacts(unmanagedContactsList);
            int size = managedContactsList.size();
            // Same counter as the Conversation branch, starting at 0 because only this branch
            // runs; each contact is copied at depth 1.
            for (; i < size; i++) {
                unmanagedContactsList.add(ContactRealmProxy.createDetachedCopy((Contact2) managedContactsList.get(i), 1, cache));
            }
            return (RealmModel) superclass.cast(unmanagedObject);
        }
        if (superclass.equals(Contact2.class)) {
            return (RealmModel) superclass.cast(ContactRealmProxy.createDetachedCopy((Contact2) realmObject, 0, cache));
        }
        // BlockedNumber is reached by elimination; any other superclass raises the missing-proxy
        // exception.
        if (!superclass.equals(BlockedNumber.class)) {
            throw ProxyMediator.getMissingProxyException(superclass);
        }
        BlockedNumber realmSource = (BlockedNumber) realmObject;
        final OsObjectSchemaInfo schemaInfo = BlockedNumberProxy.SCHEMA_INFO;
        ImportCache cachedObject = (ImportCache) cache.get(realmSource);
        BlockedNumber unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BlockedNumber();
            cache.put(realmSource, new ImportCache(0, unmanagedObject));
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmSource).getProxyState().realm;
            unmanagedObject.realmSet$id(realmSource.realmGet$id());
            unmanagedObject.realmSet$address(realmSource.realmGet$address());
        } else {
            RealmObject cachedValue = cachedObject.object;
            if (cachedObject.minDepth <= 0) {
                unmanagedObject = (BlockedNumber) cachedValue;
            } else {
                unmanagedObject = (BlockedNumber) cachedValue;
                cachedObject.minDepth = 0;
                Realm objectRealm = (Realm) ((RealmObjectProxy) realmSource).getProxyState().realm;
                unmanagedObject.realmSet$id(realmSource.realmGet$id());
                unmanagedObject.realmSet$address(realmSource.realmGet$address());
            }
        }
        return (RealmModel) superclass.cast(unmanagedObject);
    }

    /**
     * Returns a managed counterpart of object in this realm. It creates a row or, when update is
     * true and the primary key already exists, overwrites that row. An unfrozen object managed by
     * this realm file is returned as is, and an unfrozen one managed on another thread is
     * rejected. cache maps each source object to the managed proxy made for it, so shared links
     * resolve to one object. flags is passed to each OsObjectBuilder created here. Five models are
     * handled inline and the other five through their proxy's copyOrUpdate.
     */
    @Override
    public final RealmModel copyOrUpdate(Realm realm, RealmModel object, boolean update, HashMap cache, Set flags) {
        final RealmConfiguration configuration = realm.configuration;
        long threadId = realm.threadId;
        final RealmSchema schema = realm.schema;
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(SyncLog.class)) {
            SyncLogColumnInfo columnInfo = (SyncLogColumnInfo) schema.getColumnInfo(SyncLog.class);
            SyncLog realmObject = (SyncLog) object;
            final OsObjectSchemaInfo schemaInfo = SyncLogProxy.SCHEMA_INFO;
            // Frozen objects skip both the thread and path checks and are copied like unmanaged
            // ones.
            if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
                if (((RealmObjectProxy) realmObject).getProxyState().realm != null) {
                    BaseRealm objectRealm = ((RealmObjectProxy) realmObject).getProxyState().realm;
                    // Thread ids are compared before the path, so an object of this same realm
                    // file opened on another thread still fails here.
                    if (objectRealm.threadId != threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // An object already managed by a realm with the same configuration value
                    // canonicalPath is returned unchanged.
                    if (objectRealm.configuration.canonicalPath.equals(configuration.canonicalPath)) {
                        return (RealmModel) clazz.cast(realmObject);
                    }
                }
            }
            ThreadLocal objectContextLocal = BaseRealm.objectContext;
            ObjectContext objectContext = (ObjectContext) objectContextLocal.get();
            // A source already copied in this operation returns the proxy recorded for it instead
            // of a new row.
            RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(realmObject);
            if (cachedObject != null) {
                realmObject = (SyncLog) cachedObject;
            } else {
                RealmObjectProxy cachedObject2 = (RealmObjectProxy) cache.get(realmObject);
                if (cachedObject2 != null) {
                    realmObject = (SyncLog) cachedObject2;
                } else {
                    Table table = schema.getTable(SyncLog.class);
                    // SyncLog has no key, so there is no update branch. The builder collects the
                    // date value, and createNewObject inserts a new row even when update is true.
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addInteger(columnInfo.dateIndex, realmObject.realmGet$date());
                    UncheckedRow row = builder.createNewObject();
                    ObjectContext objectContext1 = (ObjectContext) objectContextLocal.get();
                    // The new row is wrapped by filling the thread-local ObjectContext,
                    // constructing SyncLogProxy and clearing the context again, the same sequence
                    // newInstance uses.
                    objectContext1.set(realm, row, schema.getColumnInfo(SyncLog.class), false, Collections.EMPTY_LIST);
                    SyncLog realmObject1 = new SyncLogProxy();
                    objectContext1.clear();
                    // Caching the source against its proxy makes any later reference to the same
                    // source in this operation return this proxy.
                    cache.put(realmObject, realmObject1);
                    realmObject = realmObject1;
                }
            }
            return (RealmModel) clazz.cast(realmObject);
        }
        // These three holders carry the proxy of an existing row from the key lookup to the point
        // where the builder has overwritten that row.
        boolean isScheduledMessage = clazz.equals(ScheduledMessage.class);
        ScheduledMessageProxy managedScheduledMessage = null;
        ContactGroupProxy managedContactGroup = null;
        BlockedNumberProxy managedBlockedNumber = null;
        if (isScheduledMessage) {
            ScheduledMessageColumnInfo columnInfo = (ScheduledMessageColumnInfo) schema.getColumnInfo(ScheduledMessage.class);
            ScheduledMessage realmObject = (ScheduledMessage) object;
            final OsObjectSchemaInfo schemaInfo = ScheduledMessageProxy.SCHEMA_INFO;
            if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
                if (((RealmObjectProxy) realmObject).getProxyState().realm != null) {
                    BaseRealm objectRealm = ((RealmObjectProxy) realmObject).getProxyState().realm;
                    if (objectRealm.threadId != threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (objectRealm.configuration.canonicalPath.equals(configuration.canonicalPath)) {
                        return (RealmModel) clazz.cast(realmObject);
                    }
                }
            }
            ThreadLocal objectContextLocal = BaseRealm.objectContext;
            ObjectContext objectContext = (ObjectContext) objectContextLocal.get();
            RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(realmObject);
            if (cachedObject != null) {
                realmObject = (ScheduledMessage) cachedObject;
            } else {
                ScheduledMessage unmanagedObject;
                if (update) {
                    Table table = schema.getTable(ScheduledMessage.class);
                    long pkColumnIndex = columnInfo.idIndex;
                    long pkValue = realmObject.realmGet$id();
                    // The primary key id selects the row; -1 means no row holds it.
                    long rowIndex = Table.nativeFindFirstInt(table.nativeTableRefPtr, pkColumnIndex, pkValue);
                    // With no existing row the update request falls back to a plain create: update
                    // is set false so the create branch below runs. Example: update true with id 9
                    // absent creates a new row with id 9.
                    if (rowIndex == -1L) {
                        unmanagedObject = realmObject;
                        update = false;
                    } else {
                        try {
                            UncheckedRow row = table.getUncheckedRow(rowIndex);
                            List excludeFields = Collections.EMPTY_LIST;
                            unmanagedObject = realmObject;
                            // The existing row is wrapped in a proxy under the thread-local
                            // context and cached against the source before any values are written;
                            // the finally block clears the context even if construction fails.
                            objectContext.set(realm, row, columnInfo, false, excludeFields);
                            managedScheduledMessage = new ScheduledMessageProxy();
                            cache.put(unmanagedObject, managedScheduledMessage);
                        } finally {
                            objectContext.clear();
                        }
                    }
                } else {
                    unmanagedObject = realmObject;
                }
                // update is true here only when an existing row was found and wrapped above,
                // because a miss turned it false.
                if (update) {
                    Table table = schema.getTable(ScheduledMessage.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addInteger(columnInfo.idIndex, unmanagedObject.realmGet$id());
                    builder.addInteger(columnInfo.dateIndex, unmanagedObject.realmGet$date());
                    builder.addInteger(columnInfo.subIdIndex, unmanagedObject.realmGet$subId());
                    builder.addStringList(columnInfo.recipientsIndex, unmanagedObject.realmGet$recipients());
                    builder.addBoolean(columnInfo.sendAsGroupIndex, unmanagedObject.realmGet$sendAsGroup());
                    builder.addString(columnInfo.bodyIndex, unmanagedObject.realmGet$body());
                    builder.addStringList(columnInfo.attachmentsIndex, unmanagedObject.realmGet$attachments());
                    // updateExistingTopLevelObject writes the builder's values onto the existing row; the create path
                    // below calls createNewObject instead.
                    builder.updateExistingTopLevelObject();
                    // The result is the proxy over the updated row, not the source object the
                    // caller passed in.
                    realmObject = managedScheduledMessage;
                } else {
                    RealmObjectProxy cachedObject2 = (RealmObjectProxy) cache.get(unmanagedObject);
                    if (cachedObject2 != null) {
                        realmObject = (ScheduledMessage) cachedObject2;
                    } else {
                        Table table = schema.getTable(ScheduledMessage.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addInteger(columnInfo.idIndex, unmanagedObject.realmGet$id());
                        builder.addInteger(columnInfo.dateIndex, unmanagedObject.realmGet$date());
                        builder.addInteger(columnInfo.subIdIndex, unmanagedObject.realmGet$subId());
                        builder.addStringList(columnInfo.recipientsIndex, unmanagedObject.realmGet$recipients());
                        builder.addBoolean(columnInfo.sendAsGroupIndex, unmanagedObject.realmGet$sendAsGroup());
                        builder.addString(columnInfo.bodyIndex, unmanagedObject.realmGet$body());
                        builder.addStringList(columnInfo.attachmentsIndex, unmanagedObject.realmGet$attachments());
                        // createNewObject inserts one row carrying each value collected above,
                        // both string lists included, and the row is then wrapped in a new proxy.
                        UncheckedRow row = builder.createNewObject();
                        ObjectContext objectContext1 = (ObjectContext) objectContextLocal.get();
                        objectContext1.set(realm, row, schema.getColumnInfo(ScheduledMessage.class), false, Collections.EMPTY_LIST);
                        realmObject = new ScheduledMessageProxy();
                        objectContext1.clear();
                        cache.put(unmanagedObject, realmObject);
                    }
                }
            }
            return (RealmModel) clazz.cast(realmObject);
        }
        // Recipient and the next three models are handled entirely by their proxies' copyOrUpdate,
        // given this realm's column info for the model.
        if (clazz.equals(Recipient.class)) {
            return (RealmModel) clazz.cast(RecipientRealmProxy.copyOrUpdate(realm, (RecipientColumnInfo) schema.getColumnInfo(Recipient.class), (Recipient) object, update, cache, flags));
        }
        if (clazz.equals(PhoneNumber.class)) {
            return (RealmModel) clazz.cast(PhoneNumberRealmProxy.copyOrUpdate(realm, (PhoneNumberColumnInfo) schema.getColumnInfo(PhoneNumber.class), (PhoneNumber) object, update, cache, flags));
        }
        if (clazz.equals(MmsPart.class)) {
            return (RealmModel) clazz.cast(MmsPartProxy.copyOrUpdate(realm, (MmsPartColumnInfo) schema.getColumnInfo(MmsPart.class), (MmsPart) object, update, cache, flags));
        }
        if (clazz.equals(Message2.class)) {
            return (RealmModel) clazz.cast(MessageRealmProxy.copyOrUpdate(realm, (MessageColumnInfo) schema.getColumnInfo(Message2.class), (Message2) object, update, cache, flags));
        }
        if (clazz.equals(Conversation.class)) {
            ConversationColumnInfo columnInfo = (ConversationColumnInfo) schema.getColumnInfo(Conversation.class);
            Conversation realmObject = (Conversation) object;
            final OsObjectSchemaInfo schemaInfo = ConversationRealmProxy.SCHEMA_INFO;
            if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
                if (((RealmObjectProxy) realmObject).getProxyState().realm != null) {
                    BaseRealm objectRealm = ((RealmObjectProxy) realmObject).getProxyState().realm;
                    if (objectRealm.threadId != threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (objectRealm.configuration.canonicalPath.equals(configuration.canonicalPath)) {
                        return (RealmModel) clazz.cast(realmObject);
                    }
                }
            }
            ThreadLocal objectContextLocal = BaseRealm.objectContext;
            ObjectContext objectContext = (ObjectContext) objectContextLocal.get();
            RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(realmObject);
            if (cachedObject != null) {
                realmObject = (Conversation) cachedObject;
            } else {
                Conversation managedObject;
                boolean updateExisting;
                // When update is requested, the id lookup decides between overwriting an existing
                // row and creating a new one. updateExisting records that outcome, while update
                // keeps the caller's request for the nested copies below. Example: update true
                // with id 3 absent sets updateExisting false, yet recipients are still copied with
                // update true.
                if (update) {
                    Table table = schema.getTable(Conversation.class);
                    long pkColumnIndex = columnInfo.idIndex;
                    long pkValue = realmObject.realmGet$id();
                    long rowIndex = Table.nativeFindFirstInt(table.nativeTableRefPtr, pkColumnIndex, pkValue);
                    if (rowIndex == -1L) {
                        managedObject = null;
                        updateExisting = false;
                    } else {
                        try {
                            objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.EMPTY_LIST);
                            managedObject = new ConversationRealmProxy();
                            cache.put(realmObject, managedObject);
                        } finally {
                            objectContext.clear();
                        }
                        updateExisting = update;
                    }
                } else {
                    updateExisting = update;
                    managedObject = null;
                }
                // updateExisting is true only when an existing row was found and wrapped above.
                if (updateExisting) {
                    Table table = schema.getTable(Conversation.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addInteger(columnInfo.idIndex, realmObject.realmGet$id());
                    builder.addBoolean(columnInfo.archivedIndex, realmObject.realmGet$archived());
                    builder.addBoolean(columnInfo.blockedIndex, realmObject.realmGet$blocked());
                    builder.addBoolean(columnInfo.pinnedIndex, realmObject.realmGet$pinned());

                    RealmList recipientsList = realmObject.realmGet$recipients();
                    // Each recipient is resolved to a managed object first, from the cache or by a
                    // nested copyOrUpdate with update true. The resulting list is handed to the
                    // builder as the whole value of the column.
                    if (recipientsList != null) {
                        RealmList recipientsManagedCopy = new RealmList();
                        for (int i = 0; i < recipientsList.size(); i++) {
                            Recipient recipientsItem = (Recipient) recipientsList.get(i);
                            Recipient recipientsCached = (Recipient) cache.get(recipientsItem);
                            if (recipientsCached != null) {
                                recipientsManagedCopy.add(recipientsCached);
                            } else {
                                recipientsManagedCopy.add(RecipientRealmProxy.copyOrUpdate(realm, (RecipientColumnInfo) schema.getColumnInfo(Recipient.class), recipientsItem, true, cache, flags));
                            }
                        }
                        builder.addObjectList(columnInfo.recipientsIndex, recipientsManagedCopy);
                    } else {
                        // A null recipients list is written as an empty list, so an existing row's
                        // recipients are cleared rather than kept.
                        builder.addObjectList(columnInfo.recipientsIndex, new RealmList());
                    }

                    Message2 lastMessageObj = realmObject.realmGet$lastMessage();
                    if (lastMessageObj == null) {
                        // A null lastMessage is written as null, removing any link the existing
                        // row had.
                        builder.addNull(columnInfo.lastMessageIndex);
                    } else {
                        Message2 lastMessageCached = (Message2) cache.get(lastMessageObj);
                        if (lastMessageCached != null) {
                            builder.addObject(columnInfo.lastMessageIndex, lastMessageCached);
                        } else {
                            builder.addObject(columnInfo.lastMessageIndex, MessageRealmProxy.copyOrUpdate(realm, (MessageColumnInfo) schema.getColumnInfo(Message2.class), lastMessageObj, true, cache, flags));
                        }
                    }

                    builder.addString(columnInfo.draftIndex, realmObject.realmGet$draft());
                    builder.addInteger(columnInfo.blockingClientIndex, realmObject.realmGet$blockingClient());
                    builder.addString(columnInfo.blockReasonIndex, realmObject.realmGet$blockReason());
                    builder.addString(columnInfo.nameIndex, realmObject.realmGet$name());
                    builder.updateExistingTopLevelObject();
                    realmObject = managedObject;
                } else {
                    RealmObjectProxy cachedObject2 = (RealmObjectProxy) cache.get(realmObject);
                    if (cachedObject2 != null) {
                        realmObject = (Conversation) cachedObject2;
                    } else {
                        // In the create path only scalar columns go into the builder. The
                        // recipients list and lastMessage link are filled afterwards through the
                        // new proxy, once it exists and is cached.
                        Table table = schema.getTable(Conversation.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addInteger(columnInfo.idIndex, realmObject.realmGet$id());
                        builder.addBoolean(columnInfo.archivedIndex, realmObject.realmGet$archived());
                        builder.addBoolean(columnInfo.blockedIndex, realmObject.realmGet$blocked());
                        builder.addBoolean(columnInfo.pinnedIndex, realmObject.realmGet$pinned());
                        builder.addString(columnInfo.draftIndex, realmObject.realmGet$draft());
                        builder.addInteger(columnInfo.blockingClientIndex, realmObject.realmGet$blockingClient());
                        builder.addString(columnInfo.blockReasonIndex, realmObject.realmGet$blockReason());
                        builder.addString(columnInfo.nameIndex, realmObject.realmGet$name());
                        UncheckedRow row = builder.createNewObject();
                        ObjectContext objectContext1 = (ObjectContext) objectContextLocal.get();
                        objectContext1.set(realm, row, schema.getColumnInfo(Conversation.class), false, Collections.EMPTY_LIST);
                        ConversationRealmProxy realmObject1 = new ConversationRealmProxy();
                        objectContext1.clear();
                        // The new proxy is cached before its links are filled, so any lookup of
                        // this source in the shared cache during the nested copies below finds
                        // this proxy.
                        cache.put(realmObject, realmObject1);

                        RealmList recipientsList = realmObject.realmGet$recipients();
                        if (recipientsList != null) {
                            RealmList recipientsManagedCopy = realmObject1.realmGet$recipients();
                            // The new row's list is cleared before items are added, so it holds
                            // exactly the source's recipients in their source order.
                            recipientsManagedCopy.clear();
                            for (int i = 0; i < recipientsList.size(); i++) {
                                Recipient recipientsItem = (Recipient) recipientsList.get(i);
                                Recipient recipientsCached = (Recipient) cache.get(recipientsItem);
                                if (recipientsCached != null) {
                                    recipientsManagedCopy.add(recipientsCached);
                                } else {
                                    // Nested copies receive the caller's update flag. When it is
                                    // true, the conversation itself was new but its recipients may
                                    // still overwrite existing rows.
                                    recipientsManagedCopy.add(RecipientRealmProxy.copyOrUpdate(realm, (RecipientColumnInfo) schema.getColumnInfo(Recipient.class), recipientsItem, update, cache, flags));
                                }
                            }
                        }

                        Message2 lastMessageObj = realmObject.realmGet$lastMessage();
                        if (lastMessageObj == null) {
                            // realmSet$ on the managed proxy writes the link into the new row,
                            // here clearing it for a null source link.
                            realmObject1.realmSet$lastMessage(null);
                        } else {
                            Message2 lastMessageCached = (Message2) cache.get(lastMessageObj);
                            if (lastMessageCached != null) {
                                realmObject1.realmSet$lastMessage(lastMessageCached);
                            } else {
                                realmObject1.realmSet$lastMessage(MessageRealmProxy.copyOrUpdate(realm, (MessageColumnInfo) schema.getColumnInfo(Message2.class), lastMessageObj, update, cache, flags));
                            }
                        }
                        realmObject = realmObject1;
                    }
                }
            }
            return (RealmModel) clazz.cast(realmObject);
        }
        if (clazz.equals(ContactGroup.class)) {
            ContactGroupColumnInfo columnInfo = (ContactGroupColumnInfo) schema.getColumnInfo(ContactGroup.class);
            ContactGroup realmObject = (ContactGroup) object;
            final OsObjectSchemaInfo schemaInfo = ContactGroupProxy.SCHEMA_INFO;
            if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
                if (((RealmObjectProxy) realmObject).getProxyState().realm != null) {
                    BaseRealm objectRealm = ((RealmObjectProxy) realmObject).getProxyState().realm;
                    if (objectRealm.threadId != threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (objectRealm.configuration.canonicalPath.equals(configuration.canonicalPath)) {
                        return (RealmModel) clazz.cast(realmObject);
                    }
                }
            }
            ThreadLocal objectContextLocal = BaseRealm.objectContext;
            ObjectContext objectContext = (ObjectContext) objectContextLocal.get();
            RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(realmObject);
            if (cachedObject != null) {
                realmObject = (ContactGroup) cachedObject;
            } else {
                // Same decision as for Conversation, with managedContactGroup holding the proxy of
                // a found row and updateExisting true only on a hit.
                boolean updateExisting;
                if (update) {
                    Table table = schema.getTable(ContactGroup.class);
                    long pkColumnIndex = columnInfo.idIndex;
                    long pkValue = realmObject.realmGet$id();
                    long rowIndex = Table.nativeFindFirstInt(table.nativeTableRefPtr, pkColumnIndex, pkValue);
                    if (rowIndex == -1L) {
                        updateExisting = false;
                    } else {
                        try {
                            objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.EMPTY_LIST);
                            managedContactGroup = new ContactGroupProxy();
                            cache.put(realmObject, managedContactGroup);
                        } finally {
                            objectContext.clear();
                        }
                        updateExisting = update;
                    }
                } else {
                    updateExisting = update;
                }
                if (updateExisting) {
                    Table table = schema.getTable(ContactGroup.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addInteger(columnInfo.idIndex, realmObject.realmGet$id());
                    builder.addString(columnInfo.titleIndex, realmObject.realmGet$title());

                    RealmList contactsList = realmObject.realmGet$contacts();
                    if (contactsList != null) {
                        RealmList contactsManagedCopy = new RealmList();
                        for (int i = 0; i < contactsList.size(); i++) {
                            Contact2 contactsItem = (Contact2) contactsList.get(i);
                            Contact2 contactsCached = (Contact2) cache.get(contactsItem);
                            if (contactsCached != null) {
                                contactsManagedCopy.add(contactsCached);
                            } else {
                                contactsManagedCopy.add(ContactRealmProxy.copyOrUpdate(realm, (ContactColumnInfo) schema.getColumnInfo(Contact2.class), contactsItem, true, cache, flags));
                            }
                        }
                        builder.addObjectList(columnInfo.contactsIndex, contactsManagedCopy);
                    } else {
                        // A null contacts list replaces the stored list with an empty one.
                        builder.addObjectList(columnInfo.contactsIndex, new RealmList());
                    }
                    builder.updateExistingTopLevelObject();
                    realmObject = managedContactGroup;
                } else {
                    RealmObjectProxy cachedObject2 = (RealmObjectProxy) cache.get(realmObject);
                    if (cachedObject2 != null) {
                        realmObject = (ContactGroup) cachedObject2;
                    } else {
                        Table table = schema.getTable(ContactGroup.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addInteger(columnInfo.idIndex, realmObject.realmGet$id());
                        builder.addString(columnInfo.titleIndex, realmObject.realmGet$title());
                        UncheckedRow row = builder.createNewObject();
                        ObjectContext objectContext1 = (ObjectContext) objectContextLocal.get();
                        objectContext1.set(realm, row, schema.getColumnInfo(ContactGroup.class), false, Collections.EMPTY_LIST);
                        ContactGroupProxy realmObject1 = new ContactGroupProxy();
                        objectContext1.clear();
                        cache.put(realmObject, realmObject1);

                        // Contacts are added through the new proxy's managed list after it is
                        // cached, each resolved from the cache or by
                        // ContactRealmProxy.copyOrUpdate with the caller's update flag.
                        RealmList contactsList = realmObject.realmGet$contacts();
                        if (contactsList != null) {
                            RealmList contactsManagedCopy = realmObject1.realmGet$contacts();
                            contactsManagedCopy.clear();
                            for (int i = 0; i < contactsList.size(); i++) {
                                Contact2 contactsItem = (Contact2) contactsList.get(i);
                                Contact2 contactsCached = (Contact2) cache.get(contactsItem);
                                if (contactsCached != null) {
                                    contactsManagedCopy.add(contactsCached);
                                } else {
                                    contactsManagedCopy.add(ContactRealmProxy.copyOrUpdate(realm, (ContactColumnInfo) schema.getColumnInfo(Contact2.class), contactsItem, update, cache, flags));
                                }
                            }
                        }
                        realmObject = realmObject1;
                    }
                }
            }
            return (RealmModel) clazz.cast(realmObject);
        }
        // Contact2 is delegated to its proxy, which uses the string lookupKey as its key.
        if (clazz.equals(Contact2.class)) {
            return (RealmModel) clazz.cast(ContactRealmProxy.copyOrUpdate(realm, (ContactColumnInfo) schema.getColumnInfo(Contact2.class), (Contact2) object, update, cache, flags));
        }
        if (!clazz.equals(BlockedNumber.class)) {
            throw ProxyMediator.getMissingProxyException(clazz);
        }
        BlockedNumberColumnInfo columnInfo = (BlockedNumberColumnInfo) schema.getColumnInfo(BlockedNumber.class);
        BlockedNumber realmObject = (BlockedNumber) object;
        final OsObjectSchemaInfo schemaInfo = BlockedNumberProxy.SCHEMA_INFO;
        if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
            if (((RealmObjectProxy) realmObject).getProxyState().realm != null) {
                BaseRealm objectRealm = ((RealmObjectProxy) realmObject).getProxyState().realm;
                if (objectRealm.threadId != threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (objectRealm.configuration.canonicalPath.equals(configuration.canonicalPath)) {
                    return (RealmModel) clazz.cast(realmObject);
                }
            }
        }
        ThreadLocal objectContextLocal = BaseRealm.objectContext;
        ObjectContext objectContext = (ObjectContext) objectContextLocal.get();
        RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(realmObject);
        if (cachedObject != null) {
            realmObject = (BlockedNumber) cachedObject;
        } else {
            // BlockedNumber reuses update itself as the outcome flag: a missing id turns it false,
            // which also selects the create branch below.
            if (update) {
                Table table = schema.getTable(BlockedNumber.class);
                long pkColumnIndex = columnInfo.idIndex;
                long pkValue = realmObject.realmGet$id();
                long rowIndex = Table.nativeFindFirstInt(table.nativeTableRefPtr, pkColumnIndex, pkValue);
                if (rowIndex == -1L) {
                    update = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.EMPTY_LIST);
                        managedBlockedNumber = new BlockedNumberProxy();
                        cache.put(realmObject, managedBlockedNumber);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (update) {
                Table table = schema.getTable(BlockedNumber.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addInteger(columnInfo.idIndex, realmObject.realmGet$id());
                builder.addString(columnInfo.addressIndex, realmObject.realmGet$address());
                // Only id and address exist, so the update writes both back onto the found row
                // before the wrapped proxy is returned.
                builder.updateExistingTopLevelObject();
                realmObject = managedBlockedNumber;
            } else {
                RealmObjectProxy cachedObject2 = (RealmObjectProxy) cache.get(realmObject);
                if (cachedObject2 != null) {
                    realmObject = (BlockedNumber) cachedObject2;
                } else {
                    Table table = schema.getTable(BlockedNumber.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addInteger(columnInfo.idIndex, realmObject.realmGet$id());
                    builder.addString(columnInfo.addressIndex, realmObject.realmGet$address());
                    UncheckedRow row = builder.createNewObject();
                    ObjectContext objectContext1 = (ObjectContext) objectContextLocal.get();
                    objectContext1.set(realm, row, schema.getColumnInfo(BlockedNumber.class), false, Collections.EMPTY_LIST);
                    BlockedNumber realmObject1 = new BlockedNumberProxy();
                    objectContext1.clear();
                    cache.put(realmObject, realmObject1);
                    realmObject = realmObject1;
                }
            }
        }
        return (RealmModel) clazz.cast(realmObject);
    }

    /**
     * None of the ten models is embedded, so each branch throws from
     * ProxyMediator.unsupportedEmbeddedUpdate with that model's qualified name string. A class
     * outside the set throws the missing-proxy exception. The class comes from managedObject's
     * superclass, so managedObject must be a proxy instance.
     */
    @Override
    public final void updateEmbeddedObject(Realm realm, RealmModel unmanagedObject, RealmModel managedObject, HashMap cache) {
        final Class clazz = managedObject.getClass().getSuperclass();

        if (clazz.equals(SyncLog.class)) {
            throw ProxyMediator.unsupportedEmbeddedUpdate("com.raldavex.messenger.model.SyncLog");
        }
        if (clazz.equals(ScheduledMessage.class)) {
            throw ProxyMediator.unsupportedEmbeddedUpdate("com.raldavex.messenger.model.ScheduledMessage");
        }
        if (clazz.equals(Recipient.class)) {
            throw ProxyMediator.unsupportedEmbeddedUpdate("com.raldavex.messenger.model.Recipient");
        }
        if (clazz.equals(PhoneNumber.class)) {
            throw ProxyMediator.unsupportedEmbeddedUpdate("com.raldavex.messenger.model.PhoneNumber");
        }
        if (clazz.equals(MmsPart.class)) {
            throw ProxyMediator.unsupportedEmbeddedUpdate("com.raldavex.messenger.model.MmsPart");
        }
        if (clazz.equals(Message2.class)) {
            throw ProxyMediator.unsupportedEmbeddedUpdate("com.raldavex.messenger.model.Message");
        }
        if (clazz.equals(Conversation.class)) {
            throw ProxyMediator.unsupportedEmbeddedUpdate("com.raldavex.messenger.model.Conversation");
        }
        if (clazz.equals(ContactGroup.class)) {
            throw ProxyMediator.unsupportedEmbeddedUpdate("com.raldavex.messenger.model.ContactGroup");
        }
        if (clazz.equals(Contact2.class)) {
            throw ProxyMediator.unsupportedEmbeddedUpdate("com.raldavex.messenger.model.Contact");
        }
        if (clazz.equals(BlockedNumber.class)) {
            throw ProxyMediator.unsupportedEmbeddedUpdate("com.raldavex.messenger.model.BlockedNumber");
        }
        throw ProxyMediator.getMissingProxyException(clazz);
    }

    /**
     * Returns true unconditionally. Whether a given model is embedded is answered separately by
     * isEmbedded, which answers false for each of the ten models here.
     */
    @Override
    public final boolean isEmbeddedSupported() {
        return true;
    }
}
