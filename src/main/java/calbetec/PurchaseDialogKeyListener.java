package calbetec;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Back closes the offer dialog and stops its countdown.
 */
public final class PurchaseDialogKeyListener implements DialogInterface.OnKeyListener {
    public final PurchaseDialog dialog;

    public PurchaseDialogKeyListener(PurchaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) {
            return keyCode == KeyEvent.KEYCODE_BACK;
        }
        if (dialog.countDownTimer != null) {
            dialog.countDownTimer.cancel();
            dialog.countDownTimer = null;
        }
        dialog.dismiss();
        return true;
    }
}
