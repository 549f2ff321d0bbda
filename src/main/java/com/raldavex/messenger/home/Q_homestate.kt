package com.raldavex.messenger.home

import calbetec.Conversation
import calbetec.RealmResults
import calbetec.SearchResult
import com.raldavex.messenger.reposms.Repo_sync

/**
 * What the main screen shows: the page (inbox, archive or search results), the drawer, the rating
 * card, the sync progress, and which of the default-SMS role and the permissions are missing.
 */
data class Q_homestate(
    val hasError: Boolean = false,
    val page: Q_page = Q_inbox(),
    val drawerOpen: Boolean = false,
    val upgraded: Boolean = false,
    val showRating: Boolean = false,
    val syncing: Repo_sync.SyncProgress = Repo_sync.SyncProgress.Idle.INSTANCE,
    val defaultSms: Boolean = true,
    val smsPermission: Boolean = true,
    val contactPermission: Boolean = true
)

/** A page of the main screen. */
sealed class Q_page

/** The conversations that are not archived; the flags say what the selection menu offers. */
data class Q_inbox(
    val addContact: Boolean = false,
    val markPinned: Boolean = true,
    val markRead: Boolean = false,
    val data: RealmResults<Conversation>? = null,
    val selected: Int = 0
) : Q_page()

/** The archived conversations. */
data class Q_Archiv(
    val addContact: Boolean = false,
    val markPinned: Boolean = true,
    val markRead: Boolean = false,
    val data: RealmResults<Conversation>? = null,
    val selected: Int = 0
) : Q_page()

/** The conversations found for a search; data is null while the search runs. */
data class Q_searching(
    val loading: Boolean = false,
    val data: List<SearchResult>? = null
) : Q_page()
