/*
 * Fragment that colours its labels from theme attributes, shows only the first row with the first
 * radio option selected, and attaches action objects to icons, rows and the text input. Each
 * action receives some of the binding, the resolved colours, an index and the fragment.
 * scheduleRefresh posts a delayed redraw after the initial state is applied and again on pause.
 * setupColorPickers posts a PickerRunnable on the main looper.
 */
package calbetec

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.syledor.callerid.extensions.resolveThemeColor
import com.syledor.callerid.extensions.setSingleClickListener
import com.raldavex.messenger.R

class ThemePickerFragment : Fragment() {

    /**
     * Inflated on first access from the fragment's layoutInflater and kept for the fragment's
     * lifetime, so every later onCreateView returns the same root view.
     */
    private val binding by lazy { CiMoreBinding.inflate(layoutInflater) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Listeners receive these resolved colour ints, not the attributes, so each listener keeps
        // the values from the time of creation.
        val onSurfaceColor = requireContext().resolveThemeColor(R.attr.callThemeOnSurface)
        val primaryColor = requireContext().resolveThemeColor(R.attr.callThemePrimary)

        // applyThemeColors resolves the same two attributes again on its own instead of using
        // these values.
        applyThemeColors()
        setupClickListeners(onSurfaceColor, primaryColor)

        return binding.root
    }

    fun applyThemeColors() {
        val primaryColor = requireContext().resolveThemeColor(R.attr.callThemePrimary)
        val onSurfaceColor = requireContext().resolveThemeColor(R.attr.callThemeOnSurface)

        binding.label0.setTextColor(primaryColor)
        binding.label1.setTextColor(onSurfaceColor)
        binding.label2.setTextColor(onSurfaceColor)

        // Only the first row is shown at first
        binding.rowLayout0.visibility = View.VISIBLE
        binding.rowLayout1.visibility = View.INVISIBLE
        binding.rowLayout3.visibility = View.INVISIBLE

        // Hidden at start; its listener is MorePickerAction with mode 1.
        binding.ivIcon7.visibility = View.INVISIBLE

        // First option selected, the others not
        binding.ivIcon1.setImageResource(R.drawable.ci_radio_selected)
        binding.ivIcon2.setImageResource(R.drawable.ci_radio_unselected)
        binding.ivIcon3.setImageResource(R.drawable.ci_radio_unselected)

        // Passing null makes scheduleRefresh invalidate and relayout the whole root once the state
        // above has been set.
        scheduleRefresh(null)
    }

    /**
     * Schedules a delayed refresh of the given view, or of the layout when no view is given.
     */
    fun scheduleRefresh(view: View?) {
        // Any exception thrown while posting is swallowed, so a refresh failure never reaches
        // onCreateView or onPause.
        try {
            if (view != null) {
                // Only this view is redrawn after 100 ms; no layout pass is requested in this
                // case.
                view.postDelayed({ view.invalidate() }, 100)
            } else {
                // Posted through inputText, but the runnable redraws and relayouts the whole root
                // after 100 ms.
                binding.inputText.postDelayed({
                    binding.root.invalidate()
                    binding.root.requestLayout()
                }, 100)
            }
        } catch (e: Exception) {
            // Ignore errors in refresh operations
        }
    }

    /**
     * Paired views share one action class and differ only in the index argument: icons 5 and 6 use
     * tab 0 and 1, and icons 0 and 8 use radio 0 and 1.
     */
    private fun setupClickListeners(onSurfaceColor: Int, primaryColor: Int) {
        binding.ivIcon4.setSingleClickListener(onClick = MorePickerAction(this, 0))
        binding.ivIcon5.setSingleClickListener(
            onClick = TabSelectionAction(binding, onSurfaceColor, primaryColor, this, 0)
        )
        binding.ivIcon6.setSingleClickListener(
            onClick = TabSelectionAction(binding, onSurfaceColor, primaryColor, this, 1)
        )
        binding.ivIcon0.setSingleClickListener(
            onClick = RadioSelectAction(binding, onSurfaceColor, 0, this)
        )
        binding.ivIcon8.setSingleClickListener(
            onClick = RadioSelectAction(binding, onSurfaceColor, 1, this)
        )

        // Setup EditText interactions
        binding.inputText.setSingleClickListener(
            onClick = InputClickAction(onSurfaceColor, binding, this)
        )
        binding.inputText.setOnEditorActionListener(InputDoneListener(this, binding))
        binding.inputText.setOnFocusChangeListener(InputFocusListener(binding, onSurfaceColor))

        binding.rowLayout0.setSingleClickListener(onClick = RowSelectAction(0, binding, this))
        binding.rowLayout1.setSingleClickListener(onClick = RowSelectAction(1, binding, this))
        // rowLayout3 gets index 2, so the row index does not follow the view's name.
        binding.rowLayout3.setSingleClickListener(onClick = RowSelectAction(2, binding, this))

        binding.ivIcon7.setSingleClickListener(onClick = MorePickerAction(this, 1))
    }

    /**
     * Posting through a main-looper Handler means PickerRunnable with code 4 runs on the main
     * thread even when this method is called from another thread.
     */
    fun setupColorPickers() {
        // Post to ensure layout is ready
        Handler(Looper.getMainLooper()).post(PickerRunnable(this, 4))
    }

    override fun onPause() {
        super.onPause()
        // Queues one more whole-root refresh on pause, which runs 100 ms later.
        scheduleRefresh(null)
    }
}
