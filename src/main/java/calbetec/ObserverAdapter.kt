package calbetec

/**
 * Observer of an [ObservableData] that hands each value to [callback].
 */
class ObserverAdapter(private val callback: FunctionOneArg) {
    fun onChanged(value: Any?) {
        callback.invoke(value)
    }
}
