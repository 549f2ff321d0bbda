package calbetec;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of a reminder time picker (PickerState.bindingLazy): its root, the container the picker
 * sits in and the text field of the reminder's message.
 */
public final class PickerBinding {
    public final View rootView;
    public final View container;
    public final TextInputEditText editText;

    public PickerBinding(View rootView, View container, TextInputEditText editText) {
        this.rootView = rootView;
        this.container = container;
        this.editText = editText;
    }

    public View getRoot() {
        return this.rootView;
    }
}
