package calbetec;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Base of the app's own dialogs.
 */
public class BaseDialog extends AppCompatDialog {
    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int theme) {
        super(context, theme);
    }
}
