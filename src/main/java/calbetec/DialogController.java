package calbetec;

import android.app.Dialog;

/**
 * A shown dialog and the listener its result goes to.
 */
public class DialogController {
    public final Dialog dialog;
    public final ResultCallback listener;

    public DialogController(Dialog dialog, ResultCallback listener) {
        this.dialog = dialog;
        this.listener = listener;
    }
}
