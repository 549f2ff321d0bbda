package calbetec

/**
 * The contact picker's small steps on a picked row, chosen by kind: 20 a tap (the row as it is,
 * a contact's default number taken without asking), 21 a long press (the row, always asking which
 * number), 22 whether a resolved pick has any recipient.
 */
class PickerFunction(val kind: Int) : FunctionOneArg {

    override fun invoke(arg: Any?): Any? = when (kind) {
        20 -> kotlin.Pair(arg, false)
        21 -> kotlin.Pair(arg, true)
        else -> (arg as Map<*, *>).isNotEmpty()
    }
}
