package calbetec

/**
 * Callbacks of the caller-ID message page; [kind] 17 shows a loaded message list.
 */
class FragmentCallback(private val fragment: SmsListFragment, private val kind: Int) : FunctionOneArg {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            17 -> fragment.adapter.submitList((arg as List<CallerItem>?).orEmpty())
        }
        return Unit
    }
}
