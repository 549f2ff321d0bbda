/*
 * Shared base for objects playing one of several roles, picked by the constructor and recorded in
 * kind, all kept in the untyped fields resource, target and source. The state constructor builds a
 * reducer store: reducers pushed into the source subject are folded on the main thread into new
 * states, and bind lets views follow the latest state until their lifecycle ends. The database
 * constructor guards one reusable SQL statement with a flag so only one caller at a time holds it.
 * The four-argument constructor stores its objects as given, and the list methods expect target to
 * be an OsList.
 */
package calbetec;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.realm.internal.OsList;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.functions.Function2;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ObservableStateHolder {

    // Each role overrides the members it uses; the presenters (kind 0) use none of them.
    public String getSql() { throw new UnsupportedOperationException(); }

    public StateSnapshot describeState() { throw new UnsupportedOperationException(); }
    public Object getItem(int paramInt) { throw new UnsupportedOperationException(); }
    public void bindItem(Object paramObject) { throw new UnsupportedOperationException(); }
    public void unbindItem(Object paramObject) { throw new UnsupportedOperationException(); }
    public void setItem(int paramInt, Object paramObject) { throw new UnsupportedOperationException(); }
    public void insertItemAt(int paramInt, Object paramObject) { throw new UnsupportedOperationException(); }

    // What these hold depends on the constructor used: a disposable container or database,
    // a state subject, statement flag or list, and a reducer subject or cached statement
    public final Object resource;
    public final Object source;
    public final Object target;

    /**
     * 0 for the state constructor, 3 for the database one, any value for the four-argument one;
     * toString treats 2 specially.
     */
    public final int kind;
    // The presenters' (kind 0) container of subscriptions; the same object as resource.
    public Object disposables;
    // The reducer store's subject of reducers (kind 0): the source, under the name its callers use.
    public Object reducerSubject;

    public ObservableStateHolder(Object resource, Object target, Object source, int kind) {
        this.kind = kind;
        this.resource = resource;
        this.source = source;
        this.target = target;
    }

    public ObservableStateHolder(Database database) {
        super();
        Preconditions.checkNotNullParameter(database, "database");
        this.kind = 3;
        this.resource = database;
        // false means the shared statement is free to hand out.
        this.target = new AtomicBoolean(false);
        // The shared statement is not compiled here; the LazyValue produces it on first getValue.
        SwitchCallable switchCallable = new SwitchCallable(this, 22);
        this.source = new LazyValue(switchCallable);
    }


    public ObservableStateHolder(Object state) {
        super();

        this.kind = 0;

        this.resource = new CompositeDisposable();
        this.disposables = this.resource;

        this.target = BehaviorSubject.createDefault(state);
        this.source = PublishSubject.create();
        this.reducerSubject = this.source;

        // Reducers are folded on the main thread, whichever thread pushes them.
        Observable observed = ((Observable) this.source).observeOn(AndroidSchedulers.mainThread());

        Function2 reducey = new StateReducer(0);
        // Accumulate the state from all the reducers that come in, starting from the initial state
        Observable scan = observed.scan(state, new CallbackAdapter(reducey, 21));
        // Every scanned state, starting with the initial one that scan emits first, goes to
        // ClickAction bound to this holder; stream errors go to the InsetsListenerFactory
        // consumer.
        ClickAction stateAction = new ClickAction(this, 8);
        CallbackAdapter preOType = new CallbackAdapter(stateAction, 22);
        MultiPurposeMapper errorMapper = new MultiPurposeMapper(7);
        InsetsListenerFactory errorConsumer = new InsetsListenerFactory(errorMapper);
        Disposable subscribe = scan.subscribe(preOType, errorConsumer);

        Preconditions.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        CompositeDisposable compositeDisposable = (CompositeDisposable) this.resource;
        // Disposing the container stops the reducer stream.
        DisposableKt.plusAssign(compositeDisposable, subscribe);
    }

    public void checkIndex(int position) {
        OsList list = (OsList) this.target;
        long size = list.size();
        int iMin = size < 2147483647L ? (int) size : Integer.MAX_VALUE;
        // Accepts 0 through size inclusive, as an insert position: with size 3, positions 0 to 3
        // pass and 4 or -1 throw; sizes past Integer.MAX_VALUE are clamped before comparing.
        if (position < 0 || iMin < position) {
            throw new IndexOutOfBoundsException(IndexMessageBuilder.builderOf(position, "Invalid index ", ", size is ").append(list.size()).toString());
        }
    }

    public void deleteRow(int row) {
        ((OsList) this.target).delete(row);
    }

    public void removeAt(int index) {
        ((OsList) this.target).remove(index);
    }

    public void bind(RenderableView view) {
        Preconditions.checkNotNullParameter(view, "view");
        Observable observable = ((BehaviorSubject) this.target).observeOn(AndroidSchedulers.mainThread());
        Preconditions.checkNotNullExpressionValue(observable, "observeOn(...)");

        // AutoDispose ends the subscription with the view's lifecycle; because target is a
        // BehaviorSubject, the view gets the current state as soon as it subscribes.
        Object proxy = observable.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)));
        Preconditions.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ConsumerAction renderAction = new ConsumerAction(1, view, RenderableView.class, "render", "render(Ljava/lang/Object;)V", 0, 1);
        ((ObservableSubscribeProxy) proxy).subscribe(new CallbackAdapter(renderAction, 20));
    }

    // The screens' name for bind: draws the view from the state from now on.
    public void bindIntents(RenderableView view) {
        bind(view);
    }

    public SupportSQLiteStatement acquireStatement() {
        Database database = (Database) this.resource;
        database.assertNotMainThread();
        // Reuse the shared statement when it is free, otherwise compile a new one
        if (((AtomicBoolean) this.target).compareAndSet(false, true)) {
            return (SupportSQLiteStatement) ((LazyValue) this.source).getValue();
        }
        // Used while the shared one is held: compiled from getSql, which the role must override,
        // and left to the caller since releaseStatement ignores it.
        return database.compileStatement(getSql());
    }

    public void releaseStatement(SupportSQLiteStatement statement) {
        Preconditions.checkNotNullParameter(statement, "statement");
        // Compared by identity, so only the shared statement clears the flag.
        if (statement == ((LazyValue) this.source).getValue()) {
            ((AtomicBoolean) this.target).set(false);
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 2:
                // describeState throws UnsupportedOperationException unless the role overrides it,
                // so kind 2 needs that override.
                return getClass().getSimpleName() + ": " + describeState();
            default:
                return super.toString();
        }
    }
}
