package calbetec

import android.Manifest
import android.content.Context
import android.net.Uri
import android.telephony.SmsMessage
import android.telephony.SubscriptionInfo
import androidx.lifecycle.LifecycleOwner
import com.raldavex.messenger.All_ui.msgcompose.Act__compose
import com.raldavex.messenger.R
import com.raldavex.messenger.general.Nav_Msg
import com.raldavex.messenger.general.exts.Quick_format_message
import com.raldavex.messenger.general.exts.Util_clipborad
import com.raldavex.messenger.general.exts.makeToast
import com.raldavex.messenger.reposms.Chat_repo
import com.raldavex.messenger.reposms.Repo_contact
import com.raldavex.messenger.reposms.Repo_msg_
import com.raldavex.messenger.util.Number_util
import com.raldavex.messenger.util.Pref_msg
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * The conversation screen's logic: the thread and its messages, the recipients of a new message,
 * sending (text, images, contact cards; now or at a chosen time; on the chosen SIM), the draft,
 * the selection (copy, delete, forward, details) and calling.
 */
class ComposeViewModel(
    private val query: String,
    private val threadId: Long,
    private val addresses: List<String>,
    private val sharedText: String,
    private val sharedAttachments: Any?,
    private val contactRepository: Any?,
    val context: Context,
    private val activeConversationManager: SyncManager,
    private val addScheduledMessage: Any?,
    private val billingManager: Any?,
    private val cancelMessage: Any?,
    val conversationRepo: Chat_repo,
    private val deleteMessages: Any?,
    private val markRead: ReadMessageSource,
    private val messageDetailsFormatter: Quick_format_message,
    val messageRepo: Repo_msg_,
    val navigator: Nav_Msg,
    private val permissionManager: QueryScheduler,
    val phoneNumberUtils: Number_util,
    private val prefs: Pref_msg,
    private val retrySending: Any?,
    private val sendMessage: BadgeUpdateUseCase,
    val subscriptionManager: ContactDataSource
) : BaseViewModel<ContactState>(ContactState(threadId = threadId, editingMode = threadId == 0L && addresses.isEmpty())) {

    /** The conversations, as the kind-switch callbacks read them (DispatchFunction case 11). */
    val repository: Chat_repo get() = conversationRepo

    /** The phone's contacts, as the kind-switch callbacks read them (DataMapper). */
    val contactRepo: Repo_contact get() = contactRepository as Repo_contact

    /** Lists handed on by the kind-switch callbacks (DataMapper case 5). */
    val listRelay = ValueRelay()

    /** Messages picked for the selection by the kind-switch callbacks (DataMapper case 19). */
    val selectionRelay: Subject<Any> = PublishSubject.create()

    /** The open thread: the given one, else found from the recipients once there are any. */
    private val threadIds: BehaviorSubject<Long> = BehaviorSubject.createDefault(threadId)

    /** The text in the message field. */
    private var text: CharSequence = ""

    init {
        if (threadId == 0L && addresses.isNotEmpty()) {
            newState { copy(selectedChips = addresses.map { Recipient(0L, it, null, 0L, 13) }) }
            conversationRepo.loadThreadId(addresses).takeIf { it > 0 }?.let(threadIds::onNext)
        }
        (sharedAttachments as? List<*>)?.let { shared ->
            val attachments = shared.mapNotNull { if (it is Uri) AttachmentItem(it) else it as? AttachmentDraft }
            if (attachments.isNotEmpty()) newState { copy(attachments = attachments) }
        }

        // The thread's conversation and messages; the title follows the conversation.
        disposables.add(threadIds.distinctUntilChanged().filter { it > 0 }.subscribe { id ->
            val conversation = conversationRepo.loadConversation(id)
            if (conversation == null) {
                newState { copy(threadId = id) }
            } else {
                val messages = messageRepo.get_smMessages(id)
                newState { copy(threadId = id, editingMode = false, title = conversation.resolveTitle(), messages = Pair(conversation, messages)) }
            }
        })
    }

    /** The active subscriptions (SIMs) of the phone. */
    private fun subscriptions(): List<SubscriptionInfo> = subscriptionManager.activeSubscriptionInfoList ?: emptyList()

    override fun bindView(view: Renderer<*>) {
        super.bindView(view)
        view as Act__compose

        // A new message with no one to write to: the contact picker opens first.
        if (threadId == 0L && addresses.isEmpty() && currentState.selectedChips.isEmpty()) {
            view.showContacts(HashMap())
        }

        // Recipients picked on the contact screen, with their contacts; none at all closes the screen.
        view.chipsSelectedIntent.scoped(view).subscribe { chips ->
            val picked = chips.map { (address, lookupKey) -> Recipient(0L, address.toString(), lookupKey?.let { contactRepo.get_Unmanaged_Contact(it.toString()) }, 0L, 9) }
            if (picked.isEmpty() && currentState.threadId == 0L) {
                newState { copy(hasError = true) }
                return@subscribe
            }
            newState { copy(selectedChips = picked, editingMode = false) }
            conversationRepo.loadThreadId(picked.map { it.address }).takeIf { it > 0 }?.let(threadIds::onNext)
            updateCanSend()
        }
        // Adding a recipient (ValueMapper 7) reopens the contact screen with the chips so far.
        view.optionsItemIntent.filter { ValueMapper(7).invoke(it) as Boolean }.scoped(view).subscribe {
            view.showContacts(HashMap(currentState.selectedChips.associate { it.address to it.contact?.lookupKey }))
        }
        view.chipDeletedIntent.scoped(view).subscribe { recipient ->
            newState { copy(selectedChips = selectedChips.filter { it !== recipient }) }
            updateCanSend()
        }

        // The draft of the thread goes into the field when the thread opens.
        threadIds.filter { it > 0 }.take(1).scoped(view).subscribe { id ->
            conversationRepo.loadConversation(id)?.draft?.takeIf { it.isNotEmpty() }?.let(view::setDraft)
        }
        if (sharedText.isNotEmpty()) view.setDraft(sharedText)

        // While the screen shows, its thread is the active one (no notifications) and is read.
        Observable.combineLatest(view.activityVisibleIntent, threadIds, BiFunction<Boolean, Long, kotlin.Pair<Boolean, Long>> { visible, id -> visible to id })
            .scoped(view)
            .subscribe { (visible, id) ->
                activeConversationManager.setActiveConversation(if (visible && id > 0) id else null)
                if (visible && id > 0) ChannelSender.send(markRead, listOf(id))
            }

        // Leaving keeps the text as the thread's draft.
        view.activityVisibleIntent.filter { !it }.scoped(view).subscribe {
            val id = currentState.threadId
            if (id > 0) conversationRepo.loadsaveDraft(id, text.toString())
        }

        view.textChangedIntent.scoped(view).subscribe { changed ->
            text = changed
            val length = SmsMessage.calculateLength(changed, false)
            val segments = length[0]
            val remaining = length[2]
            newState { copy(remaining = if (segments > 1 || remaining < 10) "$remaining / $segments" else "") }
            updateCanSend()
        }

        // The attach panel and what it offers.
        view.attachIntent.scoped(view).subscribe { newState { copy(attaching = !attaching) } }
        view.cameraIntent.scoped(view).subscribe { newState { copy(attaching = false) }; view.requestCamera() }
        view.galleryIntent.scoped(view).subscribe { newState { copy(attaching = false) }; view.requestGallery() }
        view.attachContactIntent.scoped(view).subscribe { newState { copy(attaching = false) }; view.requestContact() }
        // Scheduling is an upgrade feature: without it the purchase screen opens (DataMapper case 12).
        view.scheduleIntent.withLatestFrom((billingManager as BillingManager).upgradeStatus, BiFunction<Any, Any, Any> { _, upgraded -> upgraded })
            .scoped(view)
            .subscribe { upgraded -> newState { copy(attaching = false) }; if (upgraded == true) view.requestDatePicker() else DataMapper(this, 12).invoke(Unit) }
        // A time must be later than now (DataMapper case 1), then it is the message's (case 2).
        view.scheduleSelectedIntent.filter { DataMapper(this, 1).invoke(it) as Boolean }.scoped(view).subscribe { DataMapper(this, 2).invoke(it) }
        view.scheduleCancelIntent.scoped(view).subscribe { newState { copy(scheduled = 0) } }

        Observable.merge(view.attachmentSelectedIntent, view.inputContentIntent).scoped(view).subscribe { uri ->
            newState { copy(attachments = attachments + AttachmentItem(uri)) }
            updateCanSend()
        }
        view.attachmentDeletedIntent.scoped(view).subscribe { attachment ->
            newState { copy(attachments = attachments.filter { it !== attachment }) }
            updateCanSend()
        }

        // The SIM button goes to the next SIM; it shows only with two or more.
        val sims = subscriptions()
        if (sims.size > 1) {
            val current = sims.firstOrNull { it.subscriptionId == android.telephony.SubscriptionManager.getDefaultSmsSubscriptionId() } ?: sims.first()
            newState { copy(subscription = current) }
        }
        view.changeSimIntent.scoped(view).subscribe {
            val all = subscriptions()
            if (all.size > 1) {
                val index = all.indexOfFirst { it.subscriptionId == currentState.subscription?.subscriptionId }
                val next = all[(index + 1) % all.size]
                newState { copy(subscription = next) }
                context.makeToast(context.getString(R.string.compose_sim_changed, next.displayName))
            }
        }

        // Sending.
        view.sendIntent.withLatestFrom(state, BiFunction<Any, ContactState, ContactState> { _, s -> s })
            .scoped(view)
            .subscribe { s -> send(view, s) }

        // Selection of messages and what can be done with it.
        view.messagesSelectedIntent.scoped(view).subscribe { selection -> newState { copy(selectionCount = selection.size) } }
        view.optionsItemIntent.withLatestFrom(view.messagesSelectedIntent, BiFunction<Int, List<Long>, kotlin.Pair<Int, List<Long>>> { item, selection -> item to selection })
            .scoped(view)
            .subscribe { (itemId, selection) -> onSelectionAction(view, itemId, selection) }
        view.optionsItemIntent.scoped(view).subscribe { itemId ->
            when (itemId) {
                R.id.menu_call -> recipientAddresses().firstOrNull()?.let(navigator::makePhoneCall)
                R.id.menu_info -> currentState.threadId.takeIf { it > 0 }?.let(navigator::showConversationInfo)
            }
        }
        view.confirmDeleteIntent.scoped(view).subscribe { ids ->
            val id = currentState.threadId
            if (deleteMessages is ChannelSender) {
                ChannelSender.send(deleteMessages, MessageBatch(ids, id))
            } else {
                messageRepo.delete_Messages(*ids.toLongArray())
                conversationRepo.loadupdate_Conversations(id)
            }
            view.clearSelection()
        }

        view.messagePartClickIntent.scoped(view).subscribe { partId -> navigator.showMedia(partId) }

        // Back: leaves the selection first, else closes the screen (ValueMapper 22 sets hasError).
        view.backPressedIntent.withLatestFrom(state, BiFunction<Any, ContactState, Any> { _, s ->
            if (s.selectionCount > 0) view.clearSelection() else newState(ValueMapper(22))
            Unit
        })
            .scoped(view)
            .subscribe()
    }

    /** The addresses the message goes to: the conversation's recipients, else the picked ones. */
    private fun recipientAddresses(): List<String> {
        val conversation = currentState.messages?.first as? Conversation
        return conversation?.recipients?.map { it.address }?.takeIf { it.isNotEmpty() }
            ?: currentState.selectedChips.map { it.address }
    }

    private fun updateCanSend() {
        newState {
            copy(canSend = (text.isNotBlank() || attachments.isNotEmpty()) && (threadId > 0 || selectedChips.isNotEmpty()))
        }
    }

    private fun send(view: Act__compose, state: ContactState) {
        val body = text.toString()
        // An empty message is not sent.
        if (body.isBlank() && state.attachments.isEmpty()) return
        if (!permissionManager.hasPermission(Manifest.permission.SEND_SMS)) {
            view.requestSmsPermission()
            return
        }
        val addresses = recipientAddresses()
        if (addresses.isEmpty()) return
        val subId = state.subscription?.subscriptionId ?: -1
        val threadId = state.threadId

        if (state.scheduled > 0 && addScheduledMessage is ChannelSender) {
            val uris = state.attachments.mapNotNull { (it as? AttachmentItem)?.uri?.toString() }
            ChannelSender.send(addScheduledMessage, ScheduleMessagesParams(state.scheduled, subId, addresses, true, body, uris))
            context.makeToast(R.string.compose_scheduled_toast)
        } else {
            sendMessage.execute(BadgeParams(subId, threadId, addresses, body, state.attachments, 0).apply { delay = prefs.sms_send_Delay.get() }) {
                // A new conversation opens once the phone has its thread.
                if (currentState.threadId == 0L) {
                    conversationRepo.loadThreadId(addresses).takeIf { it > 0 }?.let(threadIds::onNext)
                }
            }
        }
        view.setDraft("")
        text = ""
        newState { copy(attachments = emptyList(), scheduled = 0, attaching = false, canSend = false) }
        if (threadId > 0) conversationRepo.loadsaveDraft(threadId, "")
    }

    private fun onSelectionAction(view: Act__compose, itemId: Int, selection: List<Long>) {
        if (selection.isEmpty()) return
        val messages = selection.mapNotNull { messageRepo.get_Message(it) }.sortedBy { it.date }
        when (itemId) {
            R.id.menu_copy -> {
                Util_clipborad.copy(context, messages.joinToString("\n\n") { it.getSummary() ?: "" })
                context.makeToast(R.string.copied)
                view.clearSelection()
            }
            R.id.menu_delete -> view.showDeleteDialog(selection)
            R.id.menu_forward -> {
                val message = messages.firstOrNull() ?: return
                val images = message.parts.filter { it.type.startsWith("image") }.map { it.contentUri() }
                navigator.showCompose(message.getSummary() ?: "", images)
                view.clearSelection()
            }
            R.id.menu_details -> {
                messages.firstOrNull()?.let { view.showDetails(messageDetailsFormatter.format(it)) }
            }
        }
    }

    private fun <T> Observable<T>.scoped(view: Act__compose): ObservableSubscribeProxy<T> =
        `as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view as LifecycleOwner)))

    /** Passes each value given to it on to [values]; a null value is not passed. */
    class ValueRelay {
        val values: Subject<Any> = PublishSubject.create()

        fun onNext(value: Any?) {
            if (value != null) values.onNext(value)
        }
    }
}
