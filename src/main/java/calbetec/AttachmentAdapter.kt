package calbetec

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.raldavex.messenger.R
import com.raldavex.messenger.general.exts.getDisplayName
import io.reactivex.subjects.PublishSubject

/**
 * The attachments of the message being written, each with a button that takes it off (on
 * [source]): images as thumbnails, contact cards by name.
 */
class AttachmentAdapter(private val context: Context) : RecyclerView.Adapter<AttachmentAdapter.AttachmentHolder>() {

    class AttachmentHolder(view: View) : RecyclerView.ViewHolder(view) {
        val thumbnail: ImageView = view.findViewById(R.id.iv_thumbnail)
        val name: TextView = view.findViewById(R.id.txt_name)
        val remove: View = view.findViewById(R.id.img_cancel)
    }

    @JvmField
    val source: PublishSubject<AttachmentDraft> = PublishSubject.create()

    var data: List<AttachmentDraft> = emptyList()
        set(value) {
            if (field === value) return
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.itm_attachment, parent, false)
        val holder = AttachmentHolder(view)
        holder.remove.setOnClickListener {
            data.getOrNull(holder.bindingAdapterPosition)?.let(source::onNext)
        }
        return holder
    }

    override fun onBindViewHolder(holder: AttachmentHolder, position: Int) {
        when (val attachment = data[position]) {
            is AttachmentItem -> {
                holder.name.visibility = View.GONE
                holder.thumbnail.visibility = View.VISIBLE
                Glide.with(context).load(attachment.uri).into(holder.thumbnail)
            }
            is VCard -> {
                holder.thumbnail.visibility = View.GONE
                holder.name.visibility = View.VISIBLE
                val card = ContactCardReader(java.io.StringReader(attachment.vCard)).readNext()
                holder.name.text = card?.getDisplayName() ?: context.getString(R.string.compose_contact_card)
            }
        }
    }
}
