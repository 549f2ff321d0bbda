/*
 * Sends a view click to one of two static Quick_dialog handlers, chosen by the action code given
 * at construction.
 */
package calbetec;

import android.view.View;

import com.raldavex.messenger.general.Quick_dialog;

public final class QuickDialogClickListener implements View.OnClickListener {
    public final int action;
    public final Quick_dialog dialog;

    public QuickDialogClickListener(final Quick_dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Action 0 selects onFirstClick, and any other value, including negatives, goes to
        // onSecondClick.
        switch (action) {
            case 0:
                Quick_dialog.onFirstClick(dialog, v);
                break;
            default:
                Quick_dialog.onSecondClick(dialog, v);
                break;
        }
    }
}
