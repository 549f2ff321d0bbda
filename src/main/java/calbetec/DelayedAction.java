package calbetec;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Keyboard work posted to a view: mode 0 closes the keyboard and clears the focus, mode 2 focuses
 * the view and opens the keyboard, any other mode only opens the keyboard.
 */
public final class DelayedAction implements Runnable {
    public final View view;
    public final int mode;

    public DelayedAction(View view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        switch (mode) {
            case 0:
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                view.clearFocus();
                return;
            case 2:
                view.requestFocus();
                if (imm != null) {
                    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                }
                return;
            default:
                if (imm != null) {
                    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                }
        }
    }
}
