package calbetec;

import android.content.DialogInterface;

/**
 * Dialog show listener that has no effect.
 */
public  final class ShowListener implements DialogInterface.OnShowListener {

    // Nothing to do when the dialog is shown.
    @Override
    public final void onShow(DialogInterface dialog) {
    }
}
