/*
 * Click handler that closes a controller's dialog. The kind chosen at construction decides whether
 * the controller's listener is also told that nothing was produced.
 */
package calbetec;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final int kind;
    public final DialogController controller;

    public DismissClickListener(DialogController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            // Kind 0 dismisses first and only then reports NoResult.INSTANCE to the listener. Any
            // other kind just dismisses.
            case 0:
                {
                    DialogController dialogController = this.controller;
                    dialogController.dialog.dismiss();
                    dialogController.listener.onResult(NoResult.INSTANCE);
                    return;
                }
            default:
                this.controller.dialog.dismiss();
                return;
        }
    }
}
