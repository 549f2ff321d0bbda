package calbetec

import android.content.Intent
import android.os.Bundle
import android.provider.Telephony
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.raldavex.messenger.R

/**
 * The recent messages with the caller on the caller-ID screen, newest first.
 */
class MultiViewAdapter(
    private val fragment: SmsListFragment,
    private val activity: FragmentActivity
) : RecyclerView.Adapter<CallerMsgListHolder>() {

    private val items = ArrayList<CallerItem>()

    fun submitList(list: List<CallerItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallerMsgListHolder =
        CallerMsgListHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_ci_sms, parent, false),
            fragment
        )

    override fun onBindViewHolder(holder: CallerMsgListHolder, position: Int) {
        val item = items[position]
        holder.body.text = item.body
        holder.date.text = DateUtils.getRelativeTimeSpanString(
            item.date, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS
        )
        holder.direction.setText(
            if (item.type == Telephony.Sms.MESSAGE_TYPE_INBOX) R.string.ci_msg_received else R.string.ci_msg_sent
        )
        holder.itemView.setOnClickListener { openConversation(item) }
    }

    /**
     * A tap opens the conversation of the message and closes the caller-ID screen, so back from
     * the conversation does not return to it (the step SwitchClickListener's caller-message case
     * reads).
     */
    private fun openConversation(item: CallerItem) {
        AnalyticsLogger.instance.logEvent(Bundle(), "CallerMsgList_onItemClicked")
        val intent = Intent(activity, com.raldavex.messenger.All_ui.msgcompose.Act__compose::class.java)
            .putExtra("threadId", item.threadId)
            .putExtra("whereTO", "CAll_SCREEN")
        fragment.startActivity(intent)
        activity.finish()
    }
}
