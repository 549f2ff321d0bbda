package calbetec;

import android.os.Looper;
import android.view.View;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.disposables.Disposables;

/**
 * Click streams of views (RxView.clicks under this name): each click emits the view.
 */
public final class ViewClicks {
    private ViewClicks() {
    }

    public static Observable<Object> clicks(View view) {
        return new ClickObservable(view);
    }

    static final class ClickObservable extends Observable<Object> {
        final View view;

        ClickObservable(View view) {
            this.view = view;
        }

        @Override
        protected void subscribeActual(Observer<? super Object> observer) {
            // Listeners can only be set on the main thread.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                observer.onSubscribe(Disposables.empty());
                observer.onError(new IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().getName()));
                return;
            }
            Listener listener = new Listener(view, observer);
            observer.onSubscribe(listener);
            view.setOnClickListener(listener);
        }
    }

    static final class Listener extends MainThreadDisposable implements View.OnClickListener {
        final View view;
        final Observer<? super Object> observer;

        Listener(View view, Observer<? super Object> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onClick(View v) {
            if (!isDisposed()) {
                observer.onNext(v);
            }
        }

        @Override
        protected void onDispose() {
            view.setOnClickListener(null);
        }
    }
}
