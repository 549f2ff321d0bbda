package calbetec

import android.content.Context
import android.net.Uri
import android.provider.Telephony
import com.raldavex.messenger.reposms.Chat_repo
import com.raldavex.messenger.reposms.Repo_msg_
import io.reactivex.Flowable

/**
 * The "send a message" use case (params: BadgeParams). A message without a thread gets the phone's
 * thread for its addresses; an archived conversation comes back to the inbox when it is written to.
 */
class MessageSender(
    private val context: Context,
    private val conversationRepo: Chat_repo,
    private val messageRepo: Repo_msg_
) : ChannelSender(), ScheduleComponent {

    /** Puts the new unread count on the badge after the message went out, when the graph gives it. */
    private var updateBadge: BadgeUpdater? = null

    constructor(context: Context, conversationRepo: Chat_repo, messageRepo: Repo_msg_, updateBadge: BadgeUpdater) :
        this(context, conversationRepo, messageRepo) {
        this.updateBadge = updateBadge
    }

    override fun buildObservable(params: Any?): Flowable<*> {
        params as BadgeParams
        return Flowable.just(params)
            .filter { it.addresses.isNotEmpty() }
            .map { p ->
                val threadId = when (p.threadId) {
                    0L -> Telephony.Threads.getOrCreateThreadId(context, p.addresses.toSet())
                    else -> p.threadId
                }
                @Suppress("UNCHECKED_CAST")
                messageRepo.send_Message(p.subId, threadId, p.addresses, p.body, p.attachments as List<AttachmentDraft>, p.delay)
                conversationRepo.loadupdate_Conversations(threadId)
                conversationRepo.loadCreateConversation(threadId)
                    ?.takeIf { it.archived }
                    ?.let { conversationRepo.loadmark_Unarchived(it.id) }
                threadId
            }
            .doOnNext { updateBadge?.execute(Unit) }
    }

    companion object {
        /**
         * The params of a message: subId -1 is the default SIM, threadId 0 looks the thread up,
         * attachments are image URIs, delayMs waits before sending.
         */
        @JvmStatic
        fun params(subId: Int, threadId: Long, addresses: List<String>, body: String, attachments: List<Uri>, delayMs: Int): Any =
            BadgeParams(subId, threadId, addresses, body, attachments.map { AttachmentItem(it) }, 0).apply { delay = delayMs }
    }
}
