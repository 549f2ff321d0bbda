package calbetec;

import android.view.WindowManager;

/**
 * DisplayHelper backed by the WindowManager, for when no DisplayManager is there; kind says
 * which use it was made for.
 */
public final class WindowManagerHelper implements DisplayHelper {
    public final WindowManager windowManager;
    public final int kind;

    public WindowManagerHelper(WindowManager windowManager, int kind) {
        this.windowManager = windowManager;
        this.kind = kind;
    }
}
