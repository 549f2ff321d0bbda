package calbetec;

import android.widget.ProgressBar;

/**
 * Holds the progress bar whose progress is animated.
 */
public final class ProgressHost {
    public final ProgressBar animProgressTarget;

    public ProgressHost(ProgressBar animProgressTarget) {
        this.animProgressTarget = animProgressTarget;
    }
}
