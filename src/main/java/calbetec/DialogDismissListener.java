/*
 * Forwards a dialog dismissal to the fragment's own onDismiss, passing the fragment's current
 * dialog.
 */
package calbetec;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final androidx.fragment.app.DialogFragment fragment;

    public DialogDismissListener(androidx.fragment.app.DialogFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        androidx.fragment.app.DialogFragment dialogFragment = this.fragment;
        // When the fragment no longer holds a dialog, the dismissal is dropped.
        if (dialogFragment.getDialog() != null) {
            dialogFragment.onDismiss(dialogFragment.getDialog());
        }
    }
}
