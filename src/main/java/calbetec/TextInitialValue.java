/*
 * Turns a TextView into an InitialValueObservable chosen by kind: kind 0 treats the view as a
 * Q_msg_switch and emits its checked state, and other kinds emit its text. getInitialValue
 * supplies the current value, while subscribeListener attaches a listener that is also the
 * observer's Disposable, so disposing the subscription detaches it.
 */
package calbetec;

import android.widget.TextView;

import com.raldavex.messenger.general.Q_msg_switch;

import io.reactivex.Observer;

public final class TextInitialValue extends InitialValueObservable {
    public final int kind;
    public final TextView view;

    public TextInitialValue(TextView textView, int kind) {
        super();
        this.kind = kind;
        this.view = textView;
    }

    @Override // calbetec.InitialValueObservable
    public final Object getInitialValue() {
        switch (this.kind) {
            case 0:
                // Kind 0 requires the view to be a Q_msg_switch, otherwise the cast throws.
                return Boolean.valueOf(((Q_msg_switch) this.view).isChecked());
            default:
                return this.view.getText();
        }
    }

    @Override // calbetec.InitialValueObservable
    public final void subscribeListener(Observer observer) {
        switch (this.kind) {
            case 0:
                Q_msg_switch q_msg_switch = (Q_msg_switch) this.view;
                // If the main-thread check fails, no listener is attached.
                if (DisposableChecks.checkMainThread(observer)) {
                    CheckedChangeDisposable checkedChangeDisposable = new CheckedChangeDisposable(q_msg_switch, observer);
                    // onSubscribe runs before the listener is set, so the observer holds its
                    // Disposable before any toggle can arrive.
                    observer.onSubscribe(checkedChangeDisposable);
                    q_msg_switch.setOnCheckedChangeListener(checkedChangeDisposable);
                    return;
                }
                return;
            default:
                TextView textView = this.view;
                TextChangeListener textChangeListener = new TextChangeListener(textView, observer);
                observer.onSubscribe(textChangeListener);
                // addTextChangedListener adds to the watchers already present instead of replacing
                // them.
                textView.addTextChangedListener(textChangeListener);
                return;
        }
    }
}
