package calbetec

import android.view.View
import com.raldavex.messenger.R
import com.syledor.callerid.extensions.resolveThemeColor

/**
 * Selects preset message [index] (0 to 2) on the quick-message page: its label in the primary
 * colour, its radio checked and its send icon shown.
 */
class RowSelectAction(
    private val index: Int,
    private val binding: CiMoreBinding,
    private val fragment: ThemePickerFragment
) : FunctionOneArg {

    override fun invoke(arg: Any?): Any? {
        val context = fragment.requireContext()
        val primary = context.resolveThemeColor(R.attr.callThemePrimary)
        val onSurface = context.resolveThemeColor(R.attr.callThemeOnSurface)
        val labels = listOf(binding.label0, binding.label1, binding.label2)
        val radios = listOf(binding.ivIcon1, binding.ivIcon2, binding.ivIcon3)
        val sends = listOf(binding.ivIcon4, binding.ivIcon5, binding.ivIcon6)
        for (i in 0..2) {
            labels[i].setTextColor(if (i == index) primary else onSurface)
            radios[i].setImageResource(if (i == index) R.drawable.ci_radio_selected else R.drawable.ci_radio_unselected)
            sends[i].visibility = if (i == index) View.VISIBLE else View.INVISIBLE
        }
        binding.ivIcon7.visibility = View.INVISIBLE
        binding.ivIcon8.setImageResource(R.drawable.ci_radio_unselected)
        binding.inputText.clearFocus()
        fragment.scheduleRefresh(binding.inputText)
        return Unit
    }
}
