package calbetec

/**
 * Hands a value to a Processor and suspends until it is processed.
 */
interface ProcessorHandler {
    suspend fun process(target: Processor, value: Any?)
}
