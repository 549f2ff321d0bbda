package calbetec;

import com.google.android.material.internal.CheckableImageButton;

/**
 * An icon button at the end of a text field and the listener its current action set on it.
 */
public final class ButtonHolder {
    public final CheckableImageButton button;
    public Object listener;

    public ButtonHolder(CheckableImageButton button) {
        this.button = button;
    }
}
