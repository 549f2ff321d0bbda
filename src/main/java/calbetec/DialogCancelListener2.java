/*
 * Cancel listener with two modes chosen by kind. Kind 0 resumes a pending continuation with false,
 * so a cancelled dialog reads as a no. Any other kind forwards the cancel to a DialogFragment's
 * onCancel.
 */
package calbetec;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

public final class DialogCancelListener2 implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Object target;

    public DialogCancelListener2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                ((PendingContinuation) this.target).resumeWith(Boolean.FALSE);
                break;
            default:
                DialogFragment fragment = (DialogFragment) this.target;
                Dialog dialog = fragment.getDialog();
                // Skipped when the fragment no longer has a dialog.
                if (dialog != null) {
                    fragment.onCancel(dialog);
                }
                break;
        }
    }
}
