package calbetec

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.raldavex.messenger.R

/**
 * A message row of the caller-ID screen's message list; tapping it opens the conversation.
 */
class CallerMsgListHolder(view: View, val fragment: Fragment) : RecyclerView.ViewHolder(view) {
    val body: TextView = view.findViewById(R.id.tvSmsBody)
    val date: TextView = view.findViewById(R.id.tvSmsDate)
    val direction: TextView = view.findViewById(R.id.tvSmsDirection)
}
