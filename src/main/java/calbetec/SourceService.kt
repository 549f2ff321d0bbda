package calbetec

/** A service that sends the values of its source to the collector it is given. */
interface SourceService<T> {
    suspend fun collectFlow(collector: FlowSink<T>)
}
