package calbetec

class ForwardingSuspendAction(
    private val owner: FlowOwner,
    private val target: Processor,
    private val value: Any?
) {

    /** Forwards the target and value to the owner's delegate.  */
    suspend fun run() {
        // Throws ClassCastException unless the delegate is a ProcessorHandler.
        val or = owner.delegate
        (or as ProcessorHandler).process(target, value)
    }
}
