package calbetec

/**
 * Work posted by the quick-message page; [kind] 4 puts the page back to its first preset.
 */
class PickerRunnable(private val fragment: ThemePickerFragment, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 4 && fragment.isAdded && fragment.view != null) {
            fragment.applyThemeColors()
        }
    }
}
