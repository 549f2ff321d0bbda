package calbetec

/**
 * One registration of an [ObservableData]: the [observer] and its lifecycle-bound [value], linked
 * to the registrations before and after it.
 */
class ObserverEntry(
    @JvmField val observer: Any,
    @JvmField var value: Any?
) {
    @JvmField var next: ObserverEntry? = null

    @JvmField var previous: ObserverEntry? = null
}
