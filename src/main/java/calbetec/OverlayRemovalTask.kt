/*
 * Runs one of two deferred jobs as a Runnable, chosen by the constructor that built it: a log
 * write or the removal of an on-screen overlay. Both jobs share kind, number and four untyped
 * slots, which the constructors fill and run casts back, so each slot's type depends on kind. The
 * removal job detaches the view when overlays are enabled, clears the matching OverlayState
 * reference, and always ends by releasing the overlay.
 */
package calbetec

import android.content.Context
import android.widget.LinearLayout
import com.syledor.callerid.extensions.crashLog
import com.syledor.callerid.extensions.logDebug
import com.syledor.callerid.helpers.CallerIdUtils
import com.raldavex.messenger.general.exts.Log_tree_file
import java.io.Serializable

// Kind 0 writes a log entry to the log file, kind 1 removes a caller-id overlay from the screen.
class OverlayRemovalTask : Runnable {
    /**
     * 0 selects the log write, and any other value selects the overlay removal.
     */
    val kind: Int
    /**
     * Holds the log priority for kind 0 and the overlay flags for kind 1.
     */
    val number: Int
    /**
     * first to fourth hold tag, message, throwable and tree for kind 0, and context, layout,
     * OverlayData and listener for kind 1.
     */
    val first: Any?
    val second: Any?
    val third: Serializable?
    val fourth: Any?

    constructor(priority: Int, tag: String?, message: String?, throwable: Throwable?, tree: Log_tree_file?) {
        kind = 0
        number = priority
        first = tag
        second = message
        third = throwable
        fourth = tree
    }

    override fun run() {
        when (kind) {
            0 -> Log_tree_file.writeToFile(
                number,
                first as String?,
                second as String?,
                third as Throwable?,
                fourth as Log_tree_file?
            )
            else -> {
                val context = first as Context
                val layout = second as LinearLayout
                val dc = third as OverlayData
                val flags = number
                val owner = fourth as OverlayListener
                try {
                    // The view is removed only when screen overlays are enabled. A failed removal
                    // is logged, and the state below is still cleared.
                    if (CallerIdUtils.isScreenOverlayEnabled(context)) {
                        try { OverlayState.windowManager?.removeView(layout) } catch (e: Exception) { crashLog("Failed to remove overlay", throwable = e) }
                        logDebug("CID_Test_hide(5)")
                    }
                    when {
                        // Matching is by identity, and a layout equal to none of the three
                        // references leaves OverlayState unchanged.
                        layout === OverlayState.overlayLayout -> OverlayState.overlayLayout = null
                        layout === OverlayState.callerIdView -> {
                            // Delays the keyboard on the caller-id view's inner view before the
                            // reference is dropped.
                            OverlayState.callerIdView?.let { FloatingCallerIdView.showKeyboardDelayed(it.views.view) }
                            OverlayState.callerIdView = null
                        }
                        layout === OverlayState.reminderView -> {
                            OverlayState.reminderView?.clearFocusAndErrors()
                            OverlayState.reminderView = null
                        }
                    }
                } catch (e: Exception) {
                } finally {
                    // Runs whether or not the steps above threw, so the overlay is always
                    // released.
                    OverlayState.releaseOverlay(dc, flags, owner, context)
                }
            }
        }
    }

    constructor(context: Context, layout: LinearLayout, dc: OverlayData, flags: Int, owner: OverlayListener) {
        kind = 1
        first = context
        second = layout
        third = dc
        number = flags
        fourth = owner
    }
}
