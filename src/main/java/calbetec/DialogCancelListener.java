/*
 * Cancel listener whose behaviour is chosen by kind. Kind 0 treats owner as a DialogState,
 * dismisses its dialog when there is one, and always reports false to its callback. Any other kind
 * passes owner and the cancelled dialog to Quick_dialog.handleCancel.
 */
package calbetec;

import android.content.DialogInterface;

import com.raldavex.messenger.general.Quick_dialog;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Object owner;

    public DialogCancelListener(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                DialogState dialogState = (DialogState) this.owner;
                Dismissable dismissable = (PopupDialog) dialogState.dialog;
                // The dialog may be null; dismissal is then skipped, but the callback still fires.
                if (dismissable != null) {
                    dismissable.dismiss();
                }
                ((FunctionOneArg) dialogState.callback).invoke(Boolean.valueOf(false));
                return;
            default:
                Quick_dialog.handleCancel((Producer) this.owner, dialogInterface);
                return;
        }
    }
}
