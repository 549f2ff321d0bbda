package calbetec

import kotlin.Lazy

/**
 * State of a reminder time picker: the picked hour, minute and date label, the lazily bound
 * picker views ([bindingLazy]) and the lazily made [ReminderViewModel] it saves through
 * ([contextProvider]).
 */
class PickerState(
    @JvmField val bindingLazy: LazyValue,
    @JvmField val contextProvider: kotlin.Lazy<Any>
) {
    @JvmField var hour: String = ""

    @JvmField var minute: String = ""

    @JvmField var dateText: String = ""
}
