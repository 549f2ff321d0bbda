package calbetec

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.raldavex.messenger.R
import com.syledor.callerid.db.entity.ReminderEntity

/**
 * Rows of the reminder list: title, message and time; the bin deletes the reminder, tapping the
 * row marks it as seen.
 */
class ReminderAdapter(
    private val onDelete: (ReminderEntity) -> Unit,
    private val onRead: (ReminderEntity) -> Unit
) : ListAdapter<ReminderEntity, ReminderAdapter.ReminderHolder>(DIFF) {

    class ReminderHolder(view: View) : RecyclerView.ViewHolder(view) {
        val colorView: View = view.findViewById(R.id.vReminderColor)
        val title: TextView = view.findViewById(R.id.tvReminderTitle)
        val message: TextView = view.findViewById(R.id.tvReminderMessage)
        val time: TextView = view.findViewById(R.id.tvReminderTime)
        val delete: ImageView = view.findViewById(R.id.ivReminderDelete)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReminderHolder =
        ReminderHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_ci_reminder, parent, false))

    override fun onBindViewHolder(holder: ReminderHolder, position: Int) {
        val reminder = getItem(position)
        holder.title.text = reminder.title.orEmpty()
        val message = (reminder.message ?: reminder.description).orEmpty()
        holder.message.text = message
        holder.message.visibility = if (message.isEmpty()) View.GONE else View.VISIBLE
        holder.time.text = when {
            reminder.time != null -> listOfNotNull(reminder.fullDate, reminder.time).joinToString(" ")
            else -> "${reminder.date.orEmpty()} ${reminder.hour.orEmpty()}:${reminder.minute.orEmpty()}".trim()
        }
        holder.colorView.visibility = if (reminder.color != 0) View.VISIBLE else View.INVISIBLE
        if (reminder.color != 0) holder.colorView.setBackgroundColor(reminder.color)
        holder.title.alpha = if (reminder.isRead) 0.6f else 1f
        holder.delete.setOnClickListener { onDelete(reminder) }
        holder.itemView.setOnClickListener { onRead(reminder) }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ReminderEntity>() {
            override fun areItemsTheSame(oldItem: ReminderEntity, newItem: ReminderEntity) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: ReminderEntity, newItem: ReminderEntity) = oldItem == newItem
        }
    }
}
