/*
 * Handles taps on a conversation row and on its copy-code chip, choosing the behaviour from an
 * action code fixed at construction. The two public constructors take the same arguments in
 * opposite order, so swapping adapter and holder switches between copying the code and opening the
 * conversation. Both actions read the holder's state at click time.
 */
package calbetec

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.raldavex.messenger.R

class ConversationClickListener private constructor(
        private val action: Int,
        private val holder: ConversationViewHolder,
        private val adapter: ConversationAdapter)
    : View.OnClickListener {

    /** Copies the digits of the OTP shown in [holder] to the clipboard. */
    constructor(adapter: ConversationAdapter, holder: ConversationViewHolder) : this(ACTION_COPY_OTP, holder, adapter)

    /** Toggles the selection of the conversation in [holder], or opens it when the selection was not toggled. */
    constructor(holder: ConversationViewHolder, adapter: ConversationAdapter) : this(ACTION_OPEN_CONVERSATION, holder, adapter)

    companion object {
        private const val ACTION_COPY_OTP = 0
        private const val ACTION_OPEN_CONVERSATION = 1
    }

    override fun onClick(view: View) {
        when (action) {
            ACTION_COPY_OTP -> copyOtp()
            else -> openConversation()
        }
    }

    private fun copyOtp() {
        // Every digit in the shown text is kept, including any that belong to the label's own
        // wording. When there are no digits, nothing is copied and no toast appears.
        val otp = holder.otpView?.text.toString()
        var code = ""
        for (char in otp) {
            if (char.isDigit()) {
                code += char
            }
        }
        if (code.isNotEmpty()) {
            val clipboardManager = adapter.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("Numbers", code)
            clipboardManager.setPrimaryClip(clipData)
            Toast.makeText(adapter.context, adapter.context.getString(R.string.copied), Toast.LENGTH_SHORT).show()
        }

    }

    private fun openConversation() {
        val position = holder.bindingAdapterPosition
        // NO_POSITION occurs while the holder is not bound to an adapter position, for example
        // during removal, and the click is ignored then.
        if (position != RecyclerView.NO_POSITION) {
            val conversation = adapter.getItem(position) ?: return
            // When toggleSelection returns true, the tap only refreshes the row's activated state.
            // Otherwise the conversation is opened through navigator.
            if (adapter.toggleSelection(conversation.id, false)) {
                holder.itemView.isActivated = adapter.selectedIds.contains(conversation.id)
            } else {
                adapter.navigator.showConversation(conversation.id)
            }
        }
    }
}
