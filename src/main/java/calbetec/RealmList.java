package calbetec;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.realm.OrderedRealmCollection;
import io.realm.Sort;
import io.realm.internal.OsList;
import io.realm.internal.OsResults;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A list field of a model. Made with new it is a plain list; read from a managed object it works on
 * the stored list (links to objects, or values such as String). Adding an unmanaged object to a
 * managed list stores the object first.
 */
public class RealmList<E> extends AbstractList<E>
        implements OrderedRealmCollection<E>, ObservableRealmList<E>, RecipientList<E>, PhoneList<E>, ContactList<E>, LiveList<E> {

    final BaseRealm realm;
    final Class<E> clazz;
    final OsList osList;
    private final boolean linksObjects;
    private final ArrayList<E> unmanagedList;
    private CollectionNotifier notifier;

    public RealmList() {
        this.realm = null;
        this.clazz = null;
        this.osList = null;
        this.linksObjects = false;
        this.unmanagedList = new ArrayList<>();
    }

    @SafeVarargs
    public RealmList(E... objects) {
        this();
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        Collections.addAll(unmanagedList, objects);
    }

    /** The managed list stored in osList; clazz is the element class. */
    public RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        this.realm = realm;
        this.clazz = clazz;
        this.osList = osList;
        this.linksObjects = RealmModel.class.isAssignableFrom(clazz);
        this.unmanagedList = null;
    }

    @Override
    public boolean isManaged() {
        return realm != null;
    }

    @Override
    public boolean isValid() {
        if (realm == null) {
            return true;
        }
        return !realm.isClosed() && osList.isValid();
    }

    @Override
    public boolean isFrozen() {
        return realm != null && realm.isFrozen();
    }

    @Override
    public boolean isLoaded() {
        return true;
    }

    @Override
    public boolean load() {
        return true;
    }

    private void checkValidRealm() {
        realm.checkIfValid();
    }

    // ---- reading

    @Override
    public int size() {
        if (!isManaged()) {
            return unmanagedList.size();
        }
        checkValidRealm();
        return (int) osList.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int location) {
        if (!isManaged()) {
            return unmanagedList.get(location);
        }
        checkValidRealm();
        if (linksObjects) {
            return realm.get(clazz, osList.getObjectKey(location), Collections.<String>emptyList());
        }
        return fromStored(osList.getValue(location));
    }

    @SuppressWarnings("unchecked")
    private E fromStored(Object value) {
        if (value instanceof Long) {
            if (clazz == Integer.class) {
                return (E) Integer.valueOf(((Long) value).intValue());
            }
            if (clazz == Short.class) {
                return (E) Short.valueOf(((Long) value).shortValue());
            }
            if (clazz == Byte.class) {
                return (E) Byte.valueOf(((Long) value).byteValue());
            }
        }
        return (E) value;
    }

    /** Object key of an element for a list of links, storing an unmanaged object first. */
    private long keyOf(E object) {
        if (object == null) {
            throw new IllegalArgumentException("RealmList does not accept null values.");
        }
        RealmModel model = (RealmModel) object;
        if (model instanceof RealmObjectProxy) {
            ProxyState state = ((RealmObjectProxy) model).getProxyState();
            if (state.realm != null && state.realm.sharedRealm == realm.sharedRealm) {
                return state.row.getObjectKey();
            }
        }
        Realm target = (Realm) realm;
        RealmModel managed = target.configuration.schemaMediator.hasPrimaryKey(model.getClass())
                ? target.copyToRealmOrUpdate(model) : target.copyToRealm(model);
        return ((RealmObjectProxy) managed).getProxyState().row.getObjectKey();
    }

    // ---- writing

    @Override
    public boolean add(E object) {
        if (!isManaged()) {
            return unmanagedList.add(object);
        }
        checkValidRealm();
        if (linksObjects) {
            osList.addRow(keyOf(object));
        } else {
            osList.addValue(object);
        }
        modCount++;
        return true;
    }

    @Override
    public void add(int location, E object) {
        if (!isManaged()) {
            unmanagedList.add(location, object);
            return;
        }
        checkValidRealm();
        if (location < 0 || location > size()) {
            throw new IndexOutOfBoundsException("Invalid index " + location + ", size is " + size());
        }
        if (linksObjects) {
            osList.insertRow(location, keyOf(object));
        } else {
            osList.insertValue(location, object);
        }
        modCount++;
    }

    @Override
    public boolean addAll(Collection<? extends E> objects) {
        boolean changed = false;
        for (E object : objects) {
            changed |= add(object);
        }
        return changed;
    }

    @Override
    public E set(int location, E object) {
        if (!isManaged()) {
            return unmanagedList.set(location, object);
        }
        checkValidRealm();
        E old = get(location);
        if (linksObjects) {
            osList.setRow(location, keyOf(object));
        } else {
            osList.setValue(location, object);
        }
        return old;
    }

    /** Moves an element; the elements between move by one. */
    public void move(int oldPos, int newPos) {
        if (!isManaged()) {
            unmanagedList.add(newPos, unmanagedList.remove(oldPos));
            return;
        }
        checkValidRealm();
        osList.move(oldPos, newPos);
        modCount++;
    }

    @Override
    public E remove(int location) {
        if (!isManaged()) {
            return unmanagedList.remove(location);
        }
        checkValidRealm();
        E old = get(location);
        osList.remove(location);
        modCount++;
        return old;
    }

    @Override
    public boolean remove(Object object) {
        if (!isManaged()) {
            return unmanagedList.remove(object);
        }
        int index = indexOf(object);
        if (index < 0) {
            return false;
        }
        remove(index);
        return true;
    }

    @Override
    public void clear() {
        if (!isManaged()) {
            unmanagedList.clear();
            return;
        }
        checkValidRealm();
        osList.removeAll();
        modCount++;
    }

    @Override
    public boolean contains(Object object) {
        return indexOf(object) >= 0;
    }

    @Override
    public int indexOf(Object object) {
        if (!isManaged()) {
            return unmanagedList.indexOf(object);
        }
        if (linksObjects) {
            if (!(object instanceof RealmObjectProxy)) {
                return -1;
            }
            Row row = ((RealmObjectProxy) object).getProxyState().row;
            return row == null ? -1 : (int) osList.indexOf(row.getObjectKey());
        }
        return super.indexOf(object);
    }

    // ---- realm collection

    private OsResults rows() {
        return OsResults.createFromList(osList, null);
    }

    private void checkManaged(String what) {
        if (!isManaged()) {
            throw new UnsupportedOperationException("This method is only available in managed mode: " + what);
        }
        checkValidRealm();
    }

    @Override
    public RealmQuery<E> where() {
        checkManaged("where");
        if (!linksObjects) {
            throw new UnsupportedOperationException("Queries are only supported on lists of objects.");
        }
        return RealmQuery.createQueryFromList(this);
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
        int size = size();
        if (size == 0) {
            if (shouldThrow) {
                throw new IndexOutOfBoundsException("The list is empty.");
            }
            return defaultValue;
        }
        return get(first ? 0 : size - 1);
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
        checkManaged("sort");
        Table table = osList.getTargetTable();
        return new Result<>(realm, rows().sort(RealmQuery.comparator(table, fieldNames, sortOrders)), clazz, false);
    }

    @Override
    public void deleteFromRealm(int location) {
        checkManaged("deleteFromRealm");
        osList.delete(location);
        modCount++;
    }

    @Override
    public boolean deleteFirstFromRealm() {
        if (size() == 0) {
            return false;
        }
        deleteFromRealm(0);
        return true;
    }

    @Override
    public boolean deleteLastFromRealm() {
        int size = size();
        if (size == 0) {
            return false;
        }
        deleteFromRealm(size - 1);
        return true;
    }

    @Override
    public boolean deleteAllFromRealm() {
        checkManaged("deleteAllFromRealm");
        if (size() == 0) {
            return false;
        }
        osList.deleteAll();
        modCount++;
        return true;
    }

    @Override
    public OrderedRealmCollection<E> createSnapshot() {
        checkManaged("createSnapshot");
        return new Result<>(realm, rows().createSnapshot(), clazz, false);
    }

    private List<Object> numbers(String fieldName) {
        checkManaged("aggregates");
        ArrayList<Object> values = new ArrayList<>();
        if (linksObjects) {
            RealmQuery.FieldPath path = new RealmQuery.FieldPath(osList.getTargetTable(), fieldName);
            for (Long key : rows().getObjectKeys()) {
                for (Object value : path.values(osList.getTargetTable().getUncheckedRow(key))) {
                    if (value != null) {
                        values.add(value);
                    }
                }
            }
        } else {
            for (Object value : osList.snapshot()) {
                if (value != null) {
                    values.add(value);
                }
            }
        }
        return values;
    }

    @Override
    public Number min(String fieldName) {
        return (Number) RealmQuery.extreme(numbers(fieldName), false);
    }

    @Override
    public Number max(String fieldName) {
        return (Number) RealmQuery.extreme(numbers(fieldName), true);
    }

    @Override
    public Number sum(String fieldName) {
        return RealmQuery.sum(numbers(fieldName));
    }

    @Override
    public double average(String fieldName) {
        List<Object> values = numbers(fieldName);
        return values.isEmpty() ? 0d : RealmQuery.sum(values).doubleValue() / values.size();
    }

    @Override
    public Date maxDate(String fieldName) {
        return (Date) RealmQuery.extreme(numbers(fieldName), true);
    }

    @Override
    public Date minDate(String fieldName) {
        return (Date) RealmQuery.extreme(numbers(fieldName), false);
    }

    @Override
    public RealmList<E> freeze() {
        return this;
    }

    public Realm getRealm() {
        return realm == null ? null : (Realm) realm;
    }

    // ---- listening

    private CollectionNotifier notifier() {
        checkManaged("addChangeListener");
        if (notifier == null) {
            String className = osList.getRow().getTable().getClassName();
            notifier = new CollectionNotifier(this, realm.sharedRealm, linksObjects ? rows() : OsResults.createFromQuery(realm.sharedRealm, osList.getRow().getTable(), null), className);
        }
        return notifier;
    }

    public void addChangeListener(RealmChangeListener<RealmList<E>> listener) {
        notifier().add(listener);
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmList<E>> listener) {
        notifier().add(listener);
    }

    /** A Kotlin function of the list, told like a RealmChangeListener. */
    @Override
    public void addChangeListener(Function1<OrderedRealmCollection<E>, Unit> listener) {
        notifier().add(listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmList<E>> listener) {
        if (notifier != null) {
            notifier.remove(listener);
        }
    }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmList<E>> listener) {
        if (notifier != null) {
            notifier.remove(listener);
        }
    }

    @Override
    public void removeChangeListener(Function1<OrderedRealmCollection<E>, Unit> listener) {
        if (notifier != null) {
            notifier.remove(listener);
        }
    }

    public void removeAllChangeListeners() {
        if (notifier != null) {
            notifier.removeAll();
        }
    }

    @Override
    public void addListener(RealmChangeListener listener) {
        notifier().add(listener);
    }

    @Override
    public void removeListener(RealmChangeListener listener) {
        if (notifier != null) {
            notifier.remove(listener);
        }
    }

    /** Emits the list at once and after each commit that changes it. */
    public Flowable<RealmList<E>> asFlowable() {
        if (!isManaged()) {
            return Flowable.just(this);
        }
        return Flowable.create(emitter -> {
            final RealmChangeListener<RealmList<E>> listener = changed -> {
                if (!emitter.isCancelled()) {
                    emitter.onNext(changed);
                }
            };
            addChangeListener(listener);
            emitter.setCancellable(() -> removeChangeListener(listener));
            emitter.onNext(this);
        }, BackpressureStrategy.LATEST);
    }

    public Observable<RealmList<E>> asObservable() {
        return asFlowable().toObservable();
    }
}
