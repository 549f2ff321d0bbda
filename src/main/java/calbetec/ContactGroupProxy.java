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
 * Realm proxy for ContactGroup; getters and setters work on the bound row.
 */
public final class ContactGroupProxy extends ContactGroup implements RealmObjectProxy {
    public static final OsObjectSchemaInfo SCHEMA_INFO;

    static {
        ObjectSchemaBuilder builder = new ObjectSchemaBuilder("ContactGroup", 3, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, true);
        builder.addPersistedLinkProperty("contacts", RealmFieldType.LIST, "Contact");
        SCHEMA_INFO = builder.build();
    }

    public ContactGroupColumnInfo columnInfo;
    public ProxyState<ContactGroup> proxyState;
    public RealmList<Contact2> contactsList;

    public ContactGroupProxy() {
        this.proxyState.setConstructionFinished();
    }

    private static boolean managedHere(Realm realm, ContactGroup object) {
        if (object instanceof RealmObjectProxy && !RealmObjectHelper.isFrozen(object)) {
            ProxyState state = ((RealmObjectProxy) object).getProxyState();
            return state.realm != null && state.realm.configuration.path.equals(realm.configuration.path);
        }
        return false;
    }

    /** Adds a row; an id that is stored already throws. */
    public static long insert(Realm realm, ContactGroup object, HashMap cache) {
        if (managedHere(realm, object)) {
            return ((RealmObjectProxy) object).getProxyState().row.getObjectKey();
        }
        Table table = realm.schema.getTable(ContactGroup.class);
        long tableNativePtr = table.nativeTableRefPtr;
        ContactGroupColumnInfo columnInfo = (ContactGroupColumnInfo) realm.schema.getColumnInfo(ContactGroup.class);
        long pkColumnKey = columnInfo.idIndex;
        if (Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getId()) != -1) {
            Table.throwDuplicatePrimaryKeyException(object.getId());
        }
        long objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getId());
        cache.put(object, objKey);
        String title = object.getTitle();
        if (title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, title, false);
        }
        RealmList<Contact2> contacts = object.getContacts();
        if (contacts != null) {
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.contactsIndex);
            for (Contact2 contact : contacts) {
                Long contactKey = (Long) cache.get(contact);
                if (contactKey == null) {
                    contactKey = ContactRealmProxy.insert(realm, contact, cache);
                }
                osList.addRow(contactKey);
            }
        }
        return objKey;
    }

    /** Writes the row with this id, creating it when there is none; null values clear stored ones. */
    public static long insertOrUpdate(Realm realm, ContactGroup object, HashMap cache) {
        if (managedHere(realm, object)) {
            return ((RealmObjectProxy) object).getProxyState().row.getObjectKey();
        }
        Table table = realm.schema.getTable(ContactGroup.class);
        long tableNativePtr = table.nativeTableRefPtr;
        ContactGroupColumnInfo columnInfo = (ContactGroupColumnInfo) realm.schema.getColumnInfo(ContactGroup.class);
        long pkColumnKey = columnInfo.idIndex;
        long objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getId());
        if (objKey == -1) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getId());
        }
        cache.put(object, objKey);
        String title = object.getTitle();
        if (title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
        }
        OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.contactsIndex);
        osList.removeAll();
        RealmList<Contact2> contacts = object.getContacts();
        if (contacts != null) {
            for (Contact2 contact : contacts) {
                Long contactKey = (Long) cache.get(contact);
                if (contactKey == null) {
                    contactKey = ContactRealmProxy.insertOrUpdate(realm, contact, cache);
                }
                osList.addRow(contactKey);
            }
        }
        return objKey;
    }

    @Override
    public final void injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        ObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ContactGroupColumnInfo) context.columnInfo;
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
    public final String getTitle() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.titleIndex);
    }

    @Override
    public final void setTitle(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            Row row = proxyState.row;
            row.getTable().setString(columnInfo.titleIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
        }
        proxyState.row.setString(columnInfo.titleIndex, value);
    }

    @Override
    public final RealmList<Contact2> getContacts() {
        proxyState.realm.checkIfValid();
        if (contactsList == null) {
            contactsList = new RealmList<>(Contact2.class, proxyState.row.getModelList(columnInfo.contactsIndex), proxyState.realm);
        }
        return contactsList;
    }

    @Override
    public final void setContacts(RealmList<Contact2> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue || proxyState.excludeFields.contains("contacts")) {
                return;
            }
            // An unmanaged list is stored contact by contact first; links can only point at stored rows.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.realm;
                RealmList<Contact2> managed = new RealmList<>();
                for (Contact2 item : value) {
                    managed.add(item == null || item instanceof RealmObjectProxy ? item : realm.copyToRealmOrUpdate(item));
                }
                value = managed;
            }
        }
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.contactsIndex);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Contact2 item : value) {
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).getProxyState().row.getObjectKey());
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ContactGroupProxy other = (ContactGroupProxy) o;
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
        return "ContactGroup = proxy[{id:" + getId() + "},{title:" + getTitle() + "},{contacts:RealmList<Contact>["
                + getContacts().size() + "]}]";
    }
}
