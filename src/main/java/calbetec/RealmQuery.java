package calbetec;

import io.realm.Case;
import io.realm.RealmFieldType;
import io.realm.Sort;
import io.realm.internal.OsList;
import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import java.util.regex.Pattern;

/**
 * Conditions on the objects of one class, ending in findAll(), findFirst(), count() or an aggregate.
 * Conditions are joined with AND unless or() stands between them (AND binds tighter); beginGroup() and
 * endGroup() bracket conditions; not() negates the next condition or group. Field names may be paths
 * through links and lists ("lastMessage.date", "recipients.contact.name"); a path through a list
 * matches when any element matches.
 */
public class RealmQuery<E> {

    /** Conditions of one bracket level: OR of AND-chains. */
    private static final class ConditionGroup {
        final ArrayList<Predicate<UncheckedRow>> orTerms = new ArrayList<>();
        Predicate<UncheckedRow> chain;
        boolean negateNext;
        boolean negateGroup;

        void add(Predicate<UncheckedRow> condition) {
            if (negateNext) {
                condition = condition.negate();
                negateNext = false;
            }
            chain = chain == null ? condition : chain.and(condition);
        }

        void or() {
            if (chain == null) {
                throw new UnsupportedOperationException("Missing left-hand side of OR");
            }
            orTerms.add(chain);
            chain = null;
        }

        Predicate<UncheckedRow> build() {
            ArrayList<Predicate<UncheckedRow>> terms = new ArrayList<>(orTerms);
            if (chain != null) {
                terms.add(chain);
            }
            Predicate<UncheckedRow> result = null;
            for (Predicate<UncheckedRow> term : terms) {
                result = result == null ? term : result.or(term);
            }
            if (result == null) {
                result = row -> true;
            }
            return negateGroup ? result.negate() : result;
        }
    }

    final BaseRealm realm;
    final Class<E> clazz;
    final Table table;
    private final OsResults base;
    private final ArrayDeque<ConditionGroup> groups = new ArrayDeque<>();
    private Comparator<UncheckedRow> order;
    private final ArrayList<String> distinctFields = new ArrayList<>();
    private long limit = -1;

    RealmQuery(BaseRealm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = realm.schema.getTableForClass(clazz);
        this.base = OsResults.createFromQuery(realm.sharedRealm, table, null);
        groups.push(new ConditionGroup());
    }

    /** A query over the objects of existing results or of a list of links. */
    RealmQuery(BaseRealm realm, Class<E> clazz, OsResults base) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = base.getTable();
        this.base = base;
        groups.push(new ConditionGroup());
    }

    static <E> RealmQuery<E> createQueryFromList(RealmList<E> list) {
        return new RealmQuery<>(list.realm, list.clazz, OsResults.createFromList(list.osList, null));
    }

    public boolean isValid() {
        return !realm.isClosed() && table.isValid();
    }

    // ---- field paths

    /** The columns a dotted field name goes through, starting at this query's table. */
    static final class FieldPath {
        final String path;
        final long[] columnKeys;
        final Table[] tables;

        FieldPath(Table start, String path) {
            if (path == null || path.isEmpty()) {
                throw new IllegalArgumentException("Non-empty 'fieldName' required.");
            }
            this.path = path;
            String[] names = path.split("\\.");
            columnKeys = new long[names.length];
            tables = new Table[names.length];
            Table current = start;
            for (int i = 0; i < names.length; i++) {
                long key = current.getColumnKey(names[i]);
                if (key == Table.NO_MATCH) {
                    throw new IllegalArgumentException("Invalid query: field '" + names[i] + "' not found in class '" + current.getClassName() + "'.");
                }
                columnKeys[i] = key;
                tables[i] = current;
                if (i < names.length - 1) {
                    RealmFieldType type = current.getColumnType(key);
                    if (type != RealmFieldType.OBJECT && type != RealmFieldType.LIST) {
                        throw new IllegalArgumentException("Invalid query: field '" + names[i] + "' in class '" + current.getClassName() + "' is not a link.");
                    }
                    current = current.getLinkTarget(key);
                }
            }
        }

        RealmFieldType terminalType() {
            int last = columnKeys.length - 1;
            return tables[last].getColumnType(columnKeys[last]);
        }

        /** The rows the last column is read from: the start row, or the rows reached through the links. */
        private List<UncheckedRow> terminalRows(UncheckedRow row) {
            List<UncheckedRow> rows = Collections.singletonList(row);
            for (int i = 0; i < columnKeys.length - 1; i++) {
                ArrayList<UncheckedRow> next = new ArrayList<>();
                Table target = tables[i + 1];
                for (UncheckedRow current : rows) {
                    Object cell = current.getValue(columnKeys[i]);
                    if (cell instanceof Long) {
                        if (target.hasRow((Long) cell)) {
                            next.add(target.getUncheckedRow((Long) cell));
                        }
                    } else if (cell instanceof List) {
                        for (Object key : (List<?>) cell) {
                            if (key instanceof Long && target.hasRow((Long) key)) {
                                next.add(target.getUncheckedRow((Long) key));
                            }
                        }
                    }
                }
                rows = next;
            }
            return rows;
        }

        /** The values at the end of the path; elements of a list of values count one by one. */
        List<Object> values(UncheckedRow row) {
            ArrayList<Object> values = new ArrayList<>();
            long last = columnKeys[columnKeys.length - 1];
            for (UncheckedRow current : terminalRows(row)) {
                Object cell = current.getValue(last);
                if (cell instanceof List) {
                    values.addAll((List<?>) cell);
                } else {
                    values.add(cell);
                }
            }
            return values;
        }

        /** The cells at the end of the path, lists kept whole; empty when a link on the way is null. */
        List<Object> cells(UncheckedRow row) {
            ArrayList<Object> cells = new ArrayList<>();
            long last = columnKeys[columnKeys.length - 1];
            for (UncheckedRow current : terminalRows(row)) {
                cells.add(current.getValue(last));
            }
            return cells;
        }

        /** The first value at the end of the path, for sorting and distinct. */
        Object firstValue(UncheckedRow row) {
            List<Object> values = values(row);
            return values.isEmpty() ? null : values.get(0);
        }
    }

    private FieldPath path(String fieldName) {
        return new FieldPath(table, fieldName);
    }

    // ---- comparisons

    static int compareValues(Object a, Object b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        if (a instanceof Date && b instanceof Date) {
            return ((Date) a).compareTo((Date) b);
        }
        if (a instanceof Boolean && b instanceof Boolean) {
            return Boolean.compare((Boolean) a, (Boolean) b);
        }
        return a.toString().compareTo(b.toString());
    }

    private static boolean sameValue(Object stored, Object wanted) {
        if (stored == null || wanted == null) {
            return stored == wanted;
        }
        if (stored instanceof Number && wanted instanceof Number) {
            return compareValues(stored, wanted) == 0;
        }
        return stored.equals(wanted);
    }

    private static String fold(String value, Case casing) {
        return value == null || casing == Case.SENSITIVE ? value : value.toLowerCase(Locale.ROOT);
    }

    private RealmQuery<E> anyValue(String fieldName, Predicate<Object> test) {
        final FieldPath path = path(fieldName);
        groups.peek().add(row -> {
            for (Object value : path.values(row)) {
                if (test.test(value)) {
                    return true;
                }
            }
            return false;
        });
        return this;
    }

    private RealmQuery<E> stringCondition(String fieldName, String value, Case casing, StringTest test) {
        final String wanted = fold(value, casing);
        return anyValue(fieldName, stored -> stored instanceof String && wanted != null && test.test(fold((String) stored, casing), wanted));
    }

    private interface StringTest {
        boolean test(String stored, String wanted);
    }

    // ---- grouping

    public RealmQuery<E> beginGroup() {
        ConditionGroup group = new ConditionGroup();
        ConditionGroup outer = groups.peek();
        if (outer.negateNext) {
            group.negateGroup = true;
            outer.negateNext = false;
        }
        groups.push(group);
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("Subtable query end without subtable query begin.");
        }
        ConditionGroup group = groups.pop();
        groups.peek().add(group.build());
        return this;
    }

    public RealmQuery<E> or() {
        groups.peek().or();
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> not() {
        groups.peek().negateNext = true;
        return this;
    }

    public RealmQuery<E> alwaysTrue() {
        groups.peek().add(row -> true);
        return this;
    }

    public RealmQuery<E> alwaysFalse() {
        groups.peek().add(row -> false);
        return this;
    }

    // ---- equality

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        if (value == null) {
            return isNull(fieldName);
        }
        return stringCondition(fieldName, value, casing, String::equals);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return value == null ? isNull(fieldName) : anyValue(fieldName, stored -> sameValue(stored, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return value == null ? isNull(fieldName) : anyValue(fieldName, stored -> sameValue(stored, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Short value) {
        return value == null ? isNull(fieldName) : anyValue(fieldName, stored -> sameValue(stored, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Byte value) {
        return value == null ? isNull(fieldName) : anyValue(fieldName, stored -> sameValue(stored, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return value == null ? isNull(fieldName) : anyValue(fieldName, stored -> sameValue(stored, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Float value) {
        return value == null ? isNull(fieldName) : anyValue(fieldName, stored -> sameValue(stored, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return value == null ? isNull(fieldName) : anyValue(fieldName, stored -> value.equals(stored));
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return value == null ? isNull(fieldName) : anyValue(fieldName, stored -> value.equals(stored));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return not().equalTo(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value, Case casing) {
        return not().equalTo(fieldName, value, casing);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return not().equalTo(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return not().equalTo(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Double value) {
        return not().equalTo(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Float value) {
        return not().equalTo(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return not().equalTo(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Date value) {
        return not().equalTo(fieldName, value);
    }

    // ---- in

    public RealmQuery<E> in(String fieldName, String[] values) {
        return in(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, String[] values, Case casing) {
        if (values == null || values.length == 0) {
            return alwaysFalse();
        }
        final ArrayList<String> wanted = new ArrayList<>();
        for (String value : values) {
            wanted.add(fold(value, casing));
        }
        return anyValue(fieldName, stored -> (stored == null || stored instanceof String) && wanted.contains(fold((String) stored, casing)));
    }

    private RealmQuery<E> inValues(String fieldName, Object[] values) {
        if (values == null || values.length == 0) {
            return alwaysFalse();
        }
        return anyValue(fieldName, stored -> {
            for (Object value : values) {
                if (sameValue(stored, value)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> in(String fieldName, Long[] values) {
        return inValues(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return inValues(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Short[] values) {
        return inValues(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Double[] values) {
        return inValues(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Float[] values) {
        return inValues(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Boolean[] values) {
        return inValues(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Date[] values) {
        return inValues(fieldName, values);
    }

    // ---- ranges

    private RealmQuery<E> compare(String fieldName, Object value, Predicate<Integer> accept) {
        if (value == null) {
            throw new IllegalArgumentException("Non-null value required for comparison on '" + fieldName + "'.");
        }
        return anyValue(fieldName, stored -> stored != null && accept.test(compareValues(stored, value)));
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return compare(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, int value) {
        return compare(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, double value) {
        return compare(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, float value) {
        return compare(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, Date value) {
        return compare(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return compare(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, int value) {
        return compare(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, double value) {
        return compare(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, float value) {
        return compare(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
        return compare(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return compare(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, int value) {
        return compare(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, double value) {
        return compare(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, float value) {
        return compare(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return compare(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return compare(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, int value) {
        return compare(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, double value) {
        return compare(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, float value) {
        return compare(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Date value) {
        return compare(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> between(String fieldName, long from, long to) {
        return anyValue(fieldName, stored -> stored != null && compareValues(stored, from) >= 0 && compareValues(stored, to) <= 0);
    }

    public RealmQuery<E> between(String fieldName, int from, int to) {
        return between(fieldName, (long) from, (long) to);
    }

    public RealmQuery<E> between(String fieldName, double from, double to) {
        return anyValue(fieldName, stored -> stored != null && compareValues(stored, from) >= 0 && compareValues(stored, to) <= 0);
    }

    public RealmQuery<E> between(String fieldName, Date from, Date to) {
        return anyValue(fieldName, stored -> stored != null && compareValues(stored, from) >= 0 && compareValues(stored, to) <= 0);
    }

    // ---- strings

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return stringCondition(fieldName, value, casing, String::contains);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return beginsWith(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) {
        return stringCondition(fieldName, value, casing, String::startsWith);
    }

    public RealmQuery<E> endsWith(String fieldName, String value) {
        return endsWith(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> endsWith(String fieldName, String value, Case casing) {
        return stringCondition(fieldName, value, casing, String::endsWith);
    }

    /** Wildcards: '*' any run of characters, '?' one character. */
    public RealmQuery<E> like(String fieldName, String value) {
        return like(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> like(String fieldName, String value, Case casing) {
        StringBuilder regex = new StringBuilder();
        for (char c : fold(value, casing).toCharArray()) {
            if (c == '*') {
                regex.append(".*");
            } else if (c == '?') {
                regex.append('.');
            } else {
                regex.append(Pattern.quote(String.valueOf(c)));
            }
        }
        final Pattern pattern = Pattern.compile(regex.toString(), Pattern.DOTALL);
        return stringCondition(fieldName, value, casing, (stored, wanted) -> pattern.matcher(stored).matches());
    }

    // ---- null and empty

    public RealmQuery<E> isNull(String fieldName) {
        final FieldPath path = path(fieldName);
        groups.peek().add(row -> {
            List<Object> cells = path.cells(row);
            if (cells.isEmpty()) {
                return true;
            }
            for (Object cell : cells) {
                if (cell == null) {
                    return true;
                }
            }
            return false;
        });
        return this;
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return not().isNull(fieldName);
    }

    /** An empty string, binary or list (a null link path counts as empty). */
    public RealmQuery<E> isEmpty(String fieldName) {
        final FieldPath path = path(fieldName);
        groups.peek().add(row -> {
            for (Object cell : path.cells(row)) {
                if (cell instanceof String && !((String) cell).isEmpty()) {
                    return false;
                }
                if (cell instanceof byte[] && ((byte[]) cell).length > 0) {
                    return false;
                }
                if (cell instanceof List && !((List<?>) cell).isEmpty()) {
                    return false;
                }
            }
            return true;
        });
        return this;
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        return not().isEmpty(fieldName);
    }

    // ---- order, distinct, limit

    public RealmQuery<E> sort(String fieldName) {
        return sort(new String[]{fieldName}, new Sort[]{Sort.ASCENDING});
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        order = comparator(table, fieldNames, sortOrders);
        return this;
    }

    static Comparator<UncheckedRow> comparator(Table table, String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames == null || sortOrders == null || fieldNames.length != sortOrders.length || fieldNames.length == 0) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        Comparator<UncheckedRow> result = null;
        for (int i = 0; i < fieldNames.length; i++) {
            final FieldPath path = new FieldPath(table, fieldNames[i]);
            final boolean ascending = sortOrders[i] == Sort.ASCENDING;
            Comparator<UncheckedRow> one = (a, b) -> {
                int c = compareValues(path.firstValue(a), path.firstValue(b));
                return ascending ? c : -c;
            };
            result = result == null ? one : result.thenComparing(one);
        }
        return result;
    }

    public RealmQuery<E> distinct(String firstFieldName, String... remainingFieldNames) {
        distinctFields.add(firstFieldName);
        Collections.addAll(distinctFields, remainingFieldNames);
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        if (limit < 1) {
            throw new IllegalArgumentException("Only positive numbers above 0 are allowed. Yours was: " + limit);
        }
        this.limit = limit;
        return this;
    }

    // ---- running

    private Predicate<UncheckedRow> condition() {
        if (groups.size() != 1) {
            throw new UnsupportedOperationException("Missing endGroup().");
        }
        return groups.peek().build();
    }

    OsResults results() {
        realm.checkIfValid();
        OsResults results = base.where(condition());
        for (String field : distinctFields) {
            final FieldPath path = path(field);
            results = results.distinct(path::firstValue);
        }
        if (order != null) {
            results = results.sort(order);
        }
        if (limit > 0) {
            results = results.limit(limit);
        }
        return results;
    }

    public Result<E> findAll() {
        return new Result<>(realm, results(), clazz, false);
    }

    /** Found at once: the results are loaded when returned. */
    public Result<E> findAllAsync() {
        return findAll();
    }

    /** The first matching object, or null. */
    public E findFirst() {
        UncheckedRow row = results().firstUncheckedRow();
        return row == null ? null : realm.get(clazz, row.getObjectKey(), Collections.<String>emptyList());
    }

    /** The first matching object or, when none matches, an object that is not valid. */
    public E findFirstAsync() {
        UncheckedRow row = results().firstUncheckedRow();
        return realm.get(clazz, row == null ? Table.NO_MATCH : row.getObjectKey(), Collections.<String>emptyList());
    }

    public long count() {
        return results().size();
    }

    // ---- aggregates

    private List<Object> fieldValues(String fieldName) {
        FieldPath path = path(fieldName);
        OsResults results = results();
        ArrayList<Object> values = new ArrayList<>();
        for (Long key : results.getObjectKeys()) {
            for (Object value : path.values(table.getUncheckedRow(key))) {
                if (value != null) {
                    values.add(value);
                }
            }
        }
        return values;
    }

    static Number sum(List<Object> values) {
        boolean floating = false;
        long longSum = 0;
        double doubleSum = 0;
        for (Object value : values) {
            if (value instanceof Double || value instanceof Float) {
                floating = true;
            }
            longSum += ((Number) value).longValue();
            doubleSum += ((Number) value).doubleValue();
        }
        return floating ? (Number) doubleSum : (Number) longSum;
    }

    static Object extreme(List<Object> values, boolean max) {
        Object best = null;
        for (Object value : values) {
            if (best == null || (max ? compareValues(value, best) > 0 : compareValues(value, best) < 0)) {
                best = value;
            }
        }
        return best;
    }

    public Number sum(String fieldName) {
        return sum(fieldValues(fieldName));
    }

    public double average(String fieldName) {
        List<Object> values = fieldValues(fieldName);
        return values.isEmpty() ? 0d : sum(values).doubleValue() / values.size();
    }

    public Number min(String fieldName) {
        return (Number) extreme(fieldValues(fieldName), false);
    }

    public Number max(String fieldName) {
        return (Number) extreme(fieldValues(fieldName), true);
    }

    public Date minimumDate(String fieldName) {
        return (Date) extreme(fieldValues(fieldName), false);
    }

    public Date maximumDate(String fieldName) {
        return (Date) extreme(fieldValues(fieldName), true);
    }

    public Class<E> getTypeQueried() {
        return clazz;
    }

    public Realm getRealm() {
        return (Realm) realm;
    }
}
