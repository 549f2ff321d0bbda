/*
 * Routes a dialog's dismissal to one of two static handlers on the home activity, chosen by the
 * kind given at construction.
 */
package calbetec;

import android.content.DialogInterface;

import com.raldavex.messenger.home.Home_act;

public final class DismissListener2 implements DialogInterface.OnDismissListener {
    public final Home_act host;
    public final int kind;

    public DismissListener2(Home_act home_act, int i) {
        this.kind = i;
        this.host = home_act;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Kind 0 selects the first handler; every other value falls to the second.
        switch (this.kind) {
            case 0:
                Home_act.onDismissFirstDialog(this.host, dialogInterface);
                break;
            default:
                Home_act.onDismissSecondDialog(this.host, dialogInterface);
                break;
        }
    }
}
