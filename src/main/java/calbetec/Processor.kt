package calbetec

/**
 * Works through the events sent to a channel: handleEvent is given the channel's scope and
 * suspends until it has dealt with them; getErrorFlow answers an item's error holder.
 */
interface Processor {
    suspend fun handleEvent(scope: ChannelScope)

    fun getErrorFlow(item: Item): Any?
}
