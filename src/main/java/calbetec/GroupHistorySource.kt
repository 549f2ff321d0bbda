package calbetec

import com.raldavex.messenger.activitys.Act_contact

/** Finds the title and subtitle of a group from its message history. */
interface GroupHistorySource {
    suspend fun loadGroupHistoryTitleSubtitle(screen: Act_contact, group: GroupRow): kotlin.Pair<String?, String?>?
}
