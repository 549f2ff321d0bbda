/*
 * Suspending callable that passes each channel scope to the processor's event handler.
 */
package calbetec

class EventCollector(private val processor: Processor) {
    suspend operator fun invoke(scope: ChannelScope) {
        processor.handleEvent(scope)
    }
}
