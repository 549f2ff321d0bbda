package calbetec;

import android.hardware.display.DisplayManager;

/**
 * DisplayHelper backed by the platform's DisplayManager.
 */
public final class DisplayManagerHelper implements DisplayHelper {
    public final DisplayManager displayManager;

    public DisplayManagerHelper(DisplayManager displayManager) {
        this.displayManager = displayManager;
    }
}
