package calbetec;

import android.util.Log;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A use case: builds a Flowable for its params and runs it on the io scheduler, delivering to the main
 * thread, calling onComplete when it ends. Subclasses build the Flowable in buildObservable (or in
 * execute(params) or apply(params), which buildObservable falls back to).
 */
public abstract class ChannelSender implements Disposable {
    private static final Function0 NO_OP = new NoOp();

    private final CompositeDisposable disposables = new CompositeDisposable();

    public Flowable buildObservable(Object params) {
        return execute(params);
    }

    public Flowable execute(Object params) {
        return apply(params);
    }

    public Flowable apply(Object params) {
        throw new UnsupportedOperationException(getClass().getName() + " builds no Flowable");
    }

    public void execute(Object params, Function0 onComplete) {
        this.disposables.add(buildObservable(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Complete(onComplete))
                .subscribe(new Ignore(), new LogError()));
    }

    public void send(Object params, Function0 onComplete) {
        execute(params, onComplete);
    }

    // Runs the use case with nothing to do on completion.
    public static void send(ChannelSender sender, Object params) {
        sender.execute(params, NO_OP);
    }

    // Runs a list use case with nothing to do on completion.
    public static void send(ListAdapter sender, Object params) {
        sender.send(params, NO_OP);
    }

    @Override
    public void dispose() {
        this.disposables.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.disposables.isDisposed();
    }

    private static final class NoOp implements Function0<Unit> {
        @Override
        public Unit invoke() {
            return Unit.INSTANCE;
        }
    }

    private static final class Complete implements Action {
        private final Function0 onComplete;

        Complete(Function0 onComplete) {
            this.onComplete = onComplete;
        }

        @Override
        public void run() {
            this.onComplete.invoke();
        }
    }

    private static final class Ignore implements Consumer<Object> {
        @Override
        public void accept(Object value) {
        }
    }

    private static final class LogError implements Consumer<Throwable> {
        @Override
        public void accept(Throwable error) {
            Log.w("ChannelSender", error);
        }
    }
}
