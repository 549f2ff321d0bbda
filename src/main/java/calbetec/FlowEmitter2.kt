/*
 * Emits a single stored value to a collector and completes with Unit. The value is supplied
 * through create, and emit may suspend; on resume only failure is checked.
 */
package calbetec

/** Emits the value it was created with to the collector. */
class FlowEmitTask(
    @JvmField val collector: ValueCollector,
    completion: CoroutineContinuation?
) : CoroutineLambda(2, completion), SuspendFunction2 {

    @JvmField
    var label: Int = 0

    /**
     * Set by create from its value argument; it is the item emitted.
     */
    @JvmField
    var value: Any? = null

    /**
     * Unlike the other lambdas here, the value argument is kept, so invoke(x, c) emits x.
     */
    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        val task = FlowEmitTask(collector, completion)
        task.value = value
        return task
    }

    override fun invoke(first: Any?, second: Any?): Any? =
        (create(first, second as CoroutineContinuation?) as FlowEmitTask).invokeSuspend(UnitValue.INSTANCE)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            CoroutineUtils.throwOnFailure(result)
        } else {
            CoroutineUtils.throwOnFailure(result)
            val pending = value
            label = 1
            if (collector.emit(pending, this) === suspended) {
                return suspended
            }
        }
        // Unit is returned both when emit completes at once and after a resume.
        return UnitValue.INSTANCE
    }
}
