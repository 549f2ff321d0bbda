/*
 * Blocks or unblocks each distinct recipient address of the given conversations, then reports the
 * change through the senders held in params. run gathers the addresses and branches on the
 * repository's block status. In SMS_BLOCK_WITHOUT_PERMISSION mode it acts directly. Otherwise it
 * first checks each address and skips the block client when the addresses already match the target
 * state. After an action it clears the static Home_act.isBlockSwipe flag and posts a UiRunnable,
 * with 1 for block and 2 for unblock; when no addresses are found, run does nothing.
 */
package calbetec

import android.app.Activity
import com.raldavex.messenger.home.Home_act
import io.reactivex.Completable
import io.reactivex.internal.observers.EmptyCompletableObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Holds the conversation ids, the repositories and senders in params, the target state (true
 * blocks, false unblocks) and the activity used for UI posts.
 */
class BlockConversationsCoroutine(
    private val conversationIds: List<Long>,
    private val params: BlockParams,
    private val blockingEnabled: Boolean,
    private val activity: Activity
) {
    suspend fun run() {
        val channelSender = params.listener
        val prefMsg = params.prefs
        val requestSender = params.settings
        val smsBlocking = params.blockRepository
        val ls = conversationIds.toLongArray()
        // Flattening the recipients and calling distinct passes a shared address once; for
        // example, conversations A(x, y) and B(y) give [x, y].
        val addresses = params.conversationRepository.loadConversations(*ls)
            .flatMap { conversation: Conversation -> conversation.recipients }
            .map { recipient: Recipient -> recipient.address }
            .distinct()
        if (addresses.isNotEmpty()) {
            if (smsBlocking.blockStatus == BlockingMode.SMS_BLOCK_WITHOUT_PERMISSION) {
                if (blockingEnabled) {
                    requestSender.send(BlockRequest(
                        conversationIds,
                        prefMsg.sms_blocking_Manager.get()
                    ), ErrorHandler3(2))

                    val blockingClient: Completable = smsBlocking.selectBlockClient().blockNumbers(addresses)
                    // The Completable is subscribed with an observer that ignores its outcome, so
                    // run goes on without waiting for the block to finish.
                    blockingClient.subscribe(EmptyCompletableObserver())

                    // The flag is cleared before posting, so one swipe posts the UI runnable only
                    // once.
                    if (Home_act.isBlockSwipe) {
                        Home_act.isBlockSwipe = false
                        activity.runOnUiThread(UiRunnable(activity, 1))
                    }

                    return
                } else {
                    channelSender.send(conversationIds, ErrorHandler3(2))

                    val unblockingClient: Completable = smsBlocking.selectBlockClient().unblockNumbers(addresses)
                    unblockingClient.subscribe(EmptyCompletableObserver())

                    if (Home_act.isBlockSwipe) {
                        Home_act.isBlockSwipe = false
                        activity.runOnUiThread(UiRunnable(activity, 2))
                    }
                    return
                }
            } else {
                // True only if the blocking client reports every address as blocked
                var allAddressesAreBlocked = true
                if (addresses.isNotEmpty()) {
                    val iterator = addresses.iterator()
                    while (iterator.hasNext()) {
                        // Each lookup waits on the calling thread, and the loop stops at the first
                        // address not reported as Blocked.
                        val result = smsBlocking.checkBlocked(iterator.next()).blockingGet()
                        if (result !is Blocked) {
                            allAddressesAreBlocked = false
                            break
                        }
                    }
                }
                // If blockingEnabled is true and both addresses are already Blocked, only the
                // request is sent and the client is skipped. If one of them is not blocked, the
                // values differ and run goes on to block both addresses.
                if (blockingEnabled == allAddressesAreBlocked) {
                    if (blockingEnabled) {
                        requestSender.send(BlockRequest(
                            conversationIds, prefMsg.sms_blocking_Manager.get()), ErrorHandler3(2))
                    } else {
                        channelSender.send(conversationIds, ErrorHandler3(2))
                    }
                    return
                }
                // The explicit Job() detaches this block from the caller's job, so cancelling the
                // caller does not cancel these client calls.
                withContext(Job() + Dispatchers.Main) {
                    val blockClient = smsBlocking.selectBlockClient()
                    if (blockingEnabled) {
                        blockClient.blockNumbers(addresses).subscribe(EmptyCompletableObserver())
                        requestSender.send(BlockRequest(
                            conversationIds, prefMsg.sms_blocking_Manager.get()), ErrorHandler3(2))
                    } else {
                        blockClient.unblockNumbers(addresses).subscribe(EmptyCompletableObserver())
                        channelSender.send(conversationIds, ErrorHandler3(2))
                    }
                    if (Home_act.isBlockSwipe) {
                        Home_act.isBlockSwipe = false
                        // Posts 1 after blocking and 2 after unblocking, matching the values used
                        // by the earlier branches.
                        activity.runOnUiThread(UiRunnable(activity, if (blockingEnabled) 1 else 2))
                    }
                }
            }
        }
    }
}
