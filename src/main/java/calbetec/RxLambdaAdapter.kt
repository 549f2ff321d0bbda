package calbetec

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

/**
 * One of the tree's one-argument functions (a FunctionOneArg or a Kotlin (T) -> R) used as an Rx
 * consumer, mapper or filter; kind tells where the code uses it.
 */
class RxLambdaAdapter(val function: Any, val kind: Int) : Consumer<Any?>, Function<Any?, Any?>, Predicate<Any?> {

    @Suppress("UNCHECKED_CAST")
    private fun call(value: Any?): Any? = (function as (Any?) -> Any?).invoke(value)

    override fun accept(t: Any?) {
        call(t)
    }

    override fun apply(t: Any): Any? = call(t)

    override fun test(t: Any): Boolean = call(t) as Boolean
}
