package calbetec;

import android.view.Surface;

/**
 * Calls that exist from API 30 on; callers check the level first.
 */
public final class Api30 {
    private Api30() {
    }

    /** Asks the display to match the surface's frame rate; 0 clears a rate set before. */
    public static void setFrameRate(Surface surface, float frameRate) {
        // Compatibility 1: the rate is that of fixed-rate video content.
        surface.setFrameRate(frameRate, frameRate == 0f ? 0 : 1);
    }
}
