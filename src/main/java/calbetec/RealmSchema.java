/*
 * Caches lookups of a realm's tables and per-class schema info, keyed either by class name or by
 * model class. Name lookups turn the class name into the internal table name with
 * Table.getTableNameForClass and fall back to the shared realm on a miss. Class lookups first map
 * the class to its original model class with Util.getOriginalModelClass and store entries under
 * that class. Column info comes from the ColumnIndices passed in, which must be non-null before
 * getColumnInfo or getProxy is used.
 */
package calbetec;

import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.Util;
import io.realm.internal.objectstore.OsKeyPathMapping;

import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public final class RealmSchema {
    public final BaseRealm realm;
    /**
     * Keyed by internal table name, not by the class name callers pass.
     */
    public final HashMap tablesByName = new HashMap();
    public final HashMap tablesByClass = new HashMap();
    public final HashMap proxiesByClass = new HashMap();
    public final HashMap proxiesByName = new HashMap();
    public final ColumnIndices schemaCache;
    public OsKeyPathMapping keyPathMapping = null;

    public RealmSchema(BaseRealm baseRealm, ColumnIndices transportContextBuilder) {
        this.realm = baseRealm;
        this.schemaCache = transportContextBuilder;
    }

    /**
     * Rejects an empty name or one longer than Table.CLASS_NAME_MAX_LENGTH, measured on the class
     * name before conversion. The new table's info is returned without being cached.
     */
    public RealmClassInfo createTable(String str) {
        if (str.isEmpty()) {
            throw new IllegalArgumentException("Null or empty class names are not allowed");
        }
        BaseRealm baseRealm = this.realm;
        String tableName = Table.getTableNameForClass(str);
        int length = str.length();
        int i = Table.CLASS_NAME_MAX_LENGTH;
        if (length > i) {
            throw new IllegalArgumentException(String.format(Locale.US, "Class name is too long. Limit is %1$d characters: %2$s", Integer.valueOf(i), Integer.valueOf(str.length())));
        }
        return new MutableClassInfo(baseRealm, baseRealm.sharedRealm.createTable(tableName));
    }

    /**
     * Returns the cached info only while its table is still valid and its class name matches
     * exactly. Otherwise a fresh ImmutableClassInfo built from the current table replaces the
     * cache entry. Throws IllegalArgumentException when the realm has no such table.
     */
    public final RealmClassInfo getProxyForName(String str) {
        String tableName = Table.getTableNameForClass(str);
        HashMap map = this.proxiesByName;
        RealmClassInfo cached = (RealmClassInfo) map.get(tableName);
        if (cached != null) {
            Table cachedTable = cached.table;
            if (cachedTable.isValid() && cachedTable.getClassName().equals(str)) {
                return cached;
            }
        }
        BaseRealm baseRealm = this.realm;
        if (!baseRealm.sharedRealm.hasTable(tableName)) {
            throw new IllegalArgumentException(ToStringHelper.concat("The class ", str, " doesn't exist in this Realm."));
        }
        Table table = baseRealm.sharedRealm.getTable(tableName);
        ImmutableClassInfo created = new ImmutableClassInfo(baseRealm, table, new DynamicColumnInfo(table));
        map.put(tableName, created);
        return created;
    }

    /** Same as getProxyForName. */
    public final RealmClassInfo getObjectSchema(String className) {
        return getProxyForName(className);
    }

    /**
     * Unlike getProxyForName, a cached table is returned without a validity check, and a miss asks
     * the shared realm without first checking that the table exists.
     */
    public final Table getTableByName(String str) {
        String tableName = Table.getTableNameForClass(str);
        HashMap map = this.tablesByName;
        Table cached = (Table) map.get(tableName);
        if (cached != null) {
            return cached;
        }
        Table table = this.realm.sharedRealm.getTable(tableName);
        map.put(tableName, table);
        return table;
    }

    /**
     * Returns null instead of throwing when the table is absent, and builds a new uncached
     * MutableClassInfo on each call.
     */
    public RealmClassInfo getTable(String str) {
        if (str.isEmpty()) {
            throw new IllegalArgumentException("Null or empty class names are not allowed");
        }
        String tableName = Table.getTableNameForClass(str);
        BaseRealm baseRealm = this.realm;
        if (baseRealm.sharedRealm.hasTable(tableName)) {
            return new MutableClassInfo(baseRealm, baseRealm.sharedRealm.getTable(tableName));
        }
        return null;
    }

    public final ColumnInfo getColumnInfo(Class cls) {
        ColumnIndices transportContextBuilder = this.schemaCache;
        if (transportContextBuilder == null) {
            throw new IllegalStateException("Attempt to use column key before set.");
        }
        // The mediator builds column info from the schema info on first use per class, and later
        // calls reuse it.
        ConcurrentHashMap map = (ConcurrentHashMap) transportContextBuilder.columnInfoCache;
        ColumnInfo columnInfo = (ColumnInfo) map.get(cls);
        if (columnInfo == null) {
            ColumnInfo created = ((ProxyMediator) transportContextBuilder.mediator).createColumnInfo(cls, (OsSchemaInfo) transportContextBuilder.schemaInfo);
            map.put(cls, created);
            return created;
        }
        return columnInfo;
    }

    /**
     * A cached entry under cls is returned at once. Otherwise the info is built from
     * getTableForClass and the column info of the original model class, then stored under that
     * original class.
     */
    public final RealmClassInfo getProxy(Class cls) {
        HashMap map = this.proxiesByClass;
        RealmClassInfo classInfo = (RealmClassInfo) map.get(cls);
        if (classInfo != null) {
            return classInfo;
        }
        Class originalClass = Util.getOriginalModelClass(cls);
        if (originalClass.equals(cls)) {
            classInfo = (RealmClassInfo) map.get(originalClass);
        }
        if (classInfo == null) {
            ImmutableClassInfo created = new ImmutableClassInfo(this.realm, getTableForClass(cls), getColumnInfo(originalClass));
            map.put(originalClass, created);
            classInfo = created;
        }
        if (originalClass.equals(cls)) {
            map.put(cls, classInfo);
        }
        return classInfo;
    }

    /** Same as getTableForClass. */
    public final Table getTable(Class cls) {
        return getTableForClass(cls);
    }

    public final Table getTableForClass(Class cls) {
        Table table;
        HashMap map = this.tablesByClass;
        Table cached = (Table) map.get(cls);
        if (cached != null) {
            return cached;
        }
        // Only a class that is its own original model class is stored under itself; for any other
        // class the result is stored under its original class alone.
        Class originalClass = Util.getOriginalModelClass(cls);
        if (originalClass.equals(cls)) {
            table = (Table) map.get(originalClass);
        } else {
            table = null;
        }
        if (table == null) {
            BaseRealm baseRealm = this.realm;
            // The table name comes from the schema mediator's simple name for the original model
            // class.
            table = baseRealm.sharedRealm.getTable(Table.getTableNameForClass(baseRealm.configuration.schemaMediator.getSimpleClassName(Util.getOriginalModelClass(originalClass))));
            map.put(originalClass, table);
        }
        if (originalClass.equals(cls)) {
            map.put(cls, table);
        }
        return table;
    }
}
