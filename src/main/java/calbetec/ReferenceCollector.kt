package calbetec

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.FlowCollector

/** Keeps the latest value of a flow in the reference. */
class ReferenceCollector(@JvmField val reference: AtomicReference<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        reference.set(value)
    }
}
