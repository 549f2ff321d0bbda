/*
 * Shows scheduled messages from a live Realm collection in a RecyclerView, one row per message
 * with recipients, scheduled time, body and an attachment strip. A change listener is kept on the
 * current collection and is moved whenever the collection is replaced, and each change redraws the
 * whole list. Row clicks publish the message id on clickSubject, and emptyView is toggled whenever
 * the item count is read.
 */
package calbetec

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldavex.messenger.R
import com.raldavex.messenger.general.exts.Quick_date_format
import com.raldavex.messenger.reposms.ContactRepositoryImpl
import com.raldavex.messenger.util.Number_util
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.realm.OrderedRealmCollection
import java.util.concurrent.Callable

class ScheduledMessageAdapter(
    val context: Context,
    val contactRepository: ContactRepositoryImpl?,
    val quickdateformat: Quick_date_format,
    val numberUtil: Number_util
) : BaseRealmAdapter<ScheduledMessage, RecyclerView.ViewHolder>() {

    init {
        BehaviorSubject.create<Any>()
    }

    /**
     * Negative positions are logged and give null instead of reaching the base lookup, and every
     * other position goes to the base adapter.
     */
    override fun getItem(position: Int): ScheduledMessage? {
        if (position < 0) {
            DebugLog.warn("Only indexes >= 0 are allowed. Input was: $position")
            return null
        }
        return super.getItem(position)
    }

    /** The same lookup under the name the click listener uses. */
    fun getItemAt(position: Int): ScheduledMessage? = getItem(position)

    /**
     * Emits the id of the message in each clicked row.
     */
    val clickSubject: PublishSubject<Long> = PublishSubject.create()
    var itemView: View? = null
    /** Shown while the list has no message; it follows the list's data. */
    var emptyView: View? = null

    /**
     * Reading the count also sets emptyView: with 0 items it is visible, and with 3 items it is
     * hidden.
     */
    override fun getItemCount(): Int = super.getItemCount().also {
        emptyView?.visibility = if (it == 0) View.VISIBLE else View.GONE
    }

    /**
     * Each change in the watched collection redraws every row.
     */
    val changeListener: (OrderedRealmCollection<ScheduledMessage>) -> Unit = {
        notifyDataSetChanged()
    }
    val listUpdater = lazy {
        object : Callable<Void?> {
            override fun call(): Void? {
                notifyDataSetChanged()
                return null
            }
        }
    }
    val lifecycleHelper = AdapterCallback(this, 1)
    /**
     * A single pool is shared by the attachment lists of all rows, so attachment item views are
     * reused across rows.
     */
    val recycledViewPool = ViewHolderPool()

    // Moves the change listener from the old collection to the new one before handing it to the base adapter.
    override fun updateCollection(col: OrderedRealmCollection<ScheduledMessage>?) {
        // Replacing a collection with itself does nothing, so no listener is removed, added twice
        // or fired.
        if (data === col) return
        removeCollectionListener(data)
        addCollectionListener(col)
        // Notifies once for the new collection before the base adapter takes it, and null gives no
        // notification.
        col?.let { changeListener(it) }
        super.updateCollection(col)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The registration made on attach is undone in onDetachedFromRecyclerView.
        addCollectionListener(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.scheduled_message_list_item, parent, false)
        // Each row gets its own attachment adapter, while the view pool below is shared.
        view.findViewById<RecyclerView>(R.id.rv_attachments).adapter = Attach_Adp_msg(context)
        view.findViewById<RecyclerView>(R.id.rv_attachments).setRecycledViewPool(recycledViewPool)
        val holder = MessageGroupViewHolder(view)
        view.setOnClickListener {
            // adapterPosition is NO_POSITION while the row is not laid out or is being removed,
            // and such clicks, like positions with no item, are ignored.
            val pos = holder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) getItem(pos)?.let { clickSubject.onNext(it.id) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as MessageGroupViewHolder
        // With no item, the holder keeps whatever it showed before.
        val item = getItem(position) ?: return
        h.avatars.setQuickreceipts(item.recipients.map { Recipient(address = it) })
        // Recipients are joined by bare commas, so recipients a and b show as a,b.
        h.recipients.text = item.recipients.joinToString(separator = ",") { it }
        h.dateText.text = quickdateformat.getScheduledTimestamp(item.date)
        h.bodyText.text = item.body

        val attachAdapter = h.attachmentsRecycler.adapter as Attach_Adp_msg
        // Each attachment string is parsed as a Uri, and the strip is hidden when there are none.
        val uris = item.attachments.map { Uri.parse(it) }
        attachAdapter.submitList(uris)
        h.attachmentsRecycler.setVisibility(if (!item.attachments.isEmpty()) View.VISIBLE else View.GONE)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        removeCollectionListener(data)
    }

    fun addCollectionListener(col: OrderedRealmCollection<ScheduledMessage>?) {
        // Only LiveResults and LiveList can take the listener, so other collections and null stay
        // unwatched. The early return keeps a collection matching both types from getting the
        // listener twice.
        if (col is LiveResults<ScheduledMessage>) {
            col.addChangeListener(changeListener)
            return
        }
        if (col is LiveList<ScheduledMessage>) {
            col.addChangeListener(changeListener)
        }
    }

    fun removeCollectionListener(col: OrderedRealmCollection<ScheduledMessage>?) {
        // Mirrors addCollectionListener, so the listener is removed from the same kinds of
        // collection it was added to.
        if (col is LiveResults<ScheduledMessage>) {
            col.removeChangeListener(changeListener)
            return
        }
        if (col is LiveList<ScheduledMessage>) {
            col.removeChangeListener(changeListener)
        }
    }
}
