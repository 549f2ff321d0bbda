package calbetec;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

/**
 * The text of a view as a stream: each change emits the new text. Kind 0 emits only changes; any
 * other kind first emits the current text on subscription.
 */
public final class TextChangeObservable extends Observable<CharSequence> {
    public final TextView view;
    public final int kind;

    public TextChangeObservable(TextView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer<? super CharSequence> observer) {
        Watcher watcher = new Watcher(view, observer);
        observer.onSubscribe(watcher);
        if (kind != 0) {
            observer.onNext(view.getText());
        }
        view.addTextChangedListener(watcher);
    }

    static final class Watcher extends MainThreadDisposable implements TextWatcher {
        final TextView view;
        final Observer<? super CharSequence> observer;

        Watcher(TextView view, Observer<? super CharSequence> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!isDisposed()) {
                observer.onNext(s);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        protected void onDispose() {
            view.removeTextChangedListener(this);
        }
    }
}
