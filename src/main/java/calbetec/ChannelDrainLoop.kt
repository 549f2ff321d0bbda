/*
 * Drains a holder's message channel in a resumable loop. Each pass receives one element from the
 * holder's queue, hands it to the holder's handler, then decrements the holder's shared
 * AtomicInteger counter, and the loop returns Unit once that counter reaches zero. The label field
 * records where execution resumes, and pendingConsumer carries the handler across a suspension
 * between receiving and consuming. The receive path claims indices from the channel's receivers
 * counter and walks its segments directly, parking on a cancellable waiter when no element is
 * ready. The counter must be positive on first entry.
 */
package calbetec

import java.util.concurrent.atomic.AtomicInteger

/**
 * Receives messages from the holder's channel and passes each one to its consumer
 * until the pending message counter drops to zero.
 */
class ChannelDrainLoop(
    @JvmField val actor: StoreHolder,
    completion: CoroutineContinuation?
) : CoroutineLambda(2, completion), SuspendFunction2 {

    /**
     * Handler captured before a receive that may suspend; on resuming at state 1 it is read back
     * and cleared, so the element goes to the consumer that was current when the receive began.
     */
    @JvmField
    var pendingConsumer: MessageConsumer? = null

    /**
     * Resume point: 0 on the first run, 1 after suspending inside a receive, 2 after suspending
     * inside the consumer; any other value throws.
     */
    @JvmField
    var label: Int = 0

    /**
     * The value argument is ignored; only the holder is carried into the new instance.
     */
    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation =
        ChannelDrainLoop(actor, completion)

    override fun invoke(first: Any?, second: Any?): Any? =
        (create(first as CoroutineScopeType?, second as CoroutineContinuation?) as ChannelDrainLoop)
            .invokeSuspend(UnitValue.INSTANCE)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val state = label
        val holder = actor
        if (state != 0) {
            // State 2 means the consumer already finished after a suspension, so only the counter
            // update remains.
            if (state != 1) {
                if (state != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                CoroutineUtils.throwOnFailure(result)
            } else {
                val consumer = pendingConsumer
                CoroutineUtils.throwOnFailure(result)
                pendingConsumer = null
                label = 2
                // On resume at state 1 the result is the received element, which is passed
                // straight to the saved consumer.
                if (consumer!!.invoke(result, this) === suspended) {
                    return suspended
                }
            }
            // One decrement per consumed message: with the counter at 3, three messages are
            // handled and the third decrement returns Unit.
            if (((holder.counter as AtomicBox).value as AtomicInteger).decrementAndGet() == 0) {
                return UnitValue.INSTANCE
            }
        } else {
            CoroutineUtils.throwOnFailure(result)
            // The first run requires at least one pending message; a counter of 0 or below fails
            // this check.
            if (((holder.counter as AtomicBox).value as AtomicInteger).get() <= 0) {
                throw IllegalStateException("Check failed.")
            }
        }
        receiveLoop@ while (true) {
            // Cancellation of the primary scope is checked before every receive.
            JobUtils.ensureActive((holder.primary as CoroutineScopeType).context())
            val consumer = holder.handler as MessageConsumer
            val channel = holder.queue as MessageChannel
            pendingConsumer = consumer
            // Set before receiving so that a suspension inside the receive resumes at state 1 with
            // the consumer already saved.
            label = 1
            val sendersUpdater = MessageChannel.sendersUpdater
            val receiversUpdater = MessageChannel.receiversUpdater
            val segmentUpdater = MessageChannel.receiveSegmentUpdater
            var segment = segmentUpdater.get(channel) as ChannelSegment
            while (!channel.isClosed(sendersUpdater.get(channel), true)) {
                // Each receive claims a unique index atomically; an index is never reused even if
                // its cell yields nothing.
                val index = receiversUpdater.getAndIncrement(channel)
                val segmentSize = ChannelSymbols.SEGMENT_SIZE
                // Index splits into segment and cell: for a segment size of 32, index 70 maps to
                // segment 2, cell 6.
                val segmentId = index / segmentSize
                val cell = (index % segmentSize).toInt()
                if (segment.id != segmentId) {
                    // If the segment cannot be found, the loop moves on to a fresh index after
                    // rechecking closure.
                    val found = channel.findSegment(segmentId, segment) ?: continue
                    segment = found
                }
                // First attempt passes no waiter, so it either returns an element or reports that
                // it would have to wait.
                var element = channel.updateCellReceive(segment, cell, index, null)
                val suspendMarker = ChannelSymbols.SUSPEND
                if (element === suspendMarker) {
                    throw IllegalStateException("unexpected")
                }
                val failedMarker = ChannelSymbols.FAILED
                // FAILED means this cell gave nothing; control falls through to claim the next
                // index.
                if (element !== failedMarker) {
                    if (element === ChannelSymbols.SUSPEND_NO_WAITER) {
                        // nothing to receive yet: suspend until an element arrives or the channel closes
                        val waiter = CancellableSupport.getOrCreate(ActivityHelper.intercepted(this))
                        // Second attempt on the same cell with the waiter; SUSPEND registers the
                        // waiter on that segment and cell and leaves the coroutine parked.
                        run<Unit> suspendReceive@{
                            try {
                                var outcome = channel.updateCellReceive(segment, cell, index, waiter)
                                if (outcome === suspendMarker) {
                                    waiter.registerSegment(segment, cell)
                                } else {
                                    if (outcome === failedMarker) {
                                        // Older segments are cleaned only when a sender has
                                        // already reached this index.
                                        if (index < channel.sendersCounter()) {
                                            segment.cleanPrev()
                                        }
                                        // Retry loop with fresh indices, mirroring the outer loop
                                        // but passing the waiter; if the channel closes, the
                                        // waiter is resumed with the receive exception.
                                        var current = segmentUpdater.get(channel) as ChannelSegment
                                        while (true) {
                                            if (channel.isClosed(sendersUpdater.get(channel), true)) {
                                                waiter.resumeWith(CoroutineUtils.createFailure(channel.receiveException()))
                                                return@suspendReceive
                                            }
                                            val nextIndex = receiversUpdater.getAndIncrement(channel)
                                            val size = ChannelSymbols.SEGMENT_SIZE
                                            val nextId = nextIndex / size
                                            val nextCell = (nextIndex % size).toInt()
                                            val target: ChannelSegment
                                            if (current.id != nextId) {
                                                target = channel.findSegment(nextId, current) ?: continue
                                            } else {
                                                target = current
                                            }
                                            outcome = channel.updateCellReceive(target, nextCell, nextIndex, waiter)
                                            if (outcome === ChannelSymbols.SUSPEND) {
                                                waiter.registerSegment(target, nextCell)
                                                return@suspendReceive
                                            }
                                            // Any other outcome is an element: clean up, leave the
                                            // loop and resume the waiter with it.
                                            if (outcome !== ChannelSymbols.FAILED) {
                                                if (outcome === ChannelSymbols.SUSPEND_NO_WAITER) {
                                                    throw IllegalStateException("unexpected")
                                                }
                                                target.cleanPrev()
                                                break
                                            }
                                            if (nextIndex < channel.sendersCounter()) {
                                                target.cleanPrev()
                                            }
                                            current = target
                                        }
                                    } else {
                                        segment.cleanPrev()
                                    }
                                    // An element obtained without parking resumes the waiter at
                                    // once, so getResult returns it directly.
                                    waiter.resume(outcome, null)
                                }
                            } catch (e: Throwable) {
                                // The waiter is released before a failure propagates.
                                waiter.release()
                                throw e
                            }
                        }
                        // Yields the element, or COROUTINE_SUSPENDED if the waiter is still
                        // parked.
                        element = waiter.getResult()
                    } else {
                        segment.cleanPrev()
                    }
                    if (element === suspended) {
                        return suspended
                    }
                    pendingConsumer = null
                    // Set before calling the consumer, so a suspension there resumes at the
                    // counter decrement.
                    label = 2
                    if (consumer.invoke(element, this) === suspended) {
                        return suspended
                    }
                    if (((holder.counter as AtomicBox).value as AtomicInteger).decrementAndGet() == 0) {
                        return UnitValue.INSTANCE
                    }
                    continue@receiveLoop
                }
                if (index < channel.sendersCounter()) {
                    segment.cleanPrev()
                }
            }
            // A closed channel ends the drain by throwing its receive exception.
            throw channel.receiveException()
        }
    }
}
