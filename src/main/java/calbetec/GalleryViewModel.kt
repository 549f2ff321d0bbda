package calbetec

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.raldavex.messenger.general.Nav_Msg
import com.raldavex.messenger.reposms.Chat_repo
import com.raldavex.messenger.reposms.Repo_msg_

/**
 * The full-screen media viewer's logic: the media of the conversation the opened part belongs to,
 * the conversation's name as title, the bars shown or hidden, and save, share, forward and open of
 * the current page.
 */
class GalleryViewModel(
    partId: Long,
    private val context: Context,
    val conversationRepo: Chat_repo,
    val repo: Repo_msg_,
    val nav: Nav_Msg,
    permissions: Any?
) : BaseViewModel<ChatState>(ChatState()) {

    /** Runtime permission checks of the viewer (save needs storage on old phones). */
    class Permissions(private val context: Context) {
        fun check(permission: String): Boolean =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    val permissions = Permissions(context)

    init {
        val threadId = repo.get_Message_Part(partId)?.threadId
        if (threadId != null) {
            val parts = repo.get_Parts_Conversation(threadId)
            val title = conversationRepo.loadConversation(threadId)?.resolveTitle()
            newState { copy(partsConversation = parts, title = title) }
        }
    }

    /** The bars show or hide. */
    fun toggleVisibility() {
        newState { copy(visible = !visible) }
    }
}
