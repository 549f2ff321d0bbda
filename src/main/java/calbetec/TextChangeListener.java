package calbetec;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

// Passes each text change of a view to one observer until disposed
public final class TextChangeListener extends MainThreadDisposable implements TextWatcher {
    public final TextView view;
    public final Observer observer;

    public TextChangeListener(TextView view, Observer observer) {
        this.view = view;
        this.observer = observer;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!isDisposed()) {
            this.observer.onNext(s);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    protected void onDispose() {
        this.view.removeTextChangedListener(this);
    }
}
