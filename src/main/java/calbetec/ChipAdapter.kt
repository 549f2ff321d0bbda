package calbetec

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldavex.messenger.R
import io.reactivex.subjects.PublishSubject

/**
 * The recipients of a new message as chips (avatar and name); a tap on a chip takes the
 * recipient off (on [source]).
 */
class ChipAdapter() : RecyclerView.Adapter<ContactChipViewHolder>() {

    /** The kind argument of the graph's constructor call; there is one kind. */
    constructor(kind: Int) : this()

    @JvmField
    val source: PublishSubject<Recipient> = PublishSubject.create()

    var data: List<Recipient> = emptyList()
        set(value) {
            if (field == value) return
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactChipViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.itm_chip, parent, false)
        val holder = ContactChipViewHolder(view)
        view.setOnClickListener {
            data.getOrNull(holder.bindingAdapterPosition)?.let(source::onNext)
        }
        return holder
    }

    override fun onBindViewHolder(holder: ContactChipViewHolder, position: Int) {
        val recipient = data[position]
        holder.avatar.setRecipient(recipient)
        holder.nameView.text = recipient.displayName()
    }
}
