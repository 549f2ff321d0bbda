package calbetec;

import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Controls a window's system bars and keyboard; the API 30 form works on the platform's
 * WindowInsetsController of the window.
 */
public abstract class WindowInsetsControllerImpl {
    public final Window window;
    public final MultiHelper helper;
    public final WindowInsetsController insetsController;

    public WindowInsetsControllerImpl(Window window, MultiHelper helper) {
        this.window = window;
        this.helper = helper;
        this.insetsController = window.getInsetsController();
    }

    public abstract boolean isLightStatusBars();

    public abstract void hideInput();
}
