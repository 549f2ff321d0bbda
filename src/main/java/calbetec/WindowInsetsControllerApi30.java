/*
 * Insets controller that reads the light status bar state and hides the soft keyboard through the
 * window's insets controller.
 */
package calbetec;

import android.view.Window;

public final class WindowInsetsControllerApi30 extends WindowInsetsControllerImpl {
    public WindowInsetsControllerApi30(Window window, MultiHelper helper) {
        super(window, helper);
    }

    @Override
    public final boolean isLightStatusBars() {
        // 8 is the light status bar appearance flag
        return (insetsController.getSystemBarsAppearance() & 8) != 0;
    }

    @Override
    public final void hideInput() {
        InsetsHelper.hideSoftInput(insetsController);
    }
}
