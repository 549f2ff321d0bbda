/*
 * Detaches listeners from a ButtonHolder's CheckableImageButton when the action was built with
 * index 0; any other index makes clearListeners do nothing.
 */
package calbetec;

import com.google.android.material.internal.CheckableImageButton;

public final class ButtonResetAction extends BaseAction {
    public final int index;

    public ButtonResetAction(ButtonHolder buttonHolder, int i) {
        super(buttonHolder);
        this.index = i;
    }

    @Override
    public void clearListeners() {
        // Only case 0 acts: it nulls the holder's listener field, removes the button's long-click
        // listener and passes a null delegate to AppScopeProvider.setAccessibilityDelegate.
        switch (this.index) {
            case 0:
                ButtonHolder buttonHolder = this.holder;
                buttonHolder.listener = null;
                CheckableImageButton checkableImageButton = buttonHolder.button;
                checkableImageButton.setOnLongClickListener(null);
                AppScopeProvider.setAccessibilityDelegate(checkableImageButton, null);
                return;
            default:
                return;
        }
    }
}
