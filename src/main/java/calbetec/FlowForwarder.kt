/*
 * Per item, collects the owner's flow through a new collector with a fresh ErrorHolder.
 */
package calbetec

class FlowForwarder(
    private val owner: FlowOwner,
    private val flow: FlowSink<Any?>
) {
    suspend operator fun invoke(item: Item) {
        val holder = ErrorHolder()
        owner.flow.collect(FlowCollectorImpl(holder, item, owner, flow))
    }
}
