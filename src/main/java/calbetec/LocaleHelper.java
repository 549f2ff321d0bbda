package calbetec;

import android.content.res.Resources;

import java.util.Locale;

// The device's current locale (the system configuration, not the app's own).
public final class LocaleHelper {
    private LocaleHelper() {
    }

    public static Locale getCurrentLocale() {
        return Resources.getSystem().getConfiguration().getLocales().get(0);
    }
}
