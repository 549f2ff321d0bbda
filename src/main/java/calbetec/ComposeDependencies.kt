package calbetec

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.raldavex.messenger.R
import com.raldavex.messenger.general.exts.Quick_color
import com.raldavex.messenger.general.exts.Quick_date_format
import com.raldavex.messenger.general.exts.Styler_txtview
import com.raldavex.messenger.util.Number_util
import com.raldavex.messenger.util.Pref_msg
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * The messages of the conversation screen, oldest first: received ones on the left with the
 * sender's avatar, sent ones on the right in the theme colour with their status. The time shows
 * above a message that follows the one before after ten minutes or more. A long press selects a
 * message; while some are selected a tap adds or removes one.
 */
class ComposeDependencies(
    private val subscriptionManager: ContactDataSource,
    private val context: Context,
    private val colors: Quick_color,
    private val dateFormat: Quick_date_format,
    private val partsAdapterProvider: Provider?,
    private val phoneNumberUtils: Number_util,
    private val prefs: Pref_msg,
    private val textViewStyler: Styler_txtview?
) : RealmCollectionAdapter<Message2, MessageViewHolder>() {

    /** The conversation and its messages shown. */
    @JvmField
    var data: Pair? = null

    @JvmField
    val itemClicks: Subject<Long> = PublishSubject.create()

    @JvmField
    val partClicks: Subject<Long> = PublishSubject.create()

    @JvmField
    val cancelClicks: Subject<Long> = PublishSubject.create()

    @JvmField
    val selectionChanges: BehaviorSubject<List<Long>> = BehaviorSubject.createDefault(emptyList())

    private var selection: List<Long> = emptyList()

    /** The conversation's colour, of the user's own messages. */
    var theme: Quick_color.Theme = colors.theme()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    init {
        setHasStableIds(true)
    }

    /** Shows the conversation's messages (second: the messages). */
    fun setConversation(pair: Pair?) {
        data = pair
        @Suppress("UNCHECKED_CAST")
        updateData(pair?.second as io.realm.OrderedRealmCollection<Message2>?)
    }

    fun clearSelection() {
        selection = emptyList()
        selectionChanges.onNext(selection)
        notifyDataSetChanged()
    }

    private fun toggleSelection(id: Long) {
        selection = if (id in selection) selection - id else selection + id
        selectionChanges.onNext(selection)
    }

    override fun getItemId(position: Int): Long = getItem(position)?.id ?: -1L

    override fun getItemViewType(position: Int): Int = if (getItem(position)?.isMe() == true) VIEW_TYPE_OUT else VIEW_TYPE_IN

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val layout = if (viewType == VIEW_TYPE_OUT) R.layout.itm_message_out else R.layout.itm_message_in
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        val holder = MessageViewHolder(view)
        view.setOnClickListener {
            val message = getItem(holder.bindingAdapterPosition) ?: return@setOnClickListener
            if (selection.isNotEmpty()) {
                toggleSelection(message.id)
                notifyItemChanged(holder.bindingAdapterPosition)
            } else {
                itemClicks.onNext(message.id)
            }
        }
        view.setOnLongClickListener {
            val message = getItem(holder.bindingAdapterPosition) ?: return@setOnLongClickListener false
            toggleSelection(message.id)
            notifyItemChanged(holder.bindingAdapterPosition)
            true
        }
        return holder
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val message = getItem(position) ?: return
        val previous = if (position > 0) getItem(position - 1) else null
        val next = if (position < itemCount - 1) getItem(position + 1) else null

        holder.itemView.isActivated = message.id in selection

        // The time above the first message and after a pause of ten minutes.
        val showTime = previous == null || message.date - previous.date >= TIME_GAP
        holder.txtTimeStamp?.visibility = if (showTime) View.VISIBLE else View.GONE
        holder.txtTimeStamp?.text = dateFormat.getMessageTimestamp(message.date)

        val text = message.getSummary() ?: ""
        holder.txtBody?.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        holder.txtBody?.text = text

        if (message.isMe()) {
            holder.txtBody?.backgroundTintList = ColorStateList.valueOf(theme.theme)
            holder.txtBody?.setTextColor(theme.textPrimary)
            holder.txtStatus?.visibility = if (next == null || message.failed()) View.VISIBLE else View.GONE
            holder.txtStatus?.setText(
                when {
                    message.failed() -> R.string.message_status_failed
                    message.sending() -> R.string.message_status_sending
                    message.delivered() -> R.string.message_status_delivered
                    else -> R.string.message_status_sent
                }
            )
        } else {
            // The sender's avatar shows beside the last of a run of messages from them.
            val sameSenderNext = next != null && !next.isMe() && next.address == message.address
            holder.ivProfile?.visibility = if (sameSenderNext) View.INVISIBLE else View.VISIBLE
            val conversation = data?.first as? Conversation
            val recipient = conversation?.recipients?.firstOrNull { phoneNumberUtils.compare(it.address, message.address) }
            holder.ivProfile?.setRecipient(recipient)
        }

        // The parts of an MMS (images, videos, cards, files) in the message's parts list; a tap
        // on an image or video opens it full screen.
        val parts = message.parts.filter { !it.type.startsWith("text/plain") && it.type != "application/smil" }
        val partsAdapter = if (parts.isEmpty() || holder.rvAttachments == null) null else partsAdapterFor(holder)
        if (partsAdapter != null) {
            holder.ivThumbs?.visibility = View.GONE
            holder.rvAttachments.visibility = View.VISIBLE
            partsAdapter.quickmodelmsg = message
            partsAdapter.previousMessage = previous
            partsAdapter.nextMessage = next
            partsAdapter.data = parts.map { PartItem(it) }
        } else {
            holder.rvAttachments?.visibility = View.GONE
            val image = parts.firstOrNull { it.type.startsWith("image") || it.type.startsWith("video") }
            if (image != null && holder.ivThumbs != null) {
                holder.ivThumbs.visibility = View.VISIBLE
                Glide.with(context).load(image.contentUri()).into(holder.ivThumbs)
                holder.ivThumbs.setOnClickListener { partClicks.onNext(image.id) }
            } else {
                holder.ivThumbs?.visibility = View.GONE
            }
        }

        // The SIM a message used, when the phone has more than one.
        val sims = subscriptionManager.activeSubscriptionInfoList ?: emptyList()
        val sim = sims.firstOrNull { it.subscriptionId == message.subId }
        holder.tvSimIndex?.visibility = if (sims.size > 1 && sim != null) View.VISIBLE else View.GONE
        holder.tvSimIndex?.text = sim?.let { (it.simSlotIndex + 1).toString() }
        holder.imgSim?.visibility = holder.tvSimIndex?.visibility ?: View.GONE
    }

    /** The parts list of a row, made once per row by the provider; media taps open the viewer. */
    private fun partsAdapterFor(holder: MessageViewHolder): MultiTypeAdapter? {
        (holder.rvAttachments.adapter as? MultiTypeAdapter)?.let { return it }
        val adapter = partsAdapterProvider?.get() as? MultiTypeAdapter ?: return null
        holder.rvAttachments.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
        holder.rvAttachments.adapter = adapter
        adapter.mergedEvents.subscribe { event -> if (event is Long) partClicks.onNext(event) }
        return adapter
    }

    companion object {
        const val VIEW_TYPE_IN = 0
        const val VIEW_TYPE_OUT = 1
        private const val TIME_GAP = 10 * 60 * 1000L
    }
}
