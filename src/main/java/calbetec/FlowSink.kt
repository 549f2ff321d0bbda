package calbetec

import kotlinx.coroutines.flow.FlowCollector

/** Where the values of a flow go: a flow collector. */
typealias FlowSink<T> = FlowCollector<T>
