package calbetec;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

/**
 * The show/hide icon of a password field: activated while the password is shown.
 */
public final class PasswordToggleDelegate {
    public EditText editText;
    public final View iconView;

    public PasswordToggleDelegate(EditText editText, View iconView) {
        this.editText = editText;
        this.iconView = iconView;
    }

    public void updateIconState() {
        boolean shown = editText != null && !(editText.getTransformationMethod() instanceof PasswordTransformationMethod);
        iconView.setActivated(shown);
    }
}
