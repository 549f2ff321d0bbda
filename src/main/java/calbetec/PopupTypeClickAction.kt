package calbetec

import android.view.View
import com.syledor.callerid.extensions.logEventE
import com.syledor.callerid.extensions.prefsHelper
import com.syledor.callerid.model.PopViewType
import com.syledor.callerid.ui.activity.CallerSettingActivity

/**
 * Clicks of the popup type dialog of the caller-ID settings ([popup]: value1 the settings screen,
 * value2 the chosen type, actionType the dialog): [kind] 0 chooses the classic popup, 1 the
 * standard one, 2 stores the choice and closes, any other kind closes.
 */
class PopupTypeClickAction(private val popup: ActionCallback, private val kind: Int) : FunctionOneArg {

    override fun invoke(arg: Any?): Any? {
        arg as View
        when (kind) {
            0 -> {
                popup.value2 = PopViewType.CLASSIC
                popup.applyThemeColors()
            }
            1 -> {
                popup.value2 = PopViewType.STANDARD
                popup.applyThemeColors()
            }
            2 -> {
                val activity = popup.value1 as CallerSettingActivity
                (popup.value2 as? PopViewType)?.let { activity.prefsHelper.popViewType = it }
                popup.dismissDialog()
                logEventE("Change_OGCallerIdPopViewType")
            }
            else -> popup.dismissDialog()
        }
        return Unit
    }
}
