package calbetec;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

/**
 * Calls on the platform's WindowInsetsController (API 30+).
 */
public final class InsetsHelper {
    private InsetsHelper() {
    }

    public static void hideSoftInput(WindowInsetsController controller) {
        controller.hide(WindowInsets.Type.ime());
    }
}
