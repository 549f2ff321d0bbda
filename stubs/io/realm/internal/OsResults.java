// Stands in for Realm's native object store (io.realm.internal.OsResults): the live rows of a query,
// a list or the backlinks of a row, filtered, de-duplicated and sorted. The rows are found again
// whenever the store changed since the last look, so results show the current data; held results
// (listened to on a Looper thread) keep their rows until the step that tells their listeners.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

public final class OsResults {
    final OsSharedRealm sharedRealm;
    final Table table;
    private final Supplier<List<Long>> source;
    private final Predicate<UncheckedRow> predicate;
    private final Comparator<UncheckedRow> comparator;
    private final List<Function<UncheckedRow, Object>> distinctKeys;
    private long limit = -1;
    private long evaluatedAt = -1;
    private boolean held;
    private List<Long> keys = Collections.emptyList();

    private OsResults(OsSharedRealm sharedRealm, Table table, Supplier<List<Long>> source, Predicate<UncheckedRow> predicate,
                      Comparator<UncheckedRow> comparator, List<Function<UncheckedRow, Object>> distinctKeys) {
        this.sharedRealm = sharedRealm;
        this.table = table;
        this.source = source;
        this.predicate = predicate;
        this.comparator = comparator;
        this.distinctKeys = distinctKeys;
    }

    /** All rows of the table that pass the predicate (null: all rows). */
    public static OsResults createFromQuery(OsSharedRealm sharedRealm, Table table, Predicate<UncheckedRow> predicate) {
        return new OsResults(sharedRealm, table, table::getObjectKeys, predicate, null, Collections.emptyList());
    }

    /** The rows linked by a list column that pass the predicate, in list order. */
    public static OsResults createFromList(final OsList list, Predicate<UncheckedRow> predicate) {
        Supplier<List<Long>> keysOfList = () -> {
            ArrayList<Long> keys = new ArrayList<>();
            if (list.isValid()) {
                for (Object key : list.snapshot()) {
                    keys.add((Long) key);
                }
            }
            return keys;
        };
        return new OsResults(list.getSharedRealm(), list.getTargetTable(), keysOfList, predicate, null, Collections.emptyList());
    }

    /** The rows of srcTable that link to the given row, through any link or list-of-links column pointing at its class. */
    public static OsResults createForBacklinks(OsSharedRealm sharedRealm, final UncheckedRow row, final Table srcTable) {
        Supplier<List<Long>> linking = () -> {
            ArrayList<Long> keys = new ArrayList<>();
            String targetClass = row.getTable().getClassName();
            synchronized (sharedRealm) {
                if (!row.isValid()) {
                    return keys;
                }
                Long wanted = row.getObjectKey();
                for (Map.Entry<Long, Object[]> entry : srcTable.visibleRows().entrySet()) {
                    for (int c = 0; c < srcTable.columns.size(); c++) {
                        Table.Column column = srcTable.columns.get(c);
                        if (!targetClass.equals(column.linkTarget)) {
                            continue;
                        }
                        Object cell = entry.getValue()[c];
                        boolean links = column.type == RealmFieldType.OBJECT ? wanted.equals(cell)
                                : cell instanceof List && ((List<?>) cell).contains(wanted);
                        if (links) {
                            keys.add(entry.getKey());
                            break;
                        }
                    }
                }
            }
            return keys;
        };
        return new OsResults(sharedRealm, srcTable, linking, null, null, Collections.emptyList());
    }

    /** The same rows, further filtered. */
    public OsResults where(Predicate<UncheckedRow> extra) {
        Predicate<UncheckedRow> combined = predicate == null ? extra : (extra == null ? predicate : predicate.and(extra));
        OsResults filtered = new OsResults(sharedRealm, table, source, combined, comparator, distinctKeys);
        filtered.limit = limit;
        return filtered;
    }

    /** The same rows, sorted; the new order applies before the current one. */
    public OsResults sort(Comparator<UncheckedRow> order) {
        return new OsResults(sharedRealm, table, source, predicate, order, distinctKeys);
    }

    /** The same rows, keeping only the first row of each distinct key. */
    public OsResults distinct(Function<UncheckedRow, Object> key) {
        ArrayList<Function<UncheckedRow, Object>> keysNow = new ArrayList<>(distinctKeys);
        keysNow.add(key);
        return new OsResults(sharedRealm, table, source, predicate, comparator, keysNow);
    }

    /** The same rows, cut after the first count rows. */
    public OsResults limit(long count) {
        OsResults limited = new OsResults(sharedRealm, table, source, predicate, comparator, distinctKeys);
        limited.limit = count;
        return limited;
    }

    /** A fixed copy of the current rows; it keeps its rows while they exist. */
    public OsResults createSnapshot() {
        final List<Long> fixed = new ArrayList<>(keys());
        return new OsResults(sharedRealm, table, () -> new ArrayList<>(fixed), null, null, Collections.emptyList());
    }

    /** Held results keep the rows they showed last until {@link #deliver()}; others follow every change. */
    public void setHeld(boolean held) {
        this.held = held;
    }

    /** Moves held results on to the current rows and returns them. */
    public List<Long> deliver() {
        synchronized (sharedRealm) {
            evaluatedAt = -1;
            return keys();
        }
    }

    private List<Long> keys() {
        synchronized (sharedRealm) {
            long now = sharedRealm.getModCount();
            if (evaluatedAt < 0 || (!held && now != evaluatedAt)) {
                ArrayList<Long> found = new ArrayList<>();
                for (Long key : source.get()) {
                    if (!table.hasRow(key)) {
                        continue;
                    }
                    if (predicate == null || predicate.test(table.getUncheckedRow(key))) {
                        found.add(key);
                    }
                }
                for (Function<UncheckedRow, Object> distinctKey : distinctKeys) {
                    HashSet<Object> seen = new HashSet<>();
                    ArrayList<Long> unique = new ArrayList<>();
                    for (Long key : found) {
                        if (seen.add(distinctKey.apply(table.getUncheckedRow(key)))) {
                            unique.add(key);
                        }
                    }
                    found = unique;
                }
                if (comparator != null) {
                    final Comparator<UncheckedRow> order = comparator;
                    found.sort((a, b) -> order.compare(table.getUncheckedRow(a), table.getUncheckedRow(b)));
                }
                if (limit >= 0 && found.size() > limit) {
                    found = new ArrayList<>(found.subList(0, (int) limit));
                }
                keys = Collections.unmodifiableList(found);
                evaluatedAt = now;
            }
            return keys;
        }
    }

    /** The object keys of the current rows, in order. */
    public List<Long> getObjectKeys() {
        return keys();
    }

    public Table getTable() {
        return table;
    }

    public OsSharedRealm getSharedRealm() {
        return sharedRealm;
    }

    public long size() {
        return keys().size();
    }

    public UncheckedRow getUncheckedRow(int index) {
        return table.getUncheckedRow(keys().get(index));
    }

    public UncheckedRow firstUncheckedRow() {
        List<Long> current = keys();
        return current.isEmpty() ? null : table.getUncheckedRow(current.get(0));
    }

    public UncheckedRow lastUncheckedRow() {
        List<Long> current = keys();
        return current.isEmpty() ? null : table.getUncheckedRow(current.get(current.size() - 1));
    }

    public int indexOf(long objectKey) {
        return keys().indexOf(objectKey);
    }

    public boolean isValid() {
        return !sharedRealm.isClosed();
    }

    public boolean isLoaded() {
        return true;
    }

    public void load() {
        keys();
    }

    /** Deletes every row of these results from its table. */
    public void clear() {
        for (Long key : new ArrayList<>(keys())) {
            table.removeRow(key);
        }
    }

    public void delete(long index) {
        table.removeRow(keys().get((int) index));
    }

    public boolean deleteFirst() {
        List<Long> current = keys();
        if (current.isEmpty()) {
            return false;
        }
        table.removeRow(current.get(0));
        return true;
    }

    public boolean deleteLast() {
        List<Long> current = keys();
        if (current.isEmpty()) {
            return false;
        }
        table.removeRow(current.get(current.size() - 1));
        return true;
    }
}
