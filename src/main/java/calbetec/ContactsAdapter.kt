package calbetec

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldavex.messenger.R
import com.raldavex.messenger.general.exts.Quick_color
import com.raldavex.messenger.reposms.Chat_repo
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * The rows of the contact picker: recent conversations, starred contacts, contact groups and
 * contacts, each with its avatar, name and (for a contact) number. A tap emits the row's item on
 * [clicks], a long press on [longClicks].
 */
class ContactsAdapter(
    private val colors: Quick_color,
    private val conversationRepo: Chat_repo
) : RecyclerView.Adapter<GroupViewHolder>() {

    @JvmField
    val clicks: Subject<Any> = PublishSubject.create()
    @JvmField
    val longClicks: Subject<Any> = PublishSubject.create()

    /** Contacts by their photo/lookup URI, for names of recents that have no contact row yet. */
    var contactMap: Map<Uri, Contact2> = emptyMap()

    var data: List<Any> = emptyList()
        set(value) {
            if (field === value) return
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.itm_contact, parent, false)
        val holder = GroupViewHolder(view)
        view.setOnClickListener { data.getOrNull(holder.bindingAdapterPosition)?.let(clicks::onNext) }
        view.setOnLongClickListener {
            data.getOrNull(holder.bindingAdapterPosition)?.let(longClicks::onNext)
            true
        }
        return holder
    }

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        holder.ivIcon?.visibility = View.GONE
        holder.txtIndex?.visibility = View.GONE
        when (val item = data[position]) {
            is Conversation -> {
                holder.ivAvatar.setQuickreceipts(item.recipients)
                holder.tvTitle.text = item.resolveTitle()
                holder.subtitle.text = item.recipients.joinToString { it.address }
            }
            is ContactGroup -> {
                holder.ivAvatar.setQuickreceipts(item.contacts.map { Recipient(0L, it.numbers.firstOrNull()?.address ?: "", it, 0L, 9) })
                holder.tvTitle.text = item.title
                holder.subtitle.text = item.contacts.joinToString { it.name }
            }
            is Contact2 -> {
                holder.ivAvatar.setQuickreceipts(listOf(Recipient(0L, item.numbers.firstOrNull()?.address ?: "", item, 0L, 9)))
                holder.tvTitle.text = item.name
                holder.subtitle.text = item.numbers.firstOrNull()?.address
            }
            is Recipient -> {
                holder.ivAvatar.setQuickreceipts(listOf(item))
                holder.tvTitle.text = item.displayName()
                holder.subtitle.text = item.address
            }
        }
        holder.subtitle.visibility = if (holder.subtitle.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
