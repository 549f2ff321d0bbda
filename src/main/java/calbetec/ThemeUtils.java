package calbetec;

import android.content.Context;
import android.content.res.TypedArray;

import com.raldavex.messenger.R;

// Checks that a context's theme defines the attributes a component needs
public final class ThemeUtils {
    public static final int[] APPCOMPAT_ATTR = {R.attr.colorPrimary};

    private ThemeUtils() {
    }

    public static void checkAppCompatTheme(Context context, int[] attrs, String themeName) {
        TypedArray array = context.obtainStyledAttributes(attrs);
        try {
            for (int i = 0; i < attrs.length; i++) {
                if (!array.hasValue(i)) {
                    throw new IllegalArgumentException("The style on this component requires your app theme to be "
                            + themeName + " (or a descendant).");
                }
            }
        } finally {
            array.recycle();
        }
    }
}
