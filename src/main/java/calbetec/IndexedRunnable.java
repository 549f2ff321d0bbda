package calbetec;

import com.syledor.callerid.extensions.ViewKt;

/**
 * A step posted to a view; kind 15 runs after a PickerState's text field gave up its focus (IME
 * action Done) and hides the soft keyboard from the picker's container.
 */
public final class IndexedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public IndexedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PickerState state = (PickerState) this.target;
        ViewKt.hideKeyboard(((PickerBinding) state.bindingLazy.getValue()).container);
    }
}
