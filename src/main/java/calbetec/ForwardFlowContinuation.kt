package calbetec

/**
 * Suspends until a value is read from the store's data and returns it.
 */
internal suspend fun DataSource.forwardFlow(): Any? {
    // Returns whatever awaitValue yields from the data flow, typed only as Any?.
    return awaitValue(store.data)
}
