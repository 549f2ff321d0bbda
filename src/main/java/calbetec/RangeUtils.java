package calbetec;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import kotlinx.coroutines.CompletedExceptionally;

/**
 * Small static helpers: value clamping, tint-mode parsing, drawable lookup, coroutine results,
 * and the floating call info view shown now.
 */
public abstract class RangeUtils {

    /** The floating call info shown during the current call, null when none is shown. */
    public static FloatingCallInfoView floatingView;

    /** value limited to min..max; when max is below min, min wins. */
    public static int clamp(int value, int min, int max) {
        if (value > max) value = max;
        if (value < min) value = min;
        return value;
    }

    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }

    /** The tint mode an XML tintMode value stands for; defaultMode for other values. */
    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
        switch (value) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return defaultMode;
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /** The result to resume a continuation with for a coroutine's final state. */
    public static Object toResult(Object state) {
        if (state instanceof CompletedExceptionally) {
            return kotlin.ResultKt.createFailure(((CompletedExceptionally) state).cause);
        }
        return state;
    }
}
