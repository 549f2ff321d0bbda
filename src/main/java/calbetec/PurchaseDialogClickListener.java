package calbetec;

import android.content.Intent;
import android.view.View;

import com.raldavex.messenger.activitys.PurchaseActivity;

/**
 * Clicks of the offer dialog: kind 0 (the buy row) opens the purchase screen, kind 1 (close)
 * closes the dialog; both stop its countdown.
 */
public final class PurchaseDialogClickListener implements View.OnClickListener {
    public final PurchaseDialog dialog;
    public final int kind;

    public PurchaseDialogClickListener(PurchaseDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (dialog.countDownTimer != null) {
            dialog.countDownTimer.cancel();
            dialog.countDownTimer = null;
        }
        dialog.dismiss();
        if (kind == 0 && dialog.isActivityAlive()) {
            dialog.homeAct.startActivity(new Intent(dialog.homeAct, PurchaseActivity.class));
        }
    }
}
