/*
 * Click callback that replays one FloatingCallerIdView action chosen by option. Option 3 posts the
 * delayed action and dismisses, 4 sends the typed text, 5 selects the first preset, and any other
 * value resets to typed mode.
 */
package calbetec

import com.syledor.callerid.extensions.showCustomToast
import com.syledor.callerid.extensions.value

class ViewClickHandler(
    val owner: FloatingCallerIdView,
    val option: Int
) : FunctionOneArg {
    override fun invoke(view: Any?): Any {
        when (option) {
            3 -> {
                FloatingCallerIdView.showKeyboardDelayed(owner.views.etMsg)
                owner.onDismiss.invoke()
            }
            else -> if (option != 4) {
                if (option != 5) {
                    owner.resetSelection()
                } else {
                    owner.selectMode(true)
                }
            } else {
                // Same check as the panel's typed-send handlers: blank text shows a toast and
                // sends nothing.
                val appContext = owner.context
                if (owner.views.etMsg.value.isNotEmpty()) {
                    owner.sendMessage(appContext, owner.views.etMsg.text.toString())
                    FloatingCallerIdView.showKeyboardDelayed(owner.views.etMsg)
                } else {
                    appContext.showCustomToast("Please enter message")
                }
            }
        }
        // Returns Unit whichever branch ran.
        return Unit
    }
}
