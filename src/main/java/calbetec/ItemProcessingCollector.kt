/*
 * Per item, takes the processor's error flow for it and emits that into the sink with the flag
 * true.
 */
package calbetec

class ItemProcessingCollector(
    private val flow: FlowSink<Any?>,
    private val processor: Processor
) {
    suspend operator fun invoke(item: Item) {
        val holder = processor.getErrorFlow(item)
        ChannelEmit.emitFlow(flow, holder, true)
    }
}
