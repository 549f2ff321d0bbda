/*
 * Binds conversation rows for a RecyclerView list backed by RealmSelectableAdapter.
 * onCreateViewHolder picks a bold, unread-styled layout or a plain one from getItemViewType, and
 * attaches ConversationClickListener and ConversationLongClickListener to each row once.
 * onBindViewHolder then fills the avatar, snippet, time, title or draft, pinned marker and
 * selection state, and signals Home_act's handler. It also scans the last incoming message for a
 * one-time code and offers to copy it. Selection lives in selectedIds, which the click listener
 * changes through toggleSelection, so binding and clicking share that state.
 */
package calbetec

import android.content.Context
import android.graphics.Typeface
import android.os.Message
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.raldavex.messenger.R
import com.raldavex.messenger.general.Nav_Msg
import com.raldavex.messenger.general.Qu_msg_txtview
import com.raldavex.messenger.general.exts.resolveThemeColor
import com.raldavex.messenger.general.exts.Quick_color
import com.raldavex.messenger.general.exts.Quick_date_format
import com.raldavex.messenger.home.Home_act
import com.raldavex.messenger.util.Number_util
import java.util.regex.Matcher
import java.util.regex.Pattern

class ConversationAdapter(
        colors: Quick_color,
        val context: Context,
        private val quickDateFormat: Quick_date_format,
        val navigator: Nav_Msg,
        private val phoneNumberUtils: Number_util)
    : RealmSelectableAdapter<Conversation, ConversationViewHolder>() {

    init {
        // Stable ids keep rows and their animations tied to a conversation, and getItemId below
        // supplies them from the conversation id.
        setHasStableIds(true)
    }

    companion object {
        /**
         * These are the view types returned by getItemViewType: OUTGOING for unread or null items
         * and INCOMING for read ones. Only OUTGOING rows get the bold styling in
         * onCreateViewHolder.
         */
        const val VIEW_TYPE_MESSAGE_INCOMING = 0
        const val VIEW_TYPE_MESSAGE_OUTGOING = 1
    }

    /**
     * A position with no item yields -1.
     */
    override fun getItemId(position: Int) = getItem(position)?.id ?: -1L

    override fun getItemViewType(position: Int): Int {
        // The bold layout with the unread dot is for unread conversations; a null item gets it too.
        return if (getItem(position)?.unread != false) {
           VIEW_TYPE_MESSAGE_OUTGOING
        } else {
            VIEW_TYPE_MESSAGE_INCOMING

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):  ConversationViewHolder {
        val inflater = LayoutInflater.from(parent.context)


        val listView = inflater.inflate(R.layout.itm_conv_list, parent, false)



        // Unread styling is applied once at inflation, not on bind. It stays correct because
        // RecyclerView only recycles a holder into rows of the same view type, so a bold view
        // never lands on a read conversation.
        if (viewType == VIEW_TYPE_MESSAGE_OUTGOING) {
            val colorPrimary = parent.context.resolveThemeColor(android.R.attr.textColorPrimary)

             listView.findViewById<Qu_msg_txtview>(R.id.tv_snippet).setTypeface(listView.findViewById<Qu_msg_txtview>(R.id.tv_snippet).typeface, Typeface.BOLD)

            listView.findViewById<Qu_msg_txtview>(R.id.tv_snippet).setTextColor(colorPrimary)

            listView.findViewById<Qu_msg_txtview>(R.id.tv_snippet).maxLines = 3

             listView.findViewById<View>(R.id.iv_unread).visibility = View.VISIBLE

             listView.findViewById<Qu_msg_txtview>(R.id.txt_date).setTypeface(listView.findViewById<Qu_msg_txtview>(R.id.txt_date).typeface, Typeface.BOLD)

             listView.findViewById<Qu_msg_txtview>(R.id.txt_date).setTextColor(colorPrimary)


        }

        val viewHolder =  ConversationViewHolder(listView)

        // Listeners are attached once per holder. The click listener looks up the position when
        // tapped, so it stays valid after the holder is rebound.
        viewHolder.itemView.setOnClickListener(ConversationClickListener(viewHolder, this))
        viewHolder.itemView.setOnLongClickListener(ConversationLongClickListener(viewHolder, this))
        return viewHolder
    }


    override fun onBindViewHolder(holder: ConversationViewHolder, position: Int) {
        val otpView = holder.otpView
        val copyOtpView = holder.copyOtpViewView
        val draftView = holder.draftView
        val snippetView = holder.snippetView

        val conversation = getItem(position)
        conversation?.let {
            val message = it.lastMessage

            // Sends what = 1 to Home_act's static handler when the adapter has items and what = 2
            // otherwise, and sends nothing while that handler is null. This runs on every bind, so
            // the handler receives repeated messages.
            if (itemCount > 0) {
                if (Home_act.home_mHandler != null) {
                    val message = Message()
                    message.what = 1
                    Home_act.home_mHandler?.sendMessage(message)
                }
            } else {
                if (Home_act.home_mHandler != null) {
                    val message = Message()
                    message.what = 2
                    Home_act.home_mHandler?.sendMessage(message)
                }
            }

            val viewSelection = holder.selectionView
            val t: Long = it.id
            // Selection is read again from selectedIds on every bind, since a recycled holder may
            // still show the activated state of another conversation.
            viewSelection.isActivated = selectedIds.contains(t)

            holder.avatarView?.setQuickreceipts(it.contacts())
            // The snippet is fully opaque when the last message was sent by the user and dimmed to
            // 0.7 otherwise.
            if (it.lastMessage?.isMe() == true) {

                snippetView?.alpha = 1.0f

            } else {
                snippetView?.alpha = 0.7f
            }

            val spannable = SpannableStringBuilder()
            spannable.append(it.snippet)
            snippetView?.text = SpannedString(spannable)

            // A missing message or a date of 0 or less yields null, which clears the time text
            // instead of leaving a recycled value.
            holder.timeView?.text = message?.date?.takeIf { s -> s > 0 }?.let { s ->
                quickDateFormat.getConversationTimestamp(s)
            }

            holder.titleView?.let { titleView ->
                val title: String? = when {
                    // When the last message is the user's, the title becomes the sender_you string
                    // formatted with that message's body. The draft label is hidden here even if a
                    // draft exists.
                    message?.isMe() == true && message != null -> {
                        draftView?.visibility = View.GONE
                        when {
                            message.isMe() -> {
                                context.getString(R.string.sender_you, message.body)
                            }
                            else -> message.body
                        }
                    }
                    // A non-empty draft takes the title and shows the draft label. Otherwise the
                    // label is hidden again and the conversation's title is used.
                    it.draft.isNotEmpty() -> {
                        draftView?.visibility = View.VISIBLE
                        val spannable = SpannableStringBuilder()
                        spannable.append(context.getString(R.string.sms_draft))
                        draftView?.text = SpannedString(spannable)
                        it.draft
                    }
                    else -> {
                        draftView?.visibility = View.GONE



                        it.resolveTitle()

                    }
                }



                titleView.text = title
            }
            holder.pinnedView?.isVisible = it.pinned
            // The code chip is hidden and emptied before every scan, so a recycled holder never
            // keeps an earlier row's code when this message has none.
            copyOtpView?.visibility = View.GONE
            otpView?.text = ""
            var otp = ""
            if (message != null) {
                // Only incoming messages are scanned, and only when they are non-empty, do not
                // start with '+', and contain one of the listed keyword spellings. The keyword
                // check is case-sensitive, so only these exact spellings count.
                if (!message.isMe()) {
                    val messages = message.body
                    if (messages.isNotEmpty()) {
                        if (messages.startsWith("+") == false) {
                            if (messages.contains("otp") || messages.contains("OTP") || messages.contains("Code") || messages.contains("Otp") || messages.contains("CODE") || messages.contains("code") || messages.contains("verification") || messages.contains("Verification") || messages.contains("Password") || messages.contains("password")) {
                                // Try a 6-digit code first, then 5 digits, then 4 digits; digits may be separated by whitespace
                                val pattern = Pattern.compile("\\b\\d\\s*\\d\\s*\\d\\s*\\d\\s*\\d\\s*\\d\\b")
                                // Example: 'Your OTP is 48 21 93' matches the 6-digit pattern as
                                // '48 21 93', which becomes '482193' once whitespace is removed.
                                // The word boundaries reject longer runs, so '1234567' matches
                                // none of the three patterns and no code is shown.
                                val matcher: Matcher = pattern.matcher(messages)
                                val found: Boolean = matcher.find(0)
                                var numberwithspace: Matcher? = null
                                var isnumberpart = false
                                if (found == true) {
                                    numberwithspace = matcher
                                }
                                if (numberwithspace != null) {
                                    if (numberwithspace.group().isNotEmpty()) {
                                        isnumberpart = true
                                        otp = numberwithspace.group()
                                        val pattern: Pattern = Pattern.compile("\\s")
                                        val matcher: Matcher = pattern.matcher(otp)
                                        otp = matcher.replaceAll("")

                                    }

                                }
                                if (isnumberpart == false) {
                                    // This is the 5-digit fallback: for 'Code 48213' the 6-digit
                                    // search fails and this pattern yields '48213'.
                                    val pattern = Pattern.compile("\\b\\d\\s*\\d\\s*\\d\\s*\\d\\s*\\d\\b")
                                    val matcher: Matcher = pattern.matcher(messages)
                                    val found: Boolean = matcher.find(0)
                                    var numberwithspace: Matcher? = null
                                    if (found == true) {
                                        numberwithspace = matcher
                                    }
                                    if (numberwithspace != null) {
                                        if (numberwithspace.group().isNotEmpty()) {
                                            isnumberpart = true
                                            otp = numberwithspace.group()
                                            val pattern: Pattern = Pattern.compile("\\s")
                                            val matcher: Matcher = pattern.matcher(otp)
                                            otp = matcher.replaceAll("")

                                        }

                                    }
                                }
                                if (isnumberpart == false) {
                                    // This is the last fallback, for 4-digit codes such as '4821'.
                                    // If it also fails, otp stays empty and the chip remains
                                    // hidden.
                                    val pattern = Pattern.compile("\\b\\d\\s*\\d\\s*\\d\\s*\\d\\b")
                                    val matcher: Matcher = pattern.matcher(messages)
                                    val found: Boolean = matcher.find(0)
                                    var numberwithspace: Matcher? = null
                                    if (found == true) {
                                        numberwithspace = matcher
                                    }
                                    if (numberwithspace != null) {
                                        otp = numberwithspace.group()
                                        val pattern: Pattern = Pattern.compile("\\s")
                                        val matcher: Matcher = pattern.matcher(otp)
                                        otp = matcher.replaceAll("")

                                    }
                                }

                                if (otp.isNotEmpty()) {
                                    if (!message.isMe()) {
                                        // The code is shown inside the copy_otp string, and
                                        // ConversationClickListener later copies only the digits
                                        // of this text.
                                        otpView?.text = context.getString(R.string.copy_otp, otp)
                                        copyOtpView?.visibility = View.VISIBLE
                                    }

                                }

                            }
                        }
                    }
                }
            }
            // A new copy listener is attached on every bind. It reads otpView when tapped, so it
            // copies whatever code this holder currently shows.
            copyOtpView?.setOnClickListener(ConversationClickListener(this, holder))
        }

    }

}
