package calbetec

import kotlin.coroutines.CoroutineContext

/** Key of the coroutine context element that carries a pool's confined connection. */
class ConnectionElementKey : CoroutineContext.Key<ConnectionElement>
