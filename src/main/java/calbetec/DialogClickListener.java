/*
 * Routes dialog button clicks back to static handlers on Home_act, with one listener class serving
 * several buttons by a kind number.
 */
package calbetec;

import android.app.Dialog;
import android.view.View;

import com.raldavex.messenger.home.Home_act;

public final class DialogClickListener implements View.OnClickListener {
    public final Home_act activity;
    public final Dialog dialog;
    public final int kind;

    public DialogClickListener(Home_act home_act, Dialog dialog, int i) {
        this.kind = i;
        this.activity = home_act;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 calls the OK handler, 1 the dismiss handler and any other value the extra handler;
        // each gets the activity, the dialog and the clicked view.
        switch (this.kind) {
            case 0:
                Home_act.onDialogOkClick(this.activity, this.dialog, view);
                break;
            case 1:
                Home_act.onDialogDismissClick(this.activity, this.dialog, view);
                break;
            default:
                Home_act.onDialogExtraClick(this.activity, this.dialog, view);
                break;
        }
    }
}
