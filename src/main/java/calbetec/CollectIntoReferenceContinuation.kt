package calbetec

/**
 * Collects every value emitted by the store into the source's atomic reference.
 */
internal suspend fun DataSource.collectIntoReference() {
    // Suspends for as long as the data flow keeps emitting; each value replaces the previous one
    // in the reference.
    store.data.collect(ReferenceCollector(reference))
}
