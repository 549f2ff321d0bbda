package calbetec;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Builds an alert dialog; params holds what create applies last (the message and the cancel
 * listener).
 */
public final class AlertDialogBuilder {
    public final AlertDialog.Builder builder;
    public final Params params = new Params();

    public static final class Params {
        public CharSequence message;
        public DialogInterface.OnCancelListener onCancelListener;
    }

    public AlertDialogBuilder(Context context) {
        this.builder = new AlertDialog.Builder(context);
    }

    public AlertDialogBuilder setTitle(int titleId) {
        this.builder.setTitle(titleId);
        return this;
    }

    public AlertDialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        this.builder.setPositiveButton(textId, listener);
        return this;
    }

    public AlertDialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        this.builder.setNegativeButton(textId, listener);
        return this;
    }

    public AlertDialog create() {
        if (this.params.message != null) {
            this.builder.setMessage(this.params.message);
        }
        if (this.params.onCancelListener != null) {
            this.builder.setOnCancelListener(this.params.onCancelListener);
        }
        return this.builder.create();
    }
}
