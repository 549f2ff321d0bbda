package calbetec;

import io.realm.OrderedRealmCollection;
import io.realm.Sort;
import io.realm.internal.OsResults;
import io.realm.internal.Row;
import io.realm.internal.UncheckedRow;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Base of the query results: a read-only, live, ordered view of managed objects of one class.
 */
public abstract class MessageList<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    public final BaseRealm realm;
    public final Class<E> classSpec;
    /** The rows behind this collection. */
    public final OsResults results;
    /** Same as results. */
    public final OsResults backingResults;

    MessageList(BaseRealm realm, OsResults results, Class<E> classSpec) {
        this.realm = realm;
        this.results = results;
        this.backingResults = results;
        this.classSpec = classSpec;
    }

    @Override
    public boolean isValid() {
        return !realm.isClosed() && results.isValid();
    }

    @Override
    public boolean isFrozen() {
        return realm.isFrozen();
    }

    @Override
    public boolean isManaged() {
        return true;
    }

    @Override
    public boolean isLoaded() {
        return true;
    }

    @Override
    public boolean load() {
        results.load();
        return true;
    }

    @Override
    public int size() {
        if (!isValid()) {
            return 0;
        }
        return (int) results.size();
    }

    /** As Realm's iterators do, a loop runs over the rows as they were when it began, so changing them in the loop skips none. */
    @Override
    public java.util.Iterator<E> iterator() {
        int size = size();
        List<E> rows = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            rows.add(get(i));
        }
        return Collections.unmodifiableList(rows).iterator();
    }

    @Override
    public E get(int location) {
        realm.checkIfValid();
        UncheckedRow row = results.getUncheckedRow(location);
        return realm.get(classSpec, row.getObjectKey(), Collections.<String>emptyList());
    }

    @Override
    public boolean contains(Object object) {
        if (!isValid() || !(object instanceof RealmObjectProxy)) {
            return false;
        }
        Row row = ((RealmObjectProxy) object).getProxyState().row;
        if (row == null || row.getTable() != results.getTable()) {
            return false;
        }
        return results.indexOf(row.getObjectKey()) >= 0;
    }

    @Override
    public E first() {
        return firstOrLast(true, true, null);
    }

    @Override
    public E first(E defaultValue) {
        return firstOrLast(true, false, defaultValue);
    }

    @Override
    public E last() {
        return firstOrLast(false, true, null);
    }

    @Override
    public E last(E defaultValue) {
        return firstOrLast(false, false, defaultValue);
    }

    private E firstOrLast(boolean first, boolean shouldThrow, E defaultValue) {
        realm.checkIfValid();
        UncheckedRow row = first ? results.firstUncheckedRow() : results.lastUncheckedRow();
        if (row == null) {
            if (shouldThrow) {
                throw new IndexOutOfBoundsException("No results were found.");
            }
            return defaultValue;
        }
        return realm.get(classSpec, row.getObjectKey(), Collections.<String>emptyList());
    }

    @Override
    public void deleteFromRealm(int location) {
        realm.checkIfValid();
        results.delete(location);
    }

    @Override
    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        if (size() > 0) {
            results.clear();
            return true;
        }
        return false;
    }

    @Override
    public boolean deleteFirstFromRealm() {
        realm.checkIfValid();
        return results.deleteFirst();
    }

    @Override
    public boolean deleteLastFromRealm() {
        realm.checkIfValid();
        return results.deleteLast();
    }

    @Override
    public RealmQuery<E> where() {
        realm.checkIfValid();
        return new RealmQuery<>(realm, classSpec, results);
    }

    @Override
    public RealmResults<E> sort(String fieldName) {
        return sort(new String[]{fieldName}, new Sort[]{Sort.ASCENDING});
    }

    @Override
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    @Override
    public RealmResults<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    @Override
    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        realm.checkIfValid();
        return new Result<>(realm, results.sort(RealmQuery.comparator(results.getTable(), fieldNames, sortOrders)), classSpec, false);
    }

    @Override
    public OrderedRealmCollection<E> createSnapshot() {
        realm.checkIfValid();
        return new Result<>(realm, results.createSnapshot(), classSpec, false);
    }

    private List<Object> values(String fieldName) {
        RealmQuery.FieldPath path = new RealmQuery.FieldPath(results.getTable(), fieldName);
        ArrayList<Object> values = new ArrayList<>();
        for (Long key : results.getObjectKeys()) {
            for (Object value : path.values(results.getTable().getUncheckedRow(key))) {
                if (value != null) {
                    values.add(value);
                }
            }
        }
        return values;
    }

    @Override
    public Number min(String fieldName) {
        realm.checkIfValid();
        return (Number) RealmQuery.extreme(values(fieldName), false);
    }

    @Override
    public Number max(String fieldName) {
        realm.checkIfValid();
        return (Number) RealmQuery.extreme(values(fieldName), true);
    }

    @Override
    public Number sum(String fieldName) {
        realm.checkIfValid();
        return RealmQuery.sum(values(fieldName));
    }

    @Override
    public double average(String fieldName) {
        realm.checkIfValid();
        List<Object> values = values(fieldName);
        return values.isEmpty() ? 0d : RealmQuery.sum(values).doubleValue() / values.size();
    }

    @Override
    public Date maxDate(String fieldName) {
        realm.checkIfValid();
        return (Date) RealmQuery.extreme(values(fieldName), true);
    }

    @Override
    public Date minDate(String fieldName) {
        realm.checkIfValid();
        return (Date) RealmQuery.extreme(values(fieldName), false);
    }

    public Realm getRealm() {
        realm.checkIfValid();
        return (Realm) realm;
    }
}
