// Stands in for Realm's native object store: what the store needs to know of a managed object, the row
// behind it (the generated proxies are RowHolders).
package io.realm.internal;

public interface RowHolder {
    Row getRealmRow();
}
