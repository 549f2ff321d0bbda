package com.raldavex.messenger.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.raldavex.messenger.R;
import com.syledor.callerid.helpers.SharedPreferencesHelper;
import com.syledor.callerid.model.ThemeConfig;

/**
 * The app's own settings: the chosen app theme, the recorded purchase, and the values the remote
 * config hands over (caller screen, navigation bars, "more apps" source); the caller-ID theme is
 * read from the caller-ID settings.
 */
public final class PrefUtil {
    private static final String PREFS = "msg_pref_util";
    private static final String KEY_THEME = "app_theme_index";
    private static final String KEY_PURCHASED = "lifetimenoads";
    private static final String KEY_SHOW_CALL_DETAIL = "is_show_call_detail_screen";
    private static final String KEY_CALL_NAVIGATION = "is_caller_navigation_show";
    private static final String KEY_HOME_NAVIGATION = "is_home_navigation_show";
    private static final String KEY_MORE_APP_URL = "more_app_url";
    private static final String KEY_MORE_ACCOUNT = "more_app_ac_name";

    /** The app themes, in the order of the theme picker; getThemes returns an index into it. */
    public static final int[] App_Themes = {
            R.style.AppTheme_Light,
            R.style.AppTheme_Dark,
            R.style.AppTheme_Santa,
            R.style.AppTheme_Pastel,
            R.style.AppTheme_SketchStudio,
            R.style.AppTheme_SketchyChat,
            R.style.AppTheme_Nightfalls,
            R.style.AppTheme_Winter,
            R.style.AppTheme_VioletPulse,
            R.style.AppTheme_PaperBlue,
            R.style.AppTheme_GreenVoyage,
            R.style.AppTheme_PureLight,
            R.style.AppTheme_Sunrise,
            R.style.AppTheme_CrystalWave,
            R.style.AppTheme_HexaBlue,
            R.style.AppTheme_HeartGlow,
            R.style.AppTheme_NeonNight,
            R.style.AppTheme_RainbowGlows,
            R.style.AppTheme_MoonlightLove,
            R.style.AppTheme_Ocean,
            R.style.AppTheme_Cosmo,
    };

    /** Which of App_Themes have a dark background. */
    private static final boolean[] DARK_THEMES = {
            false, true, false, false,
            true, false, true, false,
            true, false, true, false,
            false, false, false, true,
            true, true, true, true, true,
    };

    private PrefUtil() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Index of the chosen app theme in App_Themes; 0 (light) until one is chosen. */
    public static int getThemes(Context context) {
        int index = prefs(context).getInt(KEY_THEME, 0);
        return index >= 0 && index < App_Themes.length ? index : 0;
    }

    public static void setThemes(Context context, int index) {
        prefs(context).edit().putInt(KEY_THEME, index).apply();
    }

    /** Whether the screens draw dark: a dark app theme, or any app theme in night mode (values-night). */
    public static boolean isDarkThemeSelected(Context context) {
        return DARK_THEMES[getThemes(context)] || (context.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /** Records whether the "lifetimenoads" purchase is owned; the only writer of that record. */
    public static void setPurchased(boolean purchased, Context context) {
        prefs(context).edit().putBoolean(KEY_PURCHASED, purchased).commit();
    }

    public static boolean isPurchased(Context context) {
        return prefs(context).getBoolean(KEY_PURCHASED, false);
    }

    /** Hides the navigation bar; a swipe shows it for a moment. */
    public static void hideNavigationBar(Activity activity, Window window) {
        if (window == null) {
            return;
        }
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        controller.hide(WindowInsetsCompat.Type.navigationBars());
    }

    /** "yes" when the caller screen is shown after calls (remote value isShowCallDetailAct). */
    public static String getIsShowCallDetailScreen(Context context) {
        return prefs(context).getString(KEY_SHOW_CALL_DETAIL, "yes");
    }

    public static void setShowCallDetailScreen(Context context, String value) {
        prefs(context).edit().putString(KEY_SHOW_CALL_DETAIL, value).apply();
    }

    public static void setCallNavigationShow(Context context, String value) {
        prefs(context).edit().putString(KEY_CALL_NAVIGATION, value).apply();
    }

    public static void setHomeNavigationShow(Context context, String value) {
        prefs(context).edit().putString(KEY_HOME_NAVIGATION, value).apply();
    }

    public static void setMoreAppUrl(Context context, String value) {
        prefs(context).edit().putString(KEY_MORE_APP_URL, value).apply();
    }

    public static void setMoreAccountName(Context context, String value) {
        prefs(context).edit().putString(KEY_MORE_ACCOUNT, value).apply();
    }

    /** The caller-ID screens' theme setting is dark. */
    public static boolean isCallDarkTheme(Context context) {
        return SharedPreferencesHelper.getInstance(context).getThemeConfig() == ThemeConfig.DARK_THEME;
    }

    public static boolean isCallLightTheme(Context context) {
        return SharedPreferencesHelper.getInstance(context).getThemeConfig() == ThemeConfig.LIGHT_THEME;
    }

    public static boolean isCallSystemTheme(Context context) {
        return SharedPreferencesHelper.getInstance(context).getThemeConfig() == ThemeConfig.SYSTEM_THEME;
    }
}
