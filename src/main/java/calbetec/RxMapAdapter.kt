package calbetec

import io.reactivex.functions.Function

/**
 * One of the tree's one-argument functions as an Rx mapper; kind tells where the code uses it.
 */
class RxMapAdapter(val function: Any, val kind: Int) : Function<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): Any? = (function as (Any?) -> Any?).invoke(t)
}
