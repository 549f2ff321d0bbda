package com.syledor.callerid.extensions

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/** Launcher intent of this app, null when it has none. */
fun Activity.getOpenAppIntent(): Intent? = packageManager.getLaunchIntentForPackage(packageName)

/** Lays the screen out left to right whatever the language. */
fun Activity.forceLtr() {
    window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
}

/** Hides the navigation bar; a swipe from the edge shows it for a moment. */
fun Activity.hideSysNavigationBar() {
    val controller = WindowCompat.getInsetsController(window, window.decorView)
    controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    controller.hide(WindowInsetsCompat.Type.navigationBars())
}

/**
 * Draws behind the system bars with the given bar colours; dark icons when [isDarkIcon] is false
 * (light background), light icons otherwise.
 */
fun Activity.enableThemeEdgeToEdge(navigationBarColor: Int, statusBarColor: Int, isDarkIcon: Boolean) {
    WindowCompat.setDecorFitsSystemWindows(window, false)
    @Suppress("DEPRECATION")
    window.statusBarColor = statusBarColor
    @Suppress("DEPRECATION")
    window.navigationBarColor = navigationBarColor
    if (Build.VERSION.SDK_INT >= 29) window.isNavigationBarContrastEnforced = false
    val controller = WindowCompat.getInsetsController(window, window.decorView)
    controller.isAppearanceLightStatusBars = !isDarkIcon
    controller.isAppearanceLightNavigationBars = !isDarkIcon
}
