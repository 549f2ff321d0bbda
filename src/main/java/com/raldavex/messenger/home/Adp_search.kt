package com.raldavex.messenger.home

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spannable
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import calbetec.BaseDataAdapter
import calbetec.LazyValue
import calbetec.SearchResult
import calbetec.SwitchCallable
import calbetec.SwitchClickListener
import com.raldavex.messenger.R
import com.raldavex.messenger.general.Nav_Msg
import com.raldavex.messenger.general.exts.Quick_color
import com.raldavex.messenger.general.exts.Quick_date_format

/**
 * The search results of the main screen. The query is highlighted in the names; a result found in
 * messages shows how many matched, else the last message. A tap opens the conversation.
 */
class Adp_search(
    colors: Quick_color,
    private val context: Context,
    private val dateFormat: Quick_date_format,
    private val navigator: Nav_Msg
) : BaseDataAdapter<SearchResult, Base_search_holder>(0) {

    private val highlightColor by LazyValue(SwitchCallable(colors, 1))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Base_search_holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.itm_search, parent, false)
        val holder = Base_search_holder(view)
        view.setOnClickListener(SwitchClickListener(5, holder, this))
        return holder
    }

    override fun onBindViewHolder(holder: Base_search_holder, position: Int) {
        val result = getItem(position)
        val conversation = result.conversation

        holder.avatars.setQuickreceipts(conversation.recipients)

        val title = SpannableString(conversation.resolveTitle() ?: "")
        var index = title.indexOf(result.query, ignoreCase = true)
        while (index >= 0) {
            title.setSpan(BackgroundColorSpan(highlightColor as Int), index, index + result.query.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            index = title.indexOf(result.query, index + result.query.length, true)
        }
        holder.title.text = title

        holder.date.text = conversation.date.takeIf { it > 0 }?.let(dateFormat::getConversationTimestamp)

        holder.snippet.text = when (result.messages) {
            0 -> conversation.snippet
            else -> context.resources.getQuantityString(R.plurals.main_message_results, result.messages, result.messages)
        }
    }

    override fun areItemsTheSame(oldItem: Any?, newItem: Any?): Boolean {
        oldItem as SearchResult
        newItem as SearchResult
        return oldItem.conversation.id == newItem.conversation.id && (oldItem.messages > 0) == (newItem.messages > 0)
    }

    companion object {
        /** The highlight of the query: the theme colour, light. */
        @JvmStatic
        fun create(colors: Quick_color): Int {
            val theme = colors.theme().theme
            return Color.argb(0x40, Color.red(theme), Color.green(theme), Color.blue(theme))
        }

        /** A result tapped: its conversation opens. */
        @JvmStatic
        fun handleClick(holder: Base_search_holder?, adapter: Adp_search?, view: android.view.View?) {
            if (holder == null || adapter == null) return
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return
            val result = adapter.getItem(position)
            adapter.navigator.showConversation(result.conversation.id)
        }
    }
}
