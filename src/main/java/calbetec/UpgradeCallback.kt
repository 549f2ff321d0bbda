/*
 * One two-argument callback serving two screens, chosen by type. With 0 it handles a compose
 * screen's contact state, either clearing a selection or moving the model to a new state. Any
 * other value handles a theme pick: it shows a prompt bar when p2 is false and saves color p1 when
 * p2 is true.
 */
package calbetec

import com.raldavex.messenger.All_ui.msgcompose.Act__compose
import com.raldavex.messenger.R

class UpgradeCallback(
    val host: ScreenView,
    val state: Any,
    val type: Int
) : TwoArgFunction {
    override fun invoke(p1: Any, p2: Any): Any? = when (type) {
        0 -> {
            host as Act__compose
            state as ComposeViewModel
            p2 as ContactState
            // p1 is not read in this branch.
            if (p2.selectionCount > 0) host.clearSelection() else state.newState(ValueMapper(22))
            Unit
        }
        else -> {
            host as ThemePickerController
            state as ThemePickerPresenter
            p1 as Int
            p2 as Boolean
            if (!p2) {
                val contentView = host.contentView
                val msg = MessageBar.make(contentView, contentView.resources.getText(R.string.sms_toast_plus), 0)
                // The bar's action runs ClickAction with host and 8.
                msg.setAction(R.string.btn_more) { view -> ClickAction(host, 8).invoke(view) }
                val quickColor = host.quickcolor
                msg.setActionTextColor(quickColor.theme().theme)
                msg.show()
            } else {
                val callback = state.colorPreference as ThemePreference
                callback.set(p1)
                // The widget is refreshed only when recipientId is 0.
                if (state.recipientId == 0L) state.widgetUpdater.refresh()
            }
            Unit
        }
    }
}
