/*
 * Tracks a surface's frame rate and passes it to the platform through Api30.setFrameRate on SDK 30
 * and later. updateFrameRate picks a candidate from the short timeline's mean frame duration, or
 * fallbackFrameRate when that timeline is not ready, and adopts it only if it differs enough;
 * applyFrameRate then sends the scaled value, and resetFrameRate clears it to 0. Without a surface
 * each path returns early, and -1 stands for no frame rate.
 */
package calbetec;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Surface;
import android.view.WindowManager;

public final class FrameRateController {

    public final DisplayHelper displayHelper;

    public final FrameRateCompat compatibility;
    public Surface surface;
    public float frameRate;
    public float appliedFrameRate;
    public boolean frameRateActive;
    public float frameRateScale;
    public int changeType;

    public final FrameTimingState frameTimingState;

    public float fallbackFrameRate;
    public long frameDurationNs;
    public long sampleTimeNs;
    public long startTimeNs;
    public long pendingTimeNs;
    public long changeTimeNs;
    public long lastChangeTimeNs;
    public long lastTimeNs;

    public FrameRateController(Context context){
        FrameTimingState timingState = new FrameTimingState();
        timingState.shortTimeline = new FrameTimeline();
        timingState.longTimeline = new FrameTimeline();
        timingState.lastFrameTimeNs = -9223372036854775807L;
        this.frameTimingState = timingState;
        this.changeTimeNs = -9223372036854775807L;
        this.lastTimeNs = -9223372036854775807L;
        this.fallbackFrameRate = -1.0F;
        this.frameRateScale = 1.0F;
        this.changeType = 0;
        // Services are looked up from the application context; compatibility is only set when a
        // display helper was found.
        Context applicationContext = context != null ? context.getApplicationContext() : null;
        this.displayHelper = extractDisplayHelper(applicationContext);
        this.compatibility = this.displayHelper != null ? FrameRateCompat.INSTANCE : null;
    }

    /**
     * Resets any previously set frame rates for the surface.
     */
    public void resetFrameRate() {
        if (Util2.SDK_INT >= 30) {
            // Skips the call when 0 is already applied or changeType is Integer.MIN_VALUE, which
            // applyFrameRate also treats as disabling updates.
            if (surface != null && changeType != Integer.MIN_VALUE && appliedFrameRate != 0.0f) {
                appliedFrameRate = 0f;
                Api30.setFrameRate(surface, /* frameRate= */ 0f);
            }
        }
    }

    public void updateFrameRate() {
        if (Util2.SDK_INT < 30 || surface == null) {
            return;
        }

        // Example: a short timeline of 60 samples summing 1,000,000,000 ns averages 16,666,666 ns,
        // giving a candidate of about 60.0 fps.
        float candidateFrameRate =
                frameTimingState.shortTimeline.isReady() ? getCandidateFrameRateForPCMElement() : fallbackFrameRate;
        if (candidateFrameRate == frameRate) {
            // We're already using this frame rate (which might be no frame rate).
            return;
        }

        boolean shouldChangeFrameRate;
        // Moving from no rate to a rate happens at once; the reverse waits until the timing state
        // holds at least 30 samples.
        if (candidateFrameRate == -1.0F || frameRate == -1.0F) {
            // Make sure we have enough data before we move from a frame rate to no frame rate.
            shouldChangeFrameRate = candidateFrameRate != -1.0F || frameTimingState.sampleCount >= 30;
        } else {
            // Example: at 30 fps a candidate of 29.5 differs by 0.5, which is ignored under the
            // 1.0 threshold before 5 seconds are summed but triggers a change once 0.02 applies.
            float minimumMatchingFrameRate =
                    !frameTimingState.shortTimeline.isReady() ? 1f : (frameTimingState.shortTimeline.isReady() ? frameTimingState.shortTimeline.timeSumNs : -9223372036854775807L) >= 5_000_000_000L
                            // At least 5 seconds of frame durations observed: allow only a small difference.
                            ? 0.02f
                            // Less data observed so far: allow a difference of up to 1 fps.
                            : 1.0f;
            shouldChangeFrameRate =
                    Math.abs(candidateFrameRate - frameRate) >= minimumMatchingFrameRate;
        }

        if (shouldChangeFrameRate) {
            this.frameRate = candidateFrameRate;
            applyFrameRate(/* forceUpdate= */ false);
        }
    }

    public void applyFrameRate(boolean forceUpdate) {
        if (Util2.SDK_INT < 30 || surface == null || changeType == Integer.MIN_VALUE) {
            return;
        }

        float frameRateToApply = 0f;
        // Stays 0 when the rate is inactive or unknown; otherwise it is scaled, so 30 fps with
        // frameRateScale 2 gives 60.
        if (frameRateActive && frameRate != -1.0F) {
            frameRateToApply = frameRate * frameRateScale;
        }

        // forceUpdate resends the value even when it equals the last applied one.
        if (forceUpdate || appliedFrameRate != frameRateToApply) {
            this.appliedFrameRate = frameRateToApply;
            Api30.setFrameRate(surface, frameRateToApply);
        }
    }

    private float getCandidateFrameRateForPCMElement() {
        if (!frameTimingState.shortTimeline.isReady()) {
            return -1.0F;
        }
        // Sum and count are both long, so the mean duration is truncated to whole nanoseconds
        // before the rate is taken.
        double elementLimit = frameTimingState.shortTimeline.sampleCount != 0L ? frameTimingState.shortTimeline.timeSumNs / frameTimingState.shortTimeline.sampleCount : 0L;
        return (float) (1_000_000_000 / elementLimit);
    }

    private static DisplayHelper extractDisplayHelper(Context context) {
        if (context == null) {
            return null;
        }
        DisplayHelper displayHelper = null;
        // DisplayManager is preferred from SDK 17; the WindowManager helper is used when that
        // yields nothing.
        if (Util2.SDK_INT >= 17) {
            DisplayManager displayManager =
                    (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
            if (displayManager != null) {
                displayHelper = new DisplayManagerHelper(displayManager);
            }
        }
        if (displayHelper == null) {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (windowManager != null) {
                displayHelper = new WindowManagerHelper(windowManager, 14);
            }
        }
        return displayHelper;
    }
}
