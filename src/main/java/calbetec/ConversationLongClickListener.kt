package calbetec

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A long press on a conversation row selects it (or takes it out of the selection). */
class ConversationLongClickListener(
    private val holder: ConversationViewHolder,
    private val adapter: ConversationAdapter
) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return false
        val conversation = adapter.getItem(position) ?: return false
        adapter.toggleSelection(conversation.id, true)
        holder.itemView.isActivated = adapter.selectedIds.contains(conversation.id)
        return true
    }
}
