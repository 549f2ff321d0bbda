package calbetec

import android.view.View
import com.raldavex.messenger.R

/**
 * Switches the quick-message page to its typed message: presets unselected, the typed row's radio
 * checked and its send icon shown. [index] 0 (the edit icon) also focuses the field and opens
 * the keyboard.
 */
class RadioSelectAction(
    private val binding: CiMoreBinding,
    private val onSurfaceColor: Int,
    private val index: Int,
    private val fragment: ThemePickerFragment
) : FunctionOneArg {

    override fun invoke(arg: Any?): Any? {
        selectTypedMessage(binding, onSurfaceColor)
        if (index == 0) {
            binding.inputText.postDelayed(DelayedAction(binding.inputText, 2), 250)
        }
        fragment.scheduleRefresh(binding.inputText)
        return Unit
    }

    companion object {
        @JvmStatic
        fun selectTypedMessage(binding: CiMoreBinding, onSurfaceColor: Int) {
            binding.label0.setTextColor(onSurfaceColor)
            binding.label1.setTextColor(onSurfaceColor)
            binding.label2.setTextColor(onSurfaceColor)
            binding.ivIcon1.setImageResource(R.drawable.ci_radio_unselected)
            binding.ivIcon2.setImageResource(R.drawable.ci_radio_unselected)
            binding.ivIcon3.setImageResource(R.drawable.ci_radio_unselected)
            binding.ivIcon8.setImageResource(R.drawable.ci_radio_selected)
            binding.ivIcon4.visibility = View.INVISIBLE
            binding.ivIcon5.visibility = View.INVISIBLE
            binding.ivIcon6.visibility = View.INVISIBLE
            binding.ivIcon7.visibility = View.VISIBLE
        }
    }
}
