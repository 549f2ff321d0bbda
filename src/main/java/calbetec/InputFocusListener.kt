package calbetec

import android.view.View

/**
 * Focus on the quick-message field selects the typed message.
 */
class InputFocusListener(
    private val binding: CiMoreBinding,
    private val onSurfaceColor: Int
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) RadioSelectAction.selectTypedMessage(binding, onSurfaceColor)
    }
}
