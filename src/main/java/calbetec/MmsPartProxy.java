/*
 * Binds the MmsPart model to a Realm table. The static block declares six stored fields plus a
 * computed link. Static helpers either return an already managed object, copy a plain object into
 * the realm through an object builder, write a row column by column, or make an unmanaged copy.
 * Each proxy reads and writes one row through proxyState and columnInfo. injectObjectContext takes
 * these from the thread-local object context, which copyOrUpdate sets just around each proxy
 * creation. Setters act differently while the state is under construction.
 */
package calbetec;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsResults;
import io.realm.internal.Property;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public final class MmsPartProxy extends MmsPart implements RealmObjectProxy {

    /**
     * Both fields hold the same built schema; the second is assigned from the first once the block
     * below finishes.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    public static final OsObjectSchemaInfo SCHEMA_INFO;
    /**
     * Set only by injectObjectContext; every getter and setter takes its column keys from here.
     */
    public MmsPartColumnInfo columnInfo;
    /**
     * Holds the realm and row that every accessor uses, plus the construction and default-value
     * flags that the setters check.
     */
    public ProxyState proxyState;
    /**
     * Cached backlink result, created on the first getPartsList call and reused after that.
     */
    public Result partsList;

    static {
        // Six stored fields follow, then one computed link appended by hand. id is the only field
        // with the first flag set, and it is the primary key that the copy and insert helpers
        // search by.
        ObjectSchemaBuilder schemaBuilder = new ObjectSchemaBuilder("MmsPart", 6, 1);

        RealmFieldType realmType = RealmFieldType.INTEGER;
        schemaBuilder.addField("id", realmType, true, false, true);
        realmType = RealmFieldType.INTEGER;
        schemaBuilder.addField("messageId", realmType, false, true, true);
        realmType = RealmFieldType.STRING;
        schemaBuilder.addField("type", realmType, false, false, true);
        realmType = RealmFieldType.INTEGER;
        schemaBuilder.addField("seq", realmType, false, false, true);
        realmType = RealmFieldType.STRING;
        // The last flag is clear only for name and text, the two strings whose setters accept
        // null; type has it set, and its setter rejects null.
        schemaBuilder.addField("name", realmType, false, false, false);
        realmType = RealmFieldType.STRING;
        schemaBuilder.addField("text", realmType, false, false, false);

        String[] strings = {"messages", "Message", "parts"};
        // Creates the computed link named messages, from the Message class's parts property, and
        // stores its handle in the next free column-key slot. fieldCount is then advanced so that
        // slot counts as filled before build() runs.
        long linkProperty = Property.nativeCreateComputedLinkProperty(strings[0], strings[1], strings[2]);
        long[] columnKeys = (long[]) schemaBuilder.columnKeys;
        int count = schemaBuilder.fieldCount;
        columnKeys[count] = linkProperty;
        schemaBuilder.fieldCount = ++count;
        schemaInfo = schemaBuilder.build();
        SCHEMA_INFO = schemaInfo;
    }

    public MmsPartProxy() {
        proxyState.disable();
    }

    /**
     * Makes an unmanaged MmsPart holding the six stored values, or returns null for a null source;
     * the backlink list is not copied. hashMap maps each source to an ImportCache of its copy and
     * the smallest depth it was copied at, so a source reached twice yields one copy.
     */
    public static MmsPart createDetachedCopy(MmsPart mmsPart, int maxDepth, HashMap hashMap) {
        RealmObjectHelper cacheData;
        MmsPart unmanagedObject;
        if (maxDepth <= Integer.MAX_VALUE && mmsPart != null) {
            ImportCache oldCacheData = (ImportCache) hashMap.get(mmsPart);

            if (oldCacheData == null) {
                unmanagedObject = new MmsPart();
                hashMap.put(mmsPart, new ImportCache(maxDepth, unmanagedObject));
            } else {
                cacheData = oldCacheData.object;
                // A cached copy is reused when asked for at the same or a greater depth; a smaller
                // depth refreshes it and lowers minDepth. Example: copied at depth 3 and then
                // asked for at 1, it is recopied and minDepth becomes 1; asked for later at 2, the
                // cached copy is returned.
                if (maxDepth >= oldCacheData.minDepth) {
                    return (MmsPart) cacheData;
                }

                unmanagedObject = (MmsPart) cacheData;
                oldCacheData.minDepth = maxDepth;
            }

            BaseRealm baseRealm = ((RealmObjectProxy) mmsPart).getProxyState().realm;
            Realm realm = (Realm) baseRealm;
            unmanagedObject.setId(mmsPart.getId());
            unmanagedObject.setMessageId(mmsPart.getMessageId());
            unmanagedObject.setType(mmsPart.getType());
            unmanagedObject.setSeq(mmsPart.getSeq());
            unmanagedObject.setName(mmsPart.getName());
            unmanagedObject.setText(mmsPart.getText());

            return unmanagedObject;
        } else {
            return null;
        }
    }

    /**
     * Returns a managed MmsPart for object. A proxy already in this realm's file comes back
     * unchanged, one from a realm on another thread is refused, and a source already in cache maps
     * to its earlier result. With update set, a row with the same id is overwritten; otherwise, or
     * when no such row exists, a new row is created.
     */
    public static MmsPart copyOrUpdate(Realm realm, MmsPartColumnInfo columnInfo, MmsPart object, boolean update, HashMap cache, Set fields) {
        RealmSchema schema = realm.schema;
        // Frozen objects skip this shortcut and are copied like plain ones.
        if (object instanceof RealmObjectProxy && !RealmObjectHelper.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.getProxyState().realm != null) {
                BaseRealm existingRealm = realmObjectProxy.getProxyState().realm;
                // This runs before the path comparison, so even a proxy from the same file is
                // refused when its realm belongs to another thread.
                if (existingRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (existingRealm.configuration.path.equals(realm.configuration.path)) {
                    return object;
                }
            }
        }

        ThreadLocal objectContextThreadLocal = BaseRealm.objectContextHolder;
        ObjectContext objectContext = (ObjectContext) objectContextThreadLocal.get();
        RealmObjectProxy proxy = (RealmObjectProxy) cache.get(object);
        if (proxy != null) {
            return (MmsPart) proxy;
        }
        MmsPartProxy realmObject = null;
        if (update) {
            Table table = schema.getTableForClass(MmsPart.class);
            long pkColumnIndex = columnInfo.idIndex;
            long primaryKey = object.getId();
            long rowIndex = Table.nativeFindFirstInt(table.nativeTableRefPtr, pkColumnIndex, primaryKey);
            // No row has this id, so clearing update sends the call down the create path.
            if (rowIndex == -1L) {
                update = false;
            } else {
                try {
                    // The context points at the found row only while the proxy is created; finally
                    // clears it even if creation throws, so no later proxy sees this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.EMPTY_LIST);
                    realmObject = new MmsPartProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (update) {
            Table table = schema.getTableForClass(MmsPart.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, fields);
            builder.addInteger(columnInfo.idIndex, Long.valueOf(object.getId()));
            builder.addInteger(columnInfo.messageIdIndex, Long.valueOf(object.getMessageId()));
            builder.addString(columnInfo.typeIndex, object.getType());
            builder.addInteger(columnInfo.seqIndex, Integer.valueOf(object.getSeq()));
            builder.addString(columnInfo.nameIndex, object.getName());
            builder.addString(columnInfo.textIndex, object.getText());
            // Writes all six values into the existing row matched by id and returns the proxy
            // created above.
            builder.updateExistingTopLevelObject();
            return realmObject;
        }

        proxy = (RealmObjectProxy) cache.get(object);
        if (proxy != null) {
            return (MmsPart) proxy;
        }
        Table table = schema.getTableForClass(MmsPart.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, fields);
        builder.addInteger(columnInfo.idIndex, Long.valueOf(object.getId()));
        builder.addInteger(columnInfo.messageIdIndex, Long.valueOf(object.getMessageId()));
        builder.addString(columnInfo.typeIndex, object.getType());
        builder.addInteger(columnInfo.seqIndex, Integer.valueOf(object.getSeq()));
        builder.addString(columnInfo.nameIndex, object.getName());
        builder.addString(columnInfo.textIndex, object.getText());
        // On the create path the row gets every stored value before any proxy exists; then the
        // proxy is created with the context pointing at that row and is cached under the source
        // object.
        UncheckedRow row = builder.createNewObject();

        ObjectContext newObjectContext = (ObjectContext) objectContextThreadLocal.get();
        newObjectContext.set(realm, row, schema.getColumnInfo(MmsPart.class), false, Collections.EMPTY_LIST);
        MmsPartProxy mmsPart = new MmsPartProxy();
        newObjectContext.clear();
        cache.put(object, mmsPart);
        return mmsPart;
    }

    /**
     * Writes object straight into the table and returns its key, without creating a proxy. A
     * managed object already in this realm's file returns its own key with no writes and no thread
     * check. Otherwise the row with the same id is found or created, and every column is
     * rewritten.
     */
    public static long insertOrUpdate(Realm realm, MmsPart object, HashMap cache) {
        RealmSchema schema = realm.schema;
        if (object instanceof RealmObjectProxy && !RealmObjectHelper.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null
                    && proxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                return proxy.getProxyState().row.getObjectKey();
            }
        }

        Table table = schema.getTableForClass(MmsPart.class);
        long nativePtr = table.nativeTableRefPtr;
        MmsPartColumnInfo columnInfo = (MmsPartColumnInfo) schema.getColumnInfo(MmsPart.class);
        long pkColumnIndex = columnInfo.idIndex;

        object.getId();
        long rowIndex = Table.nativeFindFirstInt(nativePtr, pkColumnIndex, object.getId());
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getId());
        }
        // Here the cache maps the source object to its row key, not to a proxy.
        cache.put(object, rowIndex);
        Table.nativeSetLong(nativePtr, columnInfo.messageIdIndex, rowIndex, object.getMessageId(), false);
        String type = object.getType();
        // Null strings are written as explicit nulls, so an updated row keeps none of its earlier
        // values.
        if (type != null) {
            Table.nativeSetString(nativePtr, columnInfo.typeIndex, rowIndex, type, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.seqIndex, rowIndex, object.getSeq(), false);
        String name = object.getName();
        if (name != null) {
            Table.nativeSetString(nativePtr, columnInfo.nameIndex, rowIndex, name, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String text = object.getText();
        if (text != null) {
            Table.nativeSetString(nativePtr, columnInfo.textIndex, rowIndex, text, false);
            return rowIndex;
        }
        Table.nativeSetNull(nativePtr, columnInfo.textIndex, rowIndex, false);
        return rowIndex;
    }

    /**
     * Works like insertOrUpdate but only adds rows: an existing row with the same id is reported
     * as a duplicate primary key instead of being overwritten.
     */
    public static long insert(Realm realm, MmsPart object, HashMap cache) {
        RealmSchema schema = realm.schema;
        if (object instanceof RealmObjectProxy && !RealmObjectHelper.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null
                    && proxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                return proxy.getProxyState().row.getObjectKey();
            }
        }

        Table table = schema.getTableForClass(MmsPart.class);
        long nativePtr = table.nativeTableRefPtr;
        MmsPartColumnInfo columnInfo = (MmsPartColumnInfo) schema.getColumnInfo(MmsPart.class);
        long pkColumnIndex = columnInfo.idIndex;

        Long id = object.getId();
        if (Table.nativeFindFirstInt(nativePtr, pkColumnIndex, object.getId()) != -1L) {
            // Reports the duplicate primary key; the call does not return.
            Table.throwDuplicatePrimaryKeyException(id);
            throw null;
        }
        long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getId());
        cache.put(object, rowIndex);
        Table.nativeSetLong(nativePtr, columnInfo.messageIdIndex, rowIndex, object.getMessageId(), false);
        String type = object.getType();
        // The row is new, so a null string is skipped rather than written as null.
        if (type != null) {
            Table.nativeSetString(nativePtr, columnInfo.typeIndex, rowIndex, type, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.seqIndex, rowIndex, object.getSeq(), false);
        String name = object.getName();
        if (name != null) {
            Table.nativeSetString(nativePtr, columnInfo.nameIndex, rowIndex, name, false);
        }
        String text = object.getText();
        if (text != null) {
            Table.nativeSetString(nativePtr, columnInfo.textIndex, rowIndex, text, false);
        }
        return rowIndex;
    }

    @Override
    public final void injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        ObjectContext objectContext = (ObjectContext) BaseRealm.objectContextHolder.get();
        this.columnInfo = (MmsPartColumnInfo) objectContext.columnInfo;
        ProxyState state = new ProxyState(this);
        this.proxyState = state;
        state.realm = objectContext.realm;
        state.row = objectContext.row;
        state.acceptDefaultValue = objectContext.acceptDefaultValue;
        state.excludeFields = objectContext.excludeFields;
    }

    @Override
    public final ProxyState getProxyState() {
        return proxyState;
    }

    @Override
    public final long getId() {
        BaseRealm realm = proxyState.realm;
        realm.checkIfValid();
        Row row = proxyState.row;
        long columnKey = columnInfo.idIndex;
        return row.getLong(columnKey);
    }

    @Override
    public final long getMessageId() {
        BaseRealm realm = proxyState.realm;
        realm.checkIfValid();
        Row row = proxyState.row;
        long columnKey = columnInfo.messageIdIndex;
        return row.getLong(columnKey);
    }

    @Override
    public final Result getPartsList() {
        BaseRealm realm = proxyState.realm;
        realm.checkIfValid();
        proxyState.row.checkIfValid();
        if (partsList == null) {
            Row row = proxyState.row;
            int order = Result.DEFAULT_SORT;
            UncheckedRow uncheckedRow = (UncheckedRow) row;
            Table messageTable = realm.getSchema().getTableForClass(Message2.class);
            partsList = new Result(realm, OsResults.createForBacklinks(realm.sharedRealm, uncheckedRow, messageTable), Message2.class, false);
        }
        return partsList;
    }

    @Override
    public final int getSeq() {
        BaseRealm realm = proxyState.realm;
        realm.checkIfValid();
        Row row = proxyState.row;
        long columnKey = columnInfo.seqIndex;
        // The column is read as a long and narrowed to int, keeping only the low 32 bits; for
        // example, 4294967301 (2^32 + 5) comes back as 5.
        long temp = row.getLong(columnKey);
        return (int) temp;
    }

    @Override
    public final String getName() {
        BaseRealm realm = proxyState.realm;
        realm.checkIfValid();
        Row row = proxyState.row;
        long columnKey = columnInfo.nameIndex;

        return row.getString(columnKey);
    }

    @Override
    public final String getText() {
        BaseRealm realm = proxyState.realm;
        realm.checkIfValid();
        Row row = proxyState.row;
        long columnKey = columnInfo.textIndex;

        return row.getString(columnKey);
    }

    @Override
    public final String getType() {
        BaseRealm realm = proxyState.realm;
        realm.checkIfValid();
        Row row = proxyState.row;
        long columnKey = columnInfo.typeIndex;

        return row.getString(columnKey);
    }

    @Override
    public final void setMessageId(long value) {
        ProxyState state = proxyState;
        // While under construction, the write goes straight to the table only if acceptDefaultValue
        // is set, and is dropped otherwise. After construction, the realm is checked first.
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = state.row;
            row.getTable().setLong(columnInfo.messageIdIndex, row.getObjectKey(), value);
            return;
        }
        state.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.messageIdIndex, value);
    }

    @Override
    public final void setId(long realmValue) {
        ProxyState state = proxyState;
        // After construction, any call throws, because the key is fixed when the row is created.
        // During construction, the call does nothing.
        if (!state.underConstruction) {
            state.realm.checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final void setName(String name) {
        ProxyState state = proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = state.row;
            if (name == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), name);
            return;
        }
        state.realm.checkIfValid();
        if (name == null) {
            proxyState.row.setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.row.setString(columnInfo.nameIndex, name);
    }

    @Override
    public final void setText(String text) {
        ProxyState state = proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = state.row;
            if (text == null) {
                row.getTable().setNull(columnInfo.textIndex, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.textIndex, row.getObjectKey(), text);
            return;
        }
        state.realm.checkIfValid();
        if (text == null) {
            proxyState.row.setNull(columnInfo.textIndex);
            return;
        }
        proxyState.row.setString(columnInfo.textIndex, text);
    }

    @Override
    public final void setSeq(int value) {
        ProxyState state = proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = state.row;
            row.getTable().setLong(columnInfo.seqIndex, row.getObjectKey(), value);
            return;
        }
        state.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.seqIndex, value);
    }

    @Override
    public final void setType(String realmValue) {
        ProxyState state = proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = state.row;
            if (realmValue == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            row.getTable().setString(columnInfo.typeIndex, row.getObjectKey(), realmValue);
            return;
        }
        state.realm.checkIfValid();
        if (realmValue == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
        }
        proxyState.row.setString(columnInfo.typeIndex, realmValue);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                Class clazz = obj.getClass();
                if (MmsPartProxy.class == clazz) {
                    MmsPartProxy other = (MmsPartProxy) obj;
                    BaseRealm realm = proxyState.realm;
                    BaseRealm otherRealm = other.proxyState.realm;
                    String path = realm.configuration.path;
                    String otherPath = otherRealm.configuration.path;
                    if ((path != null ? path.equals(otherPath) : otherPath == null)
                            && realm.getVersion() == otherRealm.getVersion()
                            && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                        String tableName = proxyState.row.getTable().getName();
                        String otherTableName = other.proxyState.row.getTable().getName();
                        if ((tableName != null ? tableName.equals(otherTableName) : otherTableName == null)
                                && proxyState.row.getObjectKey() == other.proxyState.row.getObjectKey()) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ProxyState state = proxyState;
        String path = state.realm.configuration.path;
        String tableName = state.row.getTable().getName();
        long objectKey = proxyState.row.getObjectKey();
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objectKey >>> 32 ^ objectKey);
    }

    @Override
    public final String toString() {
        if (!RealmObjectHelper.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder builder = new StringBuilder("MmsPart = proxy[{id:").append(getId()).append("},{messageId:")
                .append(getMessageId()).append("},{type:").append(getType()).append("},{seq:").append(getSeq())
                .append("},{name:").append(getName() != null ? getName() : "null").append("},{text:");
        return StringConcat.appendAndBuild(getText() != null ? getText() : "null", "}]", builder);
    }
}
