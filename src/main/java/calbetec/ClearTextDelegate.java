package calbetec;

import android.view.View;
import android.widget.EditText;

/**
 * The clear-text icon of a text field: shown while the field has text.
 */
public final class ClearTextDelegate {
    public EditText editText;
    public final View iconView;

    public ClearTextDelegate(EditText editText, View iconView) {
        this.editText = editText;
        this.iconView = iconView;
    }

    public void updateIconState() {
        boolean hasText = editText != null && editText.getText() != null && editText.getText().length() > 0;
        iconView.setVisibility(hasText ? View.VISIBLE : View.GONE);
    }
}
