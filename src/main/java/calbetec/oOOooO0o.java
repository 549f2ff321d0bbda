package calbetec;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Resource helpers that work on every API level.
 */
public final class oOOooO0o {
    private oOOooO0o() {
    }

    /**
     * The colour of the resource, in the context's theme.
     */
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
