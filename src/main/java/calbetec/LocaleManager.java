/*
 * Process-wide holder of the app's chosen locale. It stores a selection as JSON in shared
 * preferences and applies it to a context and its application context. The static instance must be
 * assigned before getInstance is called, otherwise that call throws. setLanguage turns off
 * following the system locale and then defers to setLocale, which writes the preference before
 * applying the locale.
 */
package calbetec;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class LocaleManager {
    public static final Locale defaultLocale;
    public static LocaleManager instance;
    public final LingverPrefs lingverPrefs;
    public Locale selectedLocale;

    static {
        Locale locale = Locale.getDefault();
        NullChecks.checkExpression(locale, "Locale.getDefault()");
        defaultLocale = locale;
    }

    public LocaleManager(LingverPrefs prefs, LocaleUpdater updater) {
        this.lingverPrefs = prefs;
        this.selectedLocale = defaultLocale;
    }

    public static final LocaleManager getInstance() {
        // An unset instance leads to IllegalStateException. The inner check reads the field again
        // before returning it.
        if (instance != null) {
            LocaleManager localeManager = instance;
            if (localeManager != null) {
                return localeManager;
            }
            NullChecks.throwUninitialized("instance");
            throw null;
        }
        throw new IllegalStateException("Lingver should be initialized first");
    }

    public final void setLocale(Context context, Locale locale) {
        NullChecks.checkNotNull(locale, "locale");
        // For example, a French-Canada locale is stored under "language_key" as
        // {"language":"fr","country":"CA","variant":""}.
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("language", locale.getLanguage());
            jSONObject.put("country", locale.getCountry());
            jSONObject.put("variant", locale.getVariant());
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
        ((SharedPreferences) this.lingverPrefs.preferences).edit().putString("language_key", jSONObject.toString()).apply();
        NullChecks.checkNotNull(context, "context");
        LocaleUpdater.applyLocale(context, locale);
        Context applicationContext = context.getApplicationContext();
        // When the context already is the application context, the locale is applied only once.
        if (applicationContext != context) {
            NullChecks.checkExpression(applicationContext, "appContext");
            LocaleUpdater.applyLocale(applicationContext, locale);
        }
    }

    public final void setLanguage(Context context, String language) {
        NullChecks.checkNotNull(context, "context");
        NullChecks.checkNotNull(language, "language");
        // Country and variant are empty, so only the language part is set.
        Locale locale = new Locale(language, "", "");
        ((SharedPreferences) this.lingverPrefs.preferences).edit().putBoolean("follow_system_locale_key", false).apply();
        setLocale(context, locale);
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
