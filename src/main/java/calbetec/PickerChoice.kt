package calbetec

/** The answer of the number picker: use the number always (it becomes the default), once, or none. */
enum class PickerChoice {
    ALWAYS,
    JUST_ONCE,
    CANCEL
}
