package calbetec;

import android.animation.TimeInterpolator;
import android.content.Context;

// Motion durations and easings from the theme (Material's MotionUtils under this name)
public final class MotionUtils {
    private MotionUtils() {
    }

    public static int resolveInt(Context context, int attr, int defaultValue) {
        return com.google.android.material.motion.MotionUtils.resolveThemeDuration(context, attr, defaultValue);
    }

    public static TimeInterpolator resolveInterpolator(Context context, int attr, TimeInterpolator defaultValue) {
        return com.google.android.material.motion.MotionUtils.resolveThemeInterpolator(context, attr, defaultValue);
    }
}
