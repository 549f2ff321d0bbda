package calbetec;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Static context helpers shared by its subclasses.
 */
public abstract class HelperBase {

    /**
     * Colour of the resource id, resolved against the context's theme.
     */
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
