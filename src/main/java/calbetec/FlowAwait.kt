package calbetec

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** The first value of the flow, waiting for it. */
suspend fun awaitValue(flow: Flow<Any?>): Any? = flow.first()
