package calbetec

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Bottom sheet of the caller-ID settings (the popup type choice).
 */
class OgPopupDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme) {

    /**
     * Lays the sheet out edge to edge under the system bars (the theme's enableEdgeToEdge, which
     * the sheet itself also reads). The getter has a JVM name of its own: getEdgeToEdgeEnabled()
     * is the sheet's.
     */
    var edgeToEdgeEnabled: Boolean = false
        @JvmName("edgeToEdgeSetting") get

    /** Makes the sheet's container and behavior exist before the content is set. */
    fun ensureContainerAndBehavior() {
        if (window == null) return
        create()
    }
}
