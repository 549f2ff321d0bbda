/*
 * Applies the saved theme choice when an activity is created and lets callers switch it at
 * runtime. onCreate and refreshTheme both read the stored ThemeConfig and pass it to applyTheme,
 * which picks the dark or light style, colors the navigation bar from that style and logs the
 * choice; refreshTheme also notifies the application and recreates the activity.
 */
package calbetec

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.os.Bundle
import com.syledor.callerid.CallerIdSDKApplication
import com.syledor.callerid.extensions.enableThemeEdgeToEdge
import com.syledor.callerid.extensions.getPrefsHelper
import com.syledor.callerid.extensions.isDarkMode
import com.syledor.callerid.extensions.logEventE
import com.syledor.callerid.extensions.resolveThemeColor
import com.syledor.callerid.model.ThemeConfig
import com.raldavex.messenger.R

abstract class BaseActivity : BaseActivity2() {

    final override fun attachBaseContext(newBase: Context?) {
        // A null base stays null instead of being wrapped.
        val wrappedContext = newBase?.let { ContextWrapper(it) }
        super.attachBaseContext(wrappedContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // --- THEME -------------------------------------------------------------------------

        val prefHelper = getPrefsHelper()
        val themeConfig = prefHelper.themeConfig

        applyTheme(activity = this, theme = themeConfig)
    }

    final fun refreshTheme() {
        val prefHelper = getPrefsHelper()
        val themeConfig = prefHelper.themeConfig
        applyTheme(this, themeConfig)
        (application as? CallerIdSDKApplication)?.onCallerThemeChanged(themeConfig)
        // Recreating is needed because setTheme does not restyle views that are already inflated.
        recreate()
        logEventE("Change_OGCallerIdTheme")
    }

    final fun applyTheme(activity: BaseActivity, theme: ThemeConfig) {
        // SYSTEM_THEME follows the current dark-mode state for both the style and the icon flag,
        // so dark mode gives (true, "System", true).
        val (themeStyle, analyticsKey, isDarkIcon) = when (theme) {
            ThemeConfig.SYSTEM_THEME -> activity.isDarkMode().let { Triple(it, "System", it) }
            ThemeConfig.LIGHT_THEME  -> Triple(false, "Light", false)
            ThemeConfig.DARK_THEME   -> Triple(true, "Dark", true)
        }

        val darkMode = themeStyle

        val themeRes = if (darkMode) R.style.Caller_Main_Theme_Dark else R.style.Caller_Main_Theme_Light
        // The theme is set before resolveThemeColor so the attribute resolves against the newly
        // chosen style.
        setTheme(themeRes)
        val navBarColor = resolveThemeColor(R.attr.callThemeSurfaceContainerLowest)
        enableThemeEdgeToEdge(navBarColor, Color.TRANSPARENT, isDarkIcon)
        logEventE("OGCallerIdTheme_$analyticsKey")
    }
}
