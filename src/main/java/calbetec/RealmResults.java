package calbetec;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.realm.OrderedRealmCollection;
import io.realm.internal.OsResults;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The live results of a query. They always show the current data; listeners are told after each
 * commit that changed them, on the Looper of the thread that added the listener.
 */
public class RealmResults<E> extends MessageList<E> implements LiveResults<E> {
    private CollectionNotifier notifier;

    RealmResults(BaseRealm realm, OsResults results, Class<E> clazz) {
        super(realm, results, clazz);
    }

    private CollectionNotifier notifier() {
        realm.checkIfValid();
        if (notifier == null) {
            notifier = new CollectionNotifier(this, realm.sharedRealm, results, results.getTable().getClassName());
        }
        return notifier;
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        notifier().add(listener);
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        notifier().add(listener);
    }

    /** A Kotlin function of the collection, told like a RealmChangeListener. */
    @Override
    public void addChangeListener(Function1<OrderedRealmCollection<E>, Unit> listener) {
        notifier().add(listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (notifier != null) {
            notifier.remove(listener);
        }
    }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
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

    /** Same as addChangeListener. */
    public void addListener(RealmChangeListener listener) {
        notifier().add(listener);
    }

    /** Same as removeChangeListener. */
    public void removeListener(RealmChangeListener listener) {
        if (notifier != null) {
            notifier.remove(listener);
        }
    }

    /** Emits these results at once and after each commit that changes them. */
    public Flowable<RealmResults<E>> asFlowable() {
        return Flowable.create(emitter -> {
            final RealmChangeListener<RealmResults<E>> listener = changed -> {
                if (!emitter.isCancelled()) {
                    emitter.onNext(changed);
                }
            };
            addChangeListener(listener);
            emitter.setCancellable(() -> removeChangeListener(listener));
            emitter.onNext(this);
        }, BackpressureStrategy.LATEST);
    }

    public Observable<RealmResults<E>> asObservable() {
        return asFlowable().toObservable();
    }

    @Override
    public RealmResults<E> freeze() {
        return this;
    }
}
