/*
 * Realm proxy for Recipient. A static schema declares four columns, with id as the primary key.
 * Static helpers move Recipient data into a Realm, either as managed proxies (copyOrUpdate) or as
 * raw row writes (insert, insertOrUpdate); createDetachedCopy copies it back out into plain
 * objects. Instance accessors read and write the backing row through proxyState and columnInfo. A
 * proxy takes its realm, row and column info from the thread-local BaseRealm.objectContext, which
 * callers set before constructing it and clear afterwards. Linked Contact data is handled by
 * recursing into ContactRealmProxy with the same identity map, so an object already in the map is
 * not written again.
 */
package calbetec;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public final class RecipientRealmProxy extends Recipient implements RealmObjectProxy {
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Refers to the same object as schemaInfo, built once in the static block.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO;
    /**
     * Null until injectObjectContext runs; the accessors dereference it without a check.
     */
    public ProxyState proxyState;
    /**
     * Column keys for this proxy's table, taken from the ObjectContext in injectObjectContext.
     */
    public RecipientColumnInfo columnInfo;

    static {
        // The count 4 matches the four properties added below.
        ObjectSchemaBuilder builder = new ObjectSchemaBuilder("Recipient", 4, 0);
        RealmFieldType integer = RealmFieldType.INTEGER;
        // id serves as the primary key: rows are created and looked up by it, and setId refuses to
        // change it.
        builder.addPersistedProperty("id", integer, true, false, true);
        builder.addPersistedProperty("address", RealmFieldType.STRING, false, false, true);
        // contact is stored as a link to a row of the Contact table rather than as a value.
        builder.addPersistedLinkProperty("contact", RealmFieldType.OBJECT, "Contact");
        builder.addPersistedProperty("lastUpdate", integer, false, false, true);
        schemaInfo = builder.build();
        SCHEMA_INFO = schemaInfo;
    }

    /**
     * Callers set the thread-local ObjectContext before constructing and clear it afterwards.
     * proxyState must already be non-null here, because finishConstruction is called on it.
     */
    public RecipientRealmProxy() {
        this.proxyState.finishConstruction();
    }

    /**
     * Returns a managed Recipient for object, choosing among four results. It returns the object
     * itself if it is already managed by this Realm file, or a proxy from map if the object was
     * copied earlier in this pass. If update is set and a row with the same id exists, that row is
     * overwritten; otherwise a new row is created. map links source objects to their managed
     * proxies across the whole recursive copy, and set is handed to each OsObjectBuilder.
     */
    public static Recipient copyOrUpdate(Realm realm, RecipientColumnInfo columnInfo, Recipient object, boolean update, HashMap map, Set set) {
        RealmSchema schema = realm.schema;
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if ((object instanceof RealmObjectProxy) && !RealmObjectHelper.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) object;
            if (realmObjectProxy2.getProxyState().realm != null) {
                BaseRealm realm2 = realmObjectProxy2.getProxyState().realm;
                // A managed object belonging to another thread's Realm is rejected rather than
                // read across threads.
                if (realm2.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (realm2.configuration.path.equals(realm.configuration.path)) {
                    // Same thread and same file path means the object is already in this Realm, so
                    // it is returned as is. A managed object from a different file falls through
                    // and is copied.
                    return object;
                }
            }
        }
        ThreadLocal threadLocal = BaseRealm.objectContext;
        ObjectContext objectContext = (ObjectContext) threadLocal.get();
        // An object copied earlier in this recursive pass maps to its proxy, which keeps shared
        // and cyclic references pointing at one managed object.
        RealmObjectProxy realmObjectProxy3 = (RealmObjectProxy) map.get(object);
        if (realmObjectProxy3 != null) {
            return (Recipient) realmObjectProxy3;
        }
        // An existing row is only updated when one with the same primary key was found
        boolean updateExisting = false;
        RecipientRealmProxy existingProxy = null;
        if (update) {
            Table table = schema.getTable(Recipient.class);
            long j = columnInfo.idIndex;
            long id = object.getId();
            // Finds the row whose id column equals the object's id; -1 means there is no such row.
            // Example: id 42 stored at row key 7 returns 7, so the proxy below binds to row 7.
            long rowKey = Table.nativeFindFirstInt(table.nativeTableRefPtr, j, id);
            if (rowKey != -1) {
                try {
                    // The context must be set before the proxy constructor runs, because the new
                    // proxy takes its realm, row and column info from it. The finally clears it so
                    // no later construction on this thread picks up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.EMPTY_LIST);
                    existingProxy = new RecipientRealmProxy();
                    // Registered before the contact is written, so a contact that links back to
                    // this object resolves to this proxy.
                    map.put(object, existingProxy);
                } finally {
                    objectContext.clear();
                }
                updateExisting = true;
            }
        }
        if (updateExisting) {
            Table table2 = schema.getTable(Recipient.class);
            // Every column is rewritten, so the fields of object overwrite the stored row,
            // including id with its own unchanged value.
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table2, set);
            osObjectBuilder.addInteger(columnInfo.idIndex, Long.valueOf(object.getId()));
            osObjectBuilder.addString(columnInfo.addressIndex, object.getAddress());
            Contact object2 = object.getContact();
            if (object2 == null) {
                osObjectBuilder.addNull(columnInfo.contactIndex);
            } else {
                // Reuses a contact already copied in this pass; otherwise it recurses into
                // ContactRealmProxy with update forced to true.
                Contact contact = (Contact) map.get(object2);
                if (contact != null) {
                    osObjectBuilder.addObject(columnInfo.contactIndex, contact);
                } else {
                    osObjectBuilder.addObject(columnInfo.contactIndex, ContactRealmProxy.copyOrUpdate(realm, (ContactColumnInfo) schema.getColumnInfo(Contact2.class), object2, true, map, set));
                }
            }
            osObjectBuilder.addInteger(columnInfo.lastUpdateIndex, Long.valueOf(object.getLastUpdate()));
            // Applies the built values to the existing row found above, which existingProxy is
            // already bound to.
            osObjectBuilder.updateExistingTopLevelObject();
            return existingProxy;
        }
        RealmObjectProxy realmObjectProxy5 = (RealmObjectProxy) map.get(object);
        if (realmObjectProxy5 != null) {
            return (Recipient) realmObjectProxy5;
        }
        Table table3 = schema.getTable(Recipient.class);
        // New-row path: only the scalar columns go into the builder. The contact link is set on
        // the proxy afterwards, once the proxy is in map.
        OsObjectBuilder osObjectBuilder2 = new OsObjectBuilder(table3, set);
        osObjectBuilder2.addInteger(columnInfo.idIndex, Long.valueOf(object.getId()));
        osObjectBuilder2.addString(columnInfo.addressIndex, object.getAddress());
        osObjectBuilder2.addInteger(columnInfo.lastUpdateIndex, Long.valueOf(object.getLastUpdate()));
        // Creates the row with all three scalar values; the returned row backs the proxy
        // constructed below.
        UncheckedRow newRow = osObjectBuilder2.createNewObject();
        ObjectContext objectContext2 = (ObjectContext) threadLocal.get();
        // Uses the schema's column info for Recipient and, as in the update path, clears the
        // context right after the proxy is constructed.
        objectContext2.set(realm, newRow, schema.getColumnInfo(Recipient.class), false, Collections.EMPTY_LIST);
        RecipientRealmProxy recipientRealmProxy = new RecipientRealmProxy();
        objectContext2.clear();
        // Mapped before the contact recursion, so a cycle back to this recipient reuses the new
        // proxy.
        map.put(object, recipientRealmProxy);
        Recipient recipient;
        Contact object3 = object.getContact();
        if (object3 == null) {
            recipientRealmProxy.setContact((Contact) null);
            recipient = recipientRealmProxy;
        } else {
            Contact contact2 = (Contact) map.get(object3);
            if (contact2 != null) {
                recipientRealmProxy.setContact(contact2);
                recipient = recipientRealmProxy;
            } else {
                // Unlike the update path, this recursion passes the caller's update flag through.
                recipientRealmProxy.setContact(ContactRealmProxy.copyOrUpdate(realm, (ContactColumnInfo) schema.getColumnInfo(Contact2.class), object3, update, map, set));
                recipient = recipientRealmProxy;
            }
        }
        return recipient;
    }

    /**
     * Builds an unmanaged Recipient from a managed one, recursing into its contact one level
     * deeper. cache maps each source to an ImportCache holding the copy and the smallest depth it
     * was reached at. A source met again at the same or a greater depth returns the cached copy
     * unchanged. One met at a smaller depth refills that same copy and lowers minDepth. Example: a
     * recipient first copied at depth 2 and met again at depth 0 has its fields and contact
     * recopied from depth 0, and minDepth becomes 0.
     */
    public static Recipient createDetachedCopy(Recipient object, int currentDepth, HashMap cache) {
        Recipient recipient;
        // A null source, such as an absent contact, yields null.
        if (currentDepth > Integer.MAX_VALUE || object == null) {
            return null;
        }
        ImportCache cacheData = (ImportCache) cache.get(object);
        if (cacheData == null) {
            recipient = new Recipient();
            // Registered before the fields are copied, so a contact that leads back to this
            // recipient returns this copy instead of recursing again.
            cache.put(object, new ImportCache(currentDepth, recipient));
        } else if (currentDepth >= cacheData.minDepth) {
            return (Recipient) cacheData.object;
        } else {
            Recipient cachedObject = (Recipient) cacheData.object;
            recipient = cachedObject;
            cacheData.minDepth = currentDepth;
        }
        // The cast requires object to be a managed proxy; an unmanaged Recipient fails here with
        // ClassCastException.
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
        Realm realm = (Realm) realmObjectProxy.getProxyState().realm;
        recipient.setId(object.getId());
        recipient.setAddress(object.getAddress());
        // Depth grows by one per link followed, which is what the minDepth comparison above
        // measures.
        recipient.setContact(ContactRealmProxy.createDetachedCopy(object.getContact(), currentDepth + 1, cache));
        recipient.setLastUpdate(object.getLastUpdate());
        return recipient;
    }

    /**
     * Writes object straight into the Recipient table without creating proxies and returns its row
     * key. A row with the same id is reused and overwritten; otherwise one is created with that
     * primary key. map stores the row key of each written source object as a Long, so a contact
     * already written in this pass is linked by key rather than written again.
     */
    public static long insertOrUpdate(Realm realm, Recipient object, HashMap map) {
        RealmSchema schema = realm.schema;
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // A non-frozen object already managed by this Realm file is not written; its existing
            // row key is returned.
            if (!RealmObjectHelper.isFrozen(object) && realmObjectProxy.getProxyState().realm != null && realmObjectProxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                return realmObjectProxy.getProxyState().row.getObjectKey();
            }
        }
        Table table = schema.getTable(Recipient.class);
        long j = table.nativeTableRefPtr;
        RecipientColumnInfo columnInfo = (RecipientColumnInfo) schema.getColumnInfo(Recipient.class);
        long j2 = columnInfo.idIndex;
        long id = object.getId();
        long foundRowKey = Table.nativeFindFirstInt(j, j2, object.getId());
        // Example: id 42 not found gives -1, so a new row keyed on 42 is created. If it is found
        // at row key 7, row 7 is reused and its columns are overwritten.
        long createRowWithPrimaryKey = foundRowKey == -1 ? OsObject.createRowWithPrimaryKey(table, j2, object.getId()) : foundRowKey;
        // Recorded before the contact is written, so a contact pointing back here gets this key.
        map.put(object, Long.valueOf(createRowWithPrimaryKey));
        String address = object.getAddress();
        // A null address is written as null, which clears any earlier value on a reused row.
        if (address != null) {
            Table.nativeSetString(j, columnInfo.addressIndex, createRowWithPrimaryKey, address, false);
        } else {
            Table.nativeSetNull(j, columnInfo.addressIndex, createRowWithPrimaryKey, false);
        }
        Contact contact = object.getContact();
        if (contact != null) {
            Long l = (Long) map.get(contact);
            if (l == null) {
                // Recursion passes the same map, so the Contact side records its own row key there
                // too.
                l = Long.valueOf(ContactRealmProxy.insertOrUpdate(realm, contact, map));
            }
            Table.nativeSetLink(j, columnInfo.contactIndex, createRowWithPrimaryKey, l.longValue(), false);
        } else {
            // No contact clears the link, because a reused row may still hold an old one.
            Table.nativeNullifyLink(j, columnInfo.contactIndex, createRowWithPrimaryKey);
        }
        Table.nativeSetLong(j, columnInfo.lastUpdateIndex, createRowWithPrimaryKey, object.getLastUpdate(), false);
        return createRowWithPrimaryKey;
    }

    /**
     * Works like insertOrUpdate, with two differences. An existing id is an error. A null address
     * or contact leaves that column at the new row's default instead of being written.
     */
    public static long insert(Realm realm, Recipient object, HashMap map) {
        RealmSchema schema = realm.schema;
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (!RealmObjectHelper.isFrozen(object) && realmObjectProxy.getProxyState().realm != null && realmObjectProxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                return realmObjectProxy.getProxyState().row.getObjectKey();
            }
        }
        Table table = schema.getTable(Recipient.class);
        long j = table.nativeTableRefPtr;
        RecipientColumnInfo columnInfo = (RecipientColumnInfo) schema.getColumnInfo(Recipient.class);
        long j2 = columnInfo.idIndex;
        Long valueOf = Long.valueOf(object.getId());
        // Checks for a duplicate id before any row is created, so the table is unchanged when it
        // throws.
        if (Table.nativeFindFirstInt(j, j2, object.getId()) != -1) {
            Table.throwDuplicatePrimaryKeyException(valueOf);
            throw null;
        }
        long createRowWithPrimaryKey = OsObject.createRowWithPrimaryKey(table, j2, object.getId());
        map.put(object, Long.valueOf(createRowWithPrimaryKey));
        String address = object.getAddress();
        if (address != null) {
            Table.nativeSetString(j, columnInfo.addressIndex, createRowWithPrimaryKey, address, false);
        }
        Contact contact = object.getContact();
        if (contact != null) {
            Long l = (Long) map.get(contact);
            if (l == null) {
                l = Long.valueOf(ContactRealmProxy.insert(realm, contact, map));
            }
            Table.nativeSetLink(j, columnInfo.contactIndex, createRowWithPrimaryKey, l.longValue(), false);
        }
        Table.nativeSetLong(j, columnInfo.lastUpdateIndex, createRowWithPrimaryKey, object.getLastUpdate(), false);
        return createRowWithPrimaryKey;
    }

    @Override
    public final void injectObjectContext() {
        if (this.proxyState == null) {
            ObjectContext objectContext = (ObjectContext) BaseRealm.objectContext.get();
            this.columnInfo = (RecipientColumnInfo) objectContext.columnInfo;
            ProxyState proxyState2 = new ProxyState(this);
            this.proxyState = proxyState2;
            proxyState2.realm = objectContext.realm;
            proxyState2.row = objectContext.row;
            proxyState2.acceptDefaultValue = objectContext.acceptDefaultValue;
            proxyState2.excludeFields = objectContext.excludeFields;
        }
    }

    @Override
    public final ProxyState getProxyState() {
        return this.proxyState;
    }

    @Override
    public final String getAddress() {
        // Each getter validates the realm before reading its column from the row.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.addressIndex);
    }

    @Override
    public final Contact getContact() {
        this.proxyState.realm.checkIfValid();
        // A null link reads back as null. Otherwise the linked row is fetched as a managed
        // Contact2 by its object key.
        if (this.proxyState.row.isNullLink(this.columnInfo.contactIndex)) {
            return null;
        }
        ProxyState proxyState2 = this.proxyState;
        return (Contact) proxyState2.realm.get(Contact2.class, proxyState2.row.getLink(this.columnInfo.contactIndex), Collections.EMPTY_LIST);
    }

    @Override
    public final long getId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getLong(this.columnInfo.idIndex);
    }

    /**
     * On a constructed proxy, writes the row directly and rejects null. While under construction,
     * the value is written through the table only when acceptDefaultValue is set; otherwise the
     * call is ignored, and null is rejected only when a write would happen.
     */
    @Override
    public final void setAddress(String str) {
        ProxyState proxyState2 = this.proxyState;
        if (!proxyState2.underConstruction) {
            proxyState2.realm.checkIfValid();
            if (str != null) {
                this.proxyState.row.setString(this.columnInfo.addressIndex, str);
                return;
            }
            throw new IllegalArgumentException("Trying to set non-nullable field 'address' to null.");
        } else if (proxyState2.acceptDefaultValue) {
            Row row = proxyState2.row;
            if (str != null) {
                row.getTable().setString(this.columnInfo.addressIndex, row.getObjectKey(), str);
                return;
            }
            throw new IllegalArgumentException("Trying to set non-nullable field 'address' to null.");
        }
    }

    @Override
    public final long getLastUpdate() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getLong(this.columnInfo.lastUpdateIndex);
    }

    /**
     * On a constructed proxy, null clears the link, and any other contact must pass
     * checkValidObject before its row key is linked. Under construction, it acts only when
     * acceptDefaultValue is set and contact is not in excludeFields. An unmanaged contact is first
     * copied into the realm with copyToRealm so that there is a row to link to.
     */
    @Override
    public final void setContact(Contact contact) {
        ProxyState proxyState2 = this.proxyState;
        BaseRealm baseRealm = proxyState2.realm;
        Realm realm = (Realm) baseRealm;
        if (!proxyState2.underConstruction) {
            baseRealm.checkIfValid();
            if (contact == null) {
                this.proxyState.row.nullifyLink(this.columnInfo.contactIndex);
                return;
            }
            this.proxyState.checkValidObject(contact);
            this.proxyState.row.setLink(this.columnInfo.contactIndex, ((RealmObjectProxy) contact).getProxyState().row.getObjectKey());
        } else if (proxyState2.acceptDefaultValue && !proxyState2.excludeFields.contains("contact")) {
            if (contact != null && !(contact instanceof RealmObjectProxy)) {
                contact = (Contact) realm.copyToRealm(contact);
            }
            ProxyState proxyState3 = this.proxyState;
            Row row = proxyState3.row;
            if (contact == null) {
                row.nullifyLink(this.columnInfo.contactIndex);
                return;
            }
            proxyState3.checkValidObject(contact);
            Table table = row.getTable();
            long columnKey = this.columnInfo.contactIndex;
            long objectKey = row.getObjectKey();
            long linkKey = ((RealmObjectProxy) contact).getProxyState().row.getObjectKey();
            // checkImmutable runs before the native link write, which goes through the table
            // rather than the Row setter used in the other branch.
            table.checkImmutable();
            Table.nativeSetLink(table.nativeTableRefPtr, columnKey, objectKey, linkKey, true);
        }
    }

    /**
     * Once the proxy is constructed, any call throws because id is the primary key. During
     * construction the call is ignored, since the id is already set when the row is created.
     */
    @Override
    public final void setId(long j) {
        ProxyState proxyState2 = this.proxyState;
        if (!proxyState2.underConstruction) {
            proxyState2.realm.checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Follows the same construction rules as setAddress, without a null check because the value is
     * a primitive long.
     */
    @Override
    public final void setLastUpdate(long j) {
        ProxyState proxyState2 = this.proxyState;
        if (proxyState2.underConstruction) {
            if (proxyState2.acceptDefaultValue) {
                Row row = proxyState2.row;
                row.getTable().setLong(this.columnInfo.lastUpdateIndex, row.getObjectKey(), j);
            }
        } else {
            proxyState2.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.lastUpdateIndex, j);
        }
    }

    /**
     * Two proxies are equal only when their Realms have the same file path, frozen state and
     * version, and they point at the same object key in tables of the same name. Field values are
     * not compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RecipientRealmProxy recipientRealmProxy = (RecipientRealmProxy) o;
        BaseRealm baseRealm = this.proxyState.realm;
        BaseRealm baseRealm2 = recipientRealmProxy.proxyState.realm;
        String str = baseRealm.configuration.path;
        String str2 = baseRealm2.configuration.path;
        if (!(str == null ? str2 == null : str.equals(str2)) || baseRealm.isFrozen() != baseRealm2.isFrozen() || !baseRealm.sharedRealm.getVersionID().equals(baseRealm2.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.row.getTable().getName();
        String tableName2 = recipientRealmProxy.proxyState.row.getTable().getName();
        if ((tableName == null ? tableName2 == null : tableName.equals(tableName2)) && this.proxyState.row.getObjectKey() == recipientRealmProxy.proxyState.row.getObjectKey()) {
            return true;
        }
        return false;
    }

    /**
     * Combines path, table name and object key in that order and leaves out frozen state and
     * version; it stays consistent with equals because equal proxies share all three. Example:
     * with path hash h, table hash t and key k, the result is ((h + 527) * 31 + t) * 31 + (int) (k
     * ^ (k >>> 32)). A null path or table name contributes 0.
     */
    @Override
    public final int hashCode() {
        ProxyState proxyState2 = this.proxyState;
        String str = proxyState2.realm.configuration.path;
        int i = 0;
        int hashCode = str != null ? str.hashCode() : 0;
        String tableName = proxyState2.row.getTable().getName();
        int hashCode2 = ((hashCode + 527) * 31) + (tableName != null ? tableName.hashCode() : 0);
        long objectKey = this.proxyState.row.getObjectKey();
        int i2 = hashCode2 * 31;
        // A key of 0 contributes 0, the same value the fold would give.
        if (objectKey != 0) {
            i = (int) (objectKey ^ (objectKey >>> 32));
        }
        return i2 + i;
    }

    @Override
    public final String toString() {
        // An invalid proxy prints a fixed text instead of touching its row.
        if (!RealmObjectHelper.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("Recipient = proxy[");
        sb.append("{id:");
        sb.append(getId());
        sb.append("}");
        sb.append(",");
        sb.append("{address:");
        sb.append(getAddress());
        sb.append("}");
        sb.append(",");
        sb.append("{contact:");
        // The contact appears only as a type marker, so the linked object's fields are never read
        // here.
        sb.append(getContact() != null ? "Contact" : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{lastUpdate:");
        sb.append(getLastUpdate());
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }
}
