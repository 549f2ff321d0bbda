/*
 * Suspending callable that hands the given sink to the service's collectFlow.
 */
package calbetec

class SourceCollector(private val service: SourceService<Any?>) {
    suspend operator fun invoke(collector: FlowSink<Any?>) {
        service.collectFlow(collector)
    }
}
