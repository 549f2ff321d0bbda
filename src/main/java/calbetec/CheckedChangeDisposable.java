/*
 * Bridges a switch's checked-change callbacks into an RxJava observer: each toggle is pushed as a
 * Boolean until disposal, and disposing detaches this listener from the button.
 */
package calbetec;

import android.widget.CompoundButton;

import com.raldavex.messenger.general.Q_msg_switch;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

public final class CheckedChangeDisposable extends MainThreadDisposable implements CompoundButton.OnCheckedChangeListener {
    public final CompoundButton button;
    public final Observer observer;

    public CheckedChangeDisposable(Q_msg_switch q_msg_switch, Observer observer) {
        this.button = q_msg_switch;
        this.observer = observer;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Drops toggles that arrive after dispose but before the listener has been removed.
        if (!isDisposed()) {
            this.observer.onNext(Boolean.valueOf(isChecked));
        }
    }

    @Override // io.reactivex.android.MainThreadDisposable
    public final void onDispose() {
        // MainThreadDisposable runs onDispose on the main thread, so the listener is cleared
        // there.
        this.button.setOnCheckedChangeListener(null);
    }
}
