package calbetec

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import com.raldavex.messenger.R
import com.syledor.callerid.extensions.crashLog
import com.syledor.callerid.extensions.isDarkMode
import com.syledor.callerid.extensions.prefsHelper
import com.syledor.callerid.helpers.CallerIdUtils
import com.syledor.callerid.model.PopViewType
import com.syledor.callerid.model.ThemeConfig
import java.util.Locale

/**
 * The floating caller-ID windows shown during a call: the call info, the quick reply and the
 * reminder form. Each is added to the window manager only with the overlay permission.
 */
object OverlayState : OverlayListener {

    @JvmStatic
    var windowManager: WindowManager? = null

    /** The floating call info window, when shown. */
    @JvmStatic
    var overlayLayout: LinearLayout? = null

    @JvmStatic
    var callerIdView: FloatingCallerIdView? = null

    @JvmStatic
    var reminderView: FloatingReminderView? = null

    // CaseDispatcher's case that shows the call's duration on the floating call info
    private const val DURATION_CASE = 26

    private var callDirection = 0
    private val handler = Handler(Looper.getMainLooper())
    private val durationTicker = object : Runnable {
        override fun run() {
            val view = RangeUtils.floatingView ?: return
            val answeredAt = view.viewContext.prefsHelper.callAnswerTime
            if (answeredAt > 0L) {
                val seconds = (System.currentTimeMillis() - answeredAt) / 1000
                CaseDispatcher(DURATION_CASE).invoke(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60))
            }
            handler.postDelayed(this, 1000L)
        }
    }

    private fun manager(context: Context): WindowManager =
        windowManager ?: (context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
            .also { windowManager = it }

    /** The application context in the caller-ID theme of the settings: the overlays' layouts use its colours. */
    private fun themed(context: Context): Context {
        val app = context.applicationContext
        val dark = when (app.prefsHelper.themeConfig) {
            ThemeConfig.SYSTEM_THEME -> app.isDarkMode()
            ThemeConfig.LIGHT_THEME -> false
            ThemeConfig.DARK_THEME -> true
        }
        return ContextThemeWrapper(app, if (dark) R.style.Caller_Main_Theme_Dark else R.style.Caller_Main_Theme_Light)
    }

    private fun overlayType(): Int =
        if (Build.VERSION.SDK_INT >= 26) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE

    /** Window params of a caller-ID overlay; [focusable] lets it take typed text. */
    @JvmStatic
    fun overlayParams(focusable: Boolean, y: Int = 0): WindowManager.LayoutParams {
        var flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        if (!focusable) flags = flags or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        return WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            overlayType(), flags, PixelFormat.TRANSLUCENT
        ).apply {
            gravity = Gravity.TOP or Gravity.START
            this.y = y
        }
    }

    /**
     * Shows (or updates) the floating call info in the popup type of the settings; [direction] 1
     * while ringing, 2 once the call is on.
     */
    @JvmStatic
    fun showCallInfo(context: Context, direction: Int) {
        if (!CallerIdUtils.isScreenOverlayEnabled(context)) return
        callDirection = direction
        val prefs = context.prefsHelper
        val type = prefs.popViewType
        removeCallInfo(context)
        val wm = manager(context)
        val params = overlayParams(
            focusable = false,
            y = if (type == PopViewType.CLASSIC) prefs.wicClassicPosition else prefs.wicStandardPosition
        )
        if (type == PopViewType.CLASSIC) params.width = WindowManager.LayoutParams.WRAP_CONTENT
        try {
            val view = FloatingCallInfoView(themed(context), direction, type, wm, params)
            draggable(view)
            wm.addView(view, params)
            overlayLayout = view
            RangeUtils.floatingView = view
            handler.removeCallbacks(durationTicker)
            if (direction == 2) handler.post(durationTicker)
        } catch (e: Exception) {
            crashLog("Failed to show call info", throwable = e)
        }
    }

    /** The call info moves up and down with a drag of its body, and keeps its height for the next call. */
    private fun draggable(view: FloatingCallInfoView) {
        view.findViewById<View>(R.id.llWicMain)?.setOnTouchListener(
            WindowDragListener(view, JsonUtils(), TouchStart(), LongClickTarget(), view.viewContext.resources.displayMetrics)
        )
    }

    /** Takes a popup the user closed off the screen's tracking; may reopen the standard one. */
    @JvmStatic
    fun removePopup(view: FloatingCallInfoView) {
        if (overlayLayout === view) overlayLayout = null
        if (RangeUtils.floatingView === view) RangeUtils.floatingView = null
        handler.removeCallbacks(durationTicker)
        val context = view.viewContext
        if (view.currentViewType == PopViewType.CLASSIC && context.prefsHelper.showStandardPopupOnClassicClose) {
            val wm = manager(context)
            val params = overlayParams(focusable = false, y = context.prefsHelper.wicStandardPosition)
            try {
                val standard = FloatingCallInfoView(context, callDirection, PopViewType.STANDARD, wm, params)
                draggable(standard)
                wm.addView(standard, params)
                overlayLayout = standard
                RangeUtils.floatingView = standard
                if (callDirection == 2) handler.post(durationTicker)
            } catch (e: Exception) {
                crashLog("Failed to show standard call info", throwable = e)
            }
        }
    }

    private fun removeCallInfo(context: Context) {
        handler.removeCallbacks(durationTicker)
        val layout = overlayLayout ?: return
        overlayLayout = null
        if (RangeUtils.floatingView === layout) RangeUtils.floatingView = null
        try {
            manager(context).removeView(layout)
        } catch (e: Exception) {
        }
    }

    /** Shows the quick-reply window for the caller; the call info hides while it is open. */
    @JvmStatic
    fun showQuickReply(context: Context) {
        if (!CallerIdUtils.isScreenOverlayEnabled(context) || callerIdView != null) return
        val wm = manager(context)
        val params = overlayParams(focusable = true)
        val hadCallInfo = overlayLayout != null
        removeCallInfo(context)
        try {
            var view: FloatingCallerIdView? = null
            view = FloatingCallerIdView(themed(context), wm, params) {
                view?.let {
                    hide(context, it, OverlayData(OverlayData.TYPE_QUICK_REPLY),
                        if (hadCallInfo) OverlayData.FLAG_REOPEN_CALL_INFO else 0)
                }
            }
            wm.addView(view, params)
            callerIdView = view
        } catch (e: Exception) {
            crashLog("Failed to show quick reply", throwable = e)
        }
    }

    /** Shows the reminder form and list over the call. */
    @JvmStatic
    fun showReminder(context: Context) {
        if (!CallerIdUtils.isScreenOverlayEnabled(context) || reminderView != null) return
        val wm = manager(context)
        val params = overlayParams(focusable = false)
        val hadCallInfo = overlayLayout != null
        removeCallInfo(context)
        try {
            var view: FloatingReminderView? = null
            view = FloatingReminderView(themed(context), wm, params, object : DismissCallback {
                override val owner: Any?
                    get() = view

                override fun dismiss() {
                    view?.let {
                        hide(context, it, OverlayData(OverlayData.TYPE_REMINDER),
                            if (hadCallInfo) OverlayData.FLAG_REOPEN_CALL_INFO else 0)
                    }
                }
            })
            wm.addView(view, params)
            reminderView = view
        } catch (e: Exception) {
            crashLog("Failed to show reminder", throwable = e)
        }
    }

    /** Takes [layout] off the screen on the main thread, then tells this state through [releaseOverlay]. */
    @JvmStatic
    fun hide(context: Context, layout: LinearLayout, data: OverlayData, flags: Int) {
        handler.post(OverlayRemovalTask(context, layout, data, flags, this))
    }

    /** Takes every caller-ID window off the screen (the call is over). */
    @JvmStatic
    fun hideAll(context: Context) {
        removeCallInfo(context)
        callerIdView?.let { hide(context, it, OverlayData(OverlayData.TYPE_QUICK_REPLY), 0) }
        reminderView?.let { hide(context, it, OverlayData(OverlayData.TYPE_REMINDER), 0) }
        callDirection = 0
    }

    /** Called once an overlay is off the screen; hands over to [owner]. */
    @JvmStatic
    fun releaseOverlay(dc: OverlayData, flags: Int, owner: OverlayListener, context: Context) {
        owner.onOverlayRemoved(dc, flags, context)
    }

    override fun onOverlayRemoved(data: OverlayData, flags: Int, context: Context) {
        if (flags and OverlayData.FLAG_REOPEN_CALL_INFO != 0 && callDirection != 0) {
            showCallInfo(context, callDirection)
        }
    }
}
