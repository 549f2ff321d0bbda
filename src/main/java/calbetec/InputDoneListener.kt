package calbetec

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

/**
 * The keyboard's send (or done) key on the quick-message field sends the typed message.
 */
class InputDoneListener(
    private val fragment: ThemePickerFragment,
    private val binding: CiMoreBinding
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_SEND && actionId != EditorInfo.IME_ACTION_DONE) return false
        MorePickerAction(fragment, 1).invoke(binding.inputText)
        binding.inputText.post(DelayedAction(binding.inputText, 0))
        return true
    }
}
