package calbetec;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.HashMap;

/**
 * Realm proxy for ScheduledMessage; getters and setters work on the bound row. recipients and
 * attachments are lists of strings (addresses and attachment URIs).
 */
public final class ScheduledMessageProxy extends ScheduledMessage implements RealmObjectProxy {
    public static final OsObjectSchemaInfo SCHEMA_INFO;

    static {
        ObjectSchemaBuilder builder = new ObjectSchemaBuilder("ScheduledMessage", 7, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("date", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("subId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedValueListProperty("recipients", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("sendAsGroup", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("body", RealmFieldType.STRING, false, false, true);
        builder.addPersistedValueListProperty("attachments", RealmFieldType.STRING_LIST, false);
        SCHEMA_INFO = builder.build();
    }

    public ScheduledMessageColumnInfo columnInfo;
    public ProxyState<ScheduledMessage> proxyState;
    public RealmList<String> recipientsList;
    public RealmList<String> attachmentsList;

    public ScheduledMessageProxy() {
        this.proxyState.setConstructionFinished();
    }

    private static boolean managedHere(Realm realm, ScheduledMessage object) {
        if (object instanceof RealmObjectProxy && !RealmObjectHelper.isFrozen(object)) {
            ProxyState state = ((RealmObjectProxy) object).getProxyState();
            return state.realm != null && state.realm.configuration.path.equals(realm.configuration.path);
        }
        return false;
    }

    private static void writeStrings(OsList osList, RealmList<String> values) {
        // Copied first: values may be the very list that is cleared here.
        java.util.List<String> items = values == null ? java.util.Collections.<String>emptyList() : new java.util.ArrayList<>(values);
        osList.removeAll();
        for (String value : items) {
            if (value == null) {
                osList.addNull();
            } else {
                osList.addString(value);
            }
        }
    }

    /** Adds a row; an id that is stored already throws. */
    public static long insert(Realm realm, ScheduledMessage object, HashMap cache) {
        if (managedHere(realm, object)) {
            return ((RealmObjectProxy) object).getProxyState().row.getObjectKey();
        }
        Table table = realm.schema.getTable(ScheduledMessage.class);
        long tableNativePtr = table.nativeTableRefPtr;
        ScheduledMessageColumnInfo columnInfo = (ScheduledMessageColumnInfo) realm.schema.getColumnInfo(ScheduledMessage.class);
        long pkColumnKey = columnInfo.idIndex;
        if (Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getId()) != -1) {
            Table.throwDuplicatePrimaryKeyException(object.getId());
        }
        long objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getId());
        cache.put(object, objKey);
        writeRow(table, columnInfo, objKey, object, false);
        return objKey;
    }

    /** Writes the row with this id, creating it when there is none. */
    public static long insertOrUpdate(Realm realm, ScheduledMessage object, HashMap cache) {
        if (managedHere(realm, object)) {
            return ((RealmObjectProxy) object).getProxyState().row.getObjectKey();
        }
        Table table = realm.schema.getTable(ScheduledMessage.class);
        ScheduledMessageColumnInfo columnInfo = (ScheduledMessageColumnInfo) realm.schema.getColumnInfo(ScheduledMessage.class);
        long pkColumnKey = columnInfo.idIndex;
        long objKey = Table.nativeFindFirstInt(table.nativeTableRefPtr, pkColumnKey, object.getId());
        if (objKey == -1) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getId());
        }
        cache.put(object, objKey);
        writeRow(table, columnInfo, objKey, object, true);
        return objKey;
    }

    /** The fields other than the key; with update, null strings clear stored values instead of being skipped. */
    private static void writeRow(Table table, ScheduledMessageColumnInfo columnInfo, long objKey, ScheduledMessage object, boolean update) {
        long tableNativePtr = table.nativeTableRefPtr;
        Table.nativeSetLong(tableNativePtr, columnInfo.dateIndex, objKey, object.getDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.subIdIndex, objKey, object.getSubId(), false);
        writeStrings(new OsList(table.getUncheckedRow(objKey), columnInfo.recipientsIndex), object.getRecipients());
        Table.nativeSetBoolean(tableNativePtr, columnInfo.sendAsGroupIndex, objKey, object.getSendAsGroup(), false);
        String body = object.getBody();
        if (body != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bodyIndex, objKey, body, false);
        } else if (update) {
            Table.nativeSetNull(tableNativePtr, columnInfo.bodyIndex, objKey, false);
        }
        writeStrings(new OsList(table.getUncheckedRow(objKey), columnInfo.attachmentsIndex), object.getAttachments());
    }

    @Override
    public final void injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        ObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ScheduledMessageColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public final ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    public final long getId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getLong(columnInfo.idIndex);
    }

    @Override
    public final void setId(long value) {
        // The primary key is written when the row is made; it cannot change afterwards.
        if (proxyState.underConstruction) {
            return;
        }
        proxyState.realm.checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public final long getDate() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getLong(columnInfo.dateIndex);
    }

    @Override
    public final void setDate(long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.dateIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.dateIndex, value);
    }

    @Override
    public final int getSubId() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.subIdIndex);
    }

    @Override
    public final void setSubId(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.subIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.subIdIndex, value);
    }

    @Override
    public final boolean getSendAsGroup() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.sendAsGroupIndex);
    }

    @Override
    public final void setSendAsGroup(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.sendAsGroupIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.sendAsGroupIndex, value);
    }

    @Override
    public final String getBody() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.bodyIndex);
    }

    @Override
    public final void setBody(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'body' to null.");
            }
            Row row = proxyState.row;
            row.getTable().setString(columnInfo.bodyIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'body' to null.");
        }
        proxyState.row.setString(columnInfo.bodyIndex, value);
    }

    @Override
    public final RealmList<String> getRecipients() {
        proxyState.realm.checkIfValid();
        if (recipientsList == null) {
            recipientsList = new RealmList<>(String.class, proxyState.row.getValueList(columnInfo.recipientsIndex, RealmFieldType.STRING_LIST), proxyState.realm);
        }
        return recipientsList;
    }

    @Override
    public final void setRecipients(RealmList<String> value) {
        if (proxyState.underConstruction && (!proxyState.acceptDefaultValue || proxyState.excludeFields.contains("recipients"))) {
            return;
        }
        proxyState.realm.checkIfValid();
        writeStrings(proxyState.row.getValueList(columnInfo.recipientsIndex, RealmFieldType.STRING_LIST), value);
    }

    @Override
    public final RealmList<String> getAttachments() {
        proxyState.realm.checkIfValid();
        if (attachmentsList == null) {
            attachmentsList = new RealmList<>(String.class, proxyState.row.getValueList(columnInfo.attachmentsIndex, RealmFieldType.STRING_LIST), proxyState.realm);
        }
        return attachmentsList;
    }

    @Override
    public final void setAttachments(RealmList<String> value) {
        if (proxyState.underConstruction && (!proxyState.acceptDefaultValue || proxyState.excludeFields.contains("attachments"))) {
            return;
        }
        proxyState.realm.checkIfValid();
        writeStrings(proxyState.row.getValueList(columnInfo.attachmentsIndex, RealmFieldType.STRING_LIST), value);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ScheduledMessageProxy other = (ScheduledMessageProxy) o;
        String path = proxyState.realm.configuration.path;
        String otherPath = other.proxyState.realm.configuration.path;
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        String tableName = proxyState.row.getTable().getName();
        String otherTableName = other.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        return proxyState.row.getObjectKey() == other.proxyState.row.getObjectKey();
    }

    @Override
    public final int hashCode() {
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().getName();
        long objKey = proxyState.row.getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        if (!RealmObjectHelper.isValid(this)) {
            return "Invalid object";
        }
        return "ScheduledMessage = proxy[{id:" + getId() + "},{date:" + getDate() + "},{subId:" + getSubId()
                + "},{recipients:RealmList<String>[" + getRecipients().size() + "]},{sendAsGroup:" + getSendAsGroup()
                + "},{body:" + getBody() + "},{attachments:RealmList<String>[" + getAttachments().size() + "]}]";
    }
}
