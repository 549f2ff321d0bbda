package calbetec

/**
 * A tap on the quick-message field selects the typed message.
 */
class InputClickAction(
    private val onSurfaceColor: Int,
    private val binding: CiMoreBinding,
    private val fragment: ThemePickerFragment
) : FunctionOneArg {

    override fun invoke(arg: Any?): Any? {
        RadioSelectAction.selectTypedMessage(binding, onSurfaceColor)
        fragment.scheduleRefresh(binding.inputText)
        return Unit
    }
}
