package com.raldavex.messenger.home

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Telephony
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ItemTouchHelper
import apk.tool.patcher.Premium
import calbetec.BaseViewModel
import calbetec.BinaryTransform
import calbetec.CallbackWrapper
import calbetec.ChannelSender
import calbetec.DefaultAppSync
import calbetec.FunctionOneArg
import calbetec.ItemModel
import calbetec.SearchResult
import calbetec.MainViewAction
import calbetec.MainViewCallback
import calbetec.MainViewModelAdapter
import calbetec.MainViewModelInvoker
import calbetec.ReadMessageSource
import calbetec.StateHandler
import calbetec.StateReducer
import calbetec.ValueTransform
import calbetec.ViewModelLambda
import com.raldavex.messenger.R
import com.raldavex.messenger.general.Nav_Msg
import com.raldavex.messenger.reposms.Chat_repo
import com.raldavex.messenger.reposms.Repo_msg_
import com.raldavex.messenger.reposms.Repo_sync
import com.raldavex.messenger.util.Pref_msg
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import java.text.Normalizer
import java.util.concurrent.TimeUnit

/**
 * The main screen's logic: which page shows (inbox, archive, search results), the drawer, the
 * selection menu's actions, swipe actions, the rating card, sync progress and the default-SMS and
 * permission prompts.
 */
class MainViewModel(
    private val context: Context,
    private val conversationRepo: Chat_repo,
    private val messageRepo: Repo_msg_,
    private val syncRepo: Repo_sync,
    private val syncMessages: DefaultAppSync,
    private val markRead: ReadMessageSource,
    private val navigator: Nav_Msg,
    private val prefs: Pref_msg
) : BaseViewModel<Q_homestate>(Q_homestate(page = Q_inbox(data = conversationRepo.LoadConversations()))) {

    init {
        // Sync progress, at most one state change per frame.
        disposables.add(syncRepo.syncProgress
            .sample(16, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .subscribe { progress -> newState { applySyncProgress(progress, this) } })

        newState { applyThirdHomeFlag(Premium.Premium(), this) }

        // The rating card is offered from the fifth visit on, until the user rates or closes it.
        val ratingPrefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val sessions = ratingPrefs.getInt(KEY_SESSIONS, 0) + 1
        ratingPrefs.edit().putInt(KEY_SESSIONS, sessions).apply()
        newState { applyFourthHomeFlag(sessions >= 5 && !ratingPrefs.getBoolean(KEY_RATED, false), this) }

        // With the role and the permissions but nothing synced yet, the phone's messages are read in.
        if (isDefaultSms() && hasReadSms() && hasContacts() && conversationRepo.LoadConversations().isEmpty()) {
            syncInBackground()
        }
        messageRepo.sms_mark_AllSeen()
    }

    /** A full sync of the phone's messages, off the main thread; the badge follows it. */
    private fun syncInBackground() {
        ChannelSender.send(syncMessages, Unit)
    }

    fun isDefaultSms(): Boolean = Telephony.Sms.getDefaultSmsPackage(context) == context.packageName

    fun hasReadSms(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED

    fun hasContacts(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED

    override fun bindView(view: calbetec.Renderer<*>) {
        super.bindView(view)
        view as View_main

        // The role first, then the permissions.
        Observable.just(isDefaultSms()).subscribe(MainViewModelAdapter(0, MainViewCallback(view, 1)))

        // Each return to the screen re-reads the role and permissions; gaining them all starts a sync.
        val permissions = view.activityResumedIntent
            .filter { resumed -> resumed }
            .map { Triple(isDefaultSms(), hasReadSms(), hasContacts()) }
            .distinctUntilChanged()
            .share()
        permissions.scoped(view).subscribe { (defaultSms, smsPermission, contactPermission) ->
            newState { applyFifthHomeFlag(defaultSms, this) }
            newState { applySixthHomeFlag(smsPermission, this) }
            newState { applySeventhHomeFlag(contactPermission, this) }
        }
        permissions.skip(1)
            .filter { (defaultSms, sms, contacts) -> defaultSms && sms && contacts }
            .take(1)
            .scoped(view)
            .subscribe { syncInBackground() }

        // Screens asked for by the intent the main screen was opened with.
        view.onNewIntentIntent.scoped(view).subscribe { intent ->
            when (intent.getStringExtra("screen")) {
                "compose" -> navigator.showConversation(intent.getLongExtra("threadId", 0))
                "blocking" -> navigator.showBlockedConversations()
            }
        }

        // Search: an empty field brings the list back; two letters or more search.
        view.queryChangedIntent
            .debounce(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .map { query -> removeAccents(query) }
            .withLatestFrom(state, BiFunction<CharSequence, Q_homestate, Any> { query, state ->
                MainViewModelInvoker(this, 1).invoke(query, state)
            })
            .map { it as CharSequence }
            .filter { query -> query.length >= 2 }
            .doOnNext { newState { copy(page = Q_searching(loading = true)) } }
            .map { query -> search(query.toString()) }
            .scoped(view)
            .subscribe { data -> newState { copy(page = Q_searching(loading = false, data = data)) } }

        view.composeIntent.scoped(view).subscribe { navigator.showCompose() }

        view.homeIntent
            .withLatestFrom(state, CallbackWrapper(ViewModelLambda(view, this), 0))
            .scoped(view)
            .subscribe()

        view.drawerOpenIntent.scoped(view).subscribe(MainViewModelAdapter(0, MainViewAction(this, view, 4)))

        view.navigationIntent
            .withLatestFrom(state, CallbackWrapper(ViewModelLambda(this, view, 6), 0))
            .map { it as Itm_nav }
            .distinctUntilChanged()
            .scoped(view)
            .subscribe { item ->
                when (item) {
                    Itm_nav.INBOX -> newState { MainViewModel.onInboxState(Q_inbox(data = conversationRepo.LoadConversations()), this) }
                    Itm_nav.ARCHIVED -> newState { MainViewModel.onArchiveState(Q_Archiv(data = conversationRepo.loadArchivedConversations()), this) }
                    else -> Unit
                }
            }

        // Selection menu: archive, unarchive, delete, read/unread, block (variants 0-4), pin/unpin (7).
        for (variant in listOf(0, 1, 2, 3, 4, 7)) {
            view.optionsItemIntent
                .withLatestFrom(view.conversationsSelectedIntent, CallbackWrapper(ViewModelLambda(this, view, variant), 0))
                .scoped(view)
                .subscribe()
        }
        // Menu items of the screen itself (no selection needed).
        view.optionsItemIntent.scoped(view).subscribe(MainViewModelAdapter(2, MainViewAction(this, view, 1)))

        view.plusBannerIntent.scoped(view).subscribe { navigator.showQuicksmsPlusActivity("main_menu") }

        view.rateIntent.scoped(view).subscribe(MainViewModelAdapter(0, MainViewAction(this, view, 0)))

        view.conversationsSelectedIntent
            .withLatestFrom(state, BiFunction<List<Long>, Q_homestate, Any> { selection, state ->
                MainViewModelInvoker(this, 0).invoke(selection, state)
            })
            .scoped(view)
            .subscribe()

        view.confirmDeleteIntent.scoped(view).subscribe(MainViewModelAdapter(1, MainViewAction(this, view, 2)))

        view.swipeConversationIntent.scoped(view).subscribe(MainViewModelAdapter(1, MainViewAction(this, view, 3)))

        // Undo puts the last swiped conversation back.
        view.undoArchiveIntent
            .withLatestFrom(view.swipeConversationIntent, BiFunction<Unit, ItemModel, Long> { _, swipe -> swipe.first as Long })
            .scoped(view)
            .subscribe { threadId -> conversationRepo.loadmark_Unarchived(threadId) }

        view.snackbarButtonIntent
            .withLatestFrom(state, BiFunction<Unit, Q_homestate, Unit> { _, state ->
                when {
                    !state.defaultSms -> view.requestDefaultSms()
                    !state.smsPermission || !state.contactPermission -> view.requestPermissions()
                }
            })
            .scoped(view)
            .subscribe()
    }

    /**
     * The conversations whose name or address has the query, then those with messages that have it
     * (with how many), newest first; case and accents don't matter.
     */
    fun search(query: String): List<SearchResult> {
        val wanted = removeAccents(query).toString()
        val counts = messageRepo.get_AllMessages()
            .filter { removeAccents(it.getSummary() ?: "").contains(wanted, ignoreCase = true) }
            .groupingBy { it.threadId }
            .eachCount()
        return conversationRepo.LoadConversations().mapNotNull { conversation ->
            val byName = removeAccents(conversation.resolveTitle() ?: "").contains(wanted, ignoreCase = true) ||
                conversation.recipients.any { it.address.contains(query) }
            val messages = counts[conversation.id] ?: 0
            when {
                byName -> SearchResult(query, conversation, 0)
                messages > 0 -> SearchResult(query, conversation, messages)
                else -> null
            }
        }.sortedWith(compareByDescending<SearchResult> { it.messages == 0 }.thenByDescending { it.conversation.date })
    }

    private fun <T> Observable<T>.scoped(view: View_main): ObservableSubscribeProxy<T> =
        `as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view as LifecycleOwner)))

    companion object {
        const val SWIPE_ACTION_NONE = 0
        const val SWIPE_ACTION_ARCHIVE = 1
        const val SWIPE_ACTION_DELETE = 2
        const val SWIPE_ACTION_BLOCK = 3
        const val SWIPE_ACTION_CALL = 4
        const val SWIPE_ACTION_READ = 5
        const val SWIPE_ACTION_UNREAD = 6

        /** The main screen's own settings (rating card, offer). */
        const val PREFS = "msgui_home"
        private const val KEY_SESSIONS = "msgui_rating_sessions"
        private const val KEY_RATED = "msgui_rating_done"

        /** The text with accents taken off its letters, so "é" finds "e". */
        @JvmStatic
        fun removeAccents(text: CharSequence): CharSequence =
            Normalizer.normalize(text, Normalizer.Form.NFKD).replace(Regex("\\p{M}"), "")

        // --- The rating card: 0 closes it, 1-2 stars open the feedback screen, 3-5 the store. ---
        @JvmStatic
        fun onCountObserved(viewModel: MainViewModel, view: View_main, stars: Int): Any {
            val ratingPrefs = viewModel.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            ratingPrefs.edit().putBoolean(KEY_RATED, true).apply()
            viewModel.newState { applyFourthHomeFlag(false, this) }
            when {
                stars in 1..2 -> viewModel.navigator.showFeedback(stars)
                stars >= 3 -> viewModel.navigator.showRating()
            }
            return Unit
        }

        // --- Menu items of the screen that need no selection. ---
        @JvmStatic
        fun onIndexObserved(viewModel: MainViewModel, view: View_main, itemId: Int): Any {
            when (itemId) {
                R.id.menu_mark_all_read ->
                    ChannelSender.send(viewModel.markRead, viewModel.conversationRepo.LoadConversations().map { it.id })
                R.id.menu_settings -> viewModel.navigator.showSettings()
            }
            return Unit
        }

        // --- Deleting confirmed in the dialog. ---
        @JvmStatic
        fun onListObserved(viewModel: MainViewModel, view: View_main, conversations: List<*>): Any {
            val ids = conversations.map { (it as Number).toLong() }.toLongArray()
            viewModel.conversationRepo.loaddelete_Conversations(*ids)
            return onListChanged(view, conversations)
        }

        // --- A swiped row: the action the settings give that direction. ---
        @JvmStatic
        fun onItemObserved(viewModel: MainViewModel, view: View_main, swipe: ItemModel): Any {
            val threadId = (swipe.first as Number).toLong()
            val direction = (swipe.second as Number).toInt()
            val action = if (direction == ItemTouchHelper.RIGHT) {
                viewModel.prefs.sms_swipe_Right.get() as Int
            } else {
                viewModel.prefs.sms_swipe_Left.get() as Int
            }
            when (action) {
                SWIPE_ACTION_ARCHIVE -> {
                    viewModel.conversationRepo.loadmark_Archived(threadId)
                    view.showArchivedSnackbar()
                }
                SWIPE_ACTION_DELETE -> view.showDeleteDialog(listOf(threadId))
                SWIPE_ACTION_BLOCK -> {
                    Home_act.isBlockSwipe = true
                    view.showBlockingDialog(listOf(threadId), true)
                }
                SWIPE_ACTION_CALL -> viewModel.conversationRepo.loadConversation(threadId)
                    ?.recipients?.firstOrNull()?.address?.let(viewModel.navigator::makePhoneCall)
                SWIPE_ACTION_READ -> ChannelSender.send(viewModel.markRead, listOf(threadId))
                SWIPE_ACTION_UNREAD -> viewModel.messageRepo.mark_Unread(threadId)
            }
            return Unit
        }

        // --- The drawer opened or closed. ---
        @JvmStatic
        fun onFlagObserved(viewModel: MainViewModel, view: View_main, open: Boolean): Any {
            viewModel.newState { applySecondHomeFlag(open, this) }
            return Unit
        }

        /** An action on the selection is done: the selection is cleared. */
        @JvmStatic
        fun onListChanged(view: View_main, conversations: List<*>): Any {
            view.clearSelection()
            return Unit
        }

        /** Whether the app is the default SMS app; if not, the screen asks for the role. */
        @JvmStatic
        fun onFlagChanged(view: View_main, defaultSms: Boolean): Any {
            if (!defaultSms) view.requestDefaultSms()
            return Unit
        }

        // --- Selection menu items, each paired with the selected thread ids. ---
        @JvmStatic
        fun bindIndexedList(viewModel: MainViewModel, view: View_main, itemId: Int, selected: List<*>): Any {
            if (itemId == R.id.archive) {
                viewModel.conversationRepo.loadmark_Archived(*ids(selected))
                onListChanged(view, selected)
            }
            return Unit
        }

        @JvmStatic
        fun mergeIndexedList(viewModel: MainViewModel, view: View_main, itemId: Int, selected: List<*>): Any {
            if (itemId == R.id.unarchive) {
                viewModel.conversationRepo.loadmark_Unarchived(*ids(selected))
                onListChanged(view, selected)
            }
            return Unit
        }

        @JvmStatic
        fun updateIndexedList(viewModel: MainViewModel, view: View_main, itemId: Int, selected: List<*>): Any {
            if (itemId == R.id.delete) {
                view.showDeleteDialog(ids(selected).toList())
            }
            return Unit
        }

        @JvmStatic
        fun applyIndexedList(viewModel: MainViewModel, view: View_main, itemId: Int, selected: List<*>): Any {
            when (itemId) {
                R.id.read -> ChannelSender.send(viewModel.markRead, ids(selected).toList())
                R.id.unread -> viewModel.messageRepo.mark_Unread(*ids(selected))
                else -> return Unit
            }
            onListChanged(view, selected)
            return Unit
        }

        @JvmStatic
        fun collectIndexedList(viewModel: MainViewModel, view: View_main, itemId: Int, selected: List<*>): Any {
            if (itemId == R.id.block) {
                view.showBlockingDialog(ids(selected).toList(), true)
                onListChanged(view, selected)
            }
            return Unit
        }

        @JvmStatic
        fun refreshIndexedList(viewModel: MainViewModel, view: View_main, itemId: Int, selected: List<*>): Any {
            when (itemId) {
                R.id.pin -> viewModel.conversationRepo.loadmark_Pinned(*ids(selected))
                R.id.unpin -> viewModel.conversationRepo.loadmark_Unpinned(*ids(selected))
                else -> return Unit
            }
            onListChanged(view, selected)
            return Unit
        }

        private fun ids(list: List<*>): LongArray = list.map { (it as Number).toLong() }.toLongArray()

        // --- The toolbar's home button: leave the search or the selection, else open the drawer. ---
        @JvmStatic
        fun handleHomeEvent(view: View_main, viewModel: MainViewModel, event: Unit, state: Q_homestate): Any {
            val page = state.page
            when {
                page is Q_searching -> view.clearSearch()
                page is Q_inbox && page.selected > 0 -> view.clearSelection()
                page is Q_Archiv && page.selected > 0 -> view.clearSelection()
                else -> viewModel.newState { applySecondHomeFlag(true, this) }
            }
            return Unit
        }

        // --- A drawer row or the back key; returns the item so the page can follow it. ---
        @JvmStatic
        fun handleNavItem(viewModel: MainViewModel, view: View_main, item: Itm_nav, state: Q_homestate): Any {
            viewModel.newState { applySecondHomeFlag(false, this) }
            val page = state.page
            val navigator = viewModel.navigator
            when (item) {
                Itm_nav.BACK -> when {
                    state.drawerOpen -> Unit
                    page is Q_searching -> view.clearSearch()
                    page is Q_inbox && page.selected > 0 -> view.clearSelection()
                    page is Q_Archiv && page.selected > 0 -> view.clearSelection()
                    page !is Q_inbox -> viewModel.newState { MainViewModel.onInboxState(Q_inbox(data = viewModel.conversationRepo.LoadConversations()), this) }
                    // Back on the inbox: the screen closes.
                    else -> viewModel.newState { applyFirstHomeFlag(true, this) }
                }
                Itm_nav.BACKUP -> navigator.showBackup()
                Itm_nav.SCHEDULED -> navigator.showScheduled()
                Itm_nav.BLOCKING -> navigator.showBlockedConversations()
                Itm_nav.SETTINGS -> navigator.showSettings()
                Itm_nav.THEMES -> navigator.showThemes()
                Itm_nav.LANGUAGE -> navigator.showLanguage()
                Itm_nav.PLUS -> navigator.showQuicksmsPlusActivity("main_menu")
                Itm_nav.RATE -> view.showRatingDialog()
                Itm_nav.FEEDBACK -> navigator.showFeedback(0)
                Itm_nav.SHARE -> navigator.showInvite()
                Itm_nav.PRIVACY -> navigator.showPrivacy()
                else -> Unit
            }
            return item
        }

        // --- The search text against the state: an empty text leaves the search. ---
        @JvmStatic
        fun stateWithText(viewModel: MainViewModel, query: CharSequence, state: Q_homestate): Any {
            if (query.isEmpty() && state.page is Q_searching) {
                viewModel.newState { MainViewModel.onInboxState(Q_inbox(data = viewModel.conversationRepo.LoadConversations()), this) }
            }
            return query
        }

        // --- The selection against the state: what the selection menu offers. ---
        @JvmStatic
        fun stateWithList(viewModel: MainViewModel, selection: List<*>, state: Q_homestate): Any {
            val conversations = ids(selection).toList().mapNotNull { viewModel.conversationRepo.loadConversation(it) }
            val add = conversations.singleOrNull()?.recipients?.singleOrNull()?.contact == null && conversations.size == 1
            // Pin when most are not pinned; mark read when most are unread.
            val pin = conversations.count { !it.pinned } >= conversations.count { it.pinned }
            val read = conversations.count { it.unread } >= conversations.count { !it.unread }
            val selected = selection.size
            when (val page = state.page) {
                is Q_inbox -> viewModel.newState { MainViewModel.onInboxState(page.copy(addContact = add, markPinned = pin, markRead = read, selected = selected), this) }
                is Q_Archiv -> viewModel.newState { MainViewModel.onArchiveState(page.copy(addContact = add, markPinned = pin, markRead = read, selected = selected), this) }
                else -> Unit
            }
            return Unit
        }

        // --- Reducers of the state's flags. ---
        @JvmStatic
        fun applyFirstHomeFlag(value: Boolean?, state: Q_homestate): Q_homestate = state.copy(hasError = value!!)

        @JvmStatic
        fun applySecondHomeFlag(value: Boolean?, state: Q_homestate): Q_homestate = state.copy(drawerOpen = value!!)

        @JvmStatic
        fun applyThirdHomeFlag(value: Boolean?, state: Q_homestate): Q_homestate = state.copy(upgraded = value!!)

        @JvmStatic
        fun applyFourthHomeFlag(value: Boolean?, state: Q_homestate): Q_homestate = state.copy(showRating = value!!)

        @JvmStatic
        fun applyFifthHomeFlag(value: Boolean?, state: Q_homestate): Q_homestate = state.copy(defaultSms = value!!)

        @JvmStatic
        fun applySixthHomeFlag(value: Boolean?, state: Q_homestate): Q_homestate = state.copy(smsPermission = value!!)

        @JvmStatic
        fun applySeventhHomeFlag(value: Boolean?, state: Q_homestate): Q_homestate = state.copy(contactPermission = value!!)

        @JvmStatic
        fun applySyncProgress(progress: Repo_sync.SyncProgress, state: Q_homestate): Q_homestate = state.copy(syncing = progress)

        @JvmStatic
        fun onInboxState(page: Q_inbox, state: Q_homestate): Q_homestate = state.copy(page = page)

        @JvmStatic
        fun onArchiveState(page: Q_Archiv, state: Q_homestate): Q_homestate = state.copy(page = page)

        /** A menu item id paired with the selection. */
        @JvmStatic
        fun combine(itemId: Int?, selection: List<*>?): Any = ItemModel(itemId, selection)

        // --- The one- and two-argument functions as Rx callbacks. ---
        @JvmStatic
        fun acceptPrimary(target: FunctionOneArg, value: Any?) {
            target.invoke(value)
        }

        @JvmStatic
        fun acceptSecondary(target: FunctionOneArg, value: Any?) {
            target.invoke(value)
        }

        @JvmStatic
        fun acceptDefault(target: FunctionOneArg, value: Any?) {
            target.invoke(value)
        }

        @JvmStatic
        fun applyMapping(target: FunctionOneArg, value: Any?): Any? = target.invoke(value)

        @JvmStatic
        fun applyMapping(target: ValueTransform, value: Any?): Any? = target.invoke(value)

        @JvmStatic
        fun applyTransform(target: ValueTransform, value: Any?): Any? = target.invoke(value)

        @JvmStatic
        fun testFilter(target: ValueTransform, value: Any?): Boolean = target.invoke(value) as Boolean

        @JvmStatic
        fun testCondition(target: ValueTransform, value: Any?): Boolean = target.invoke(value) as Boolean

        @JvmStatic
        fun testMatch(target: ValueTransform, value: Any?): Boolean = target.invoke(value) as Boolean

        @JvmStatic
        fun testPredicate(target: ValueTransform, value: Any?): Boolean = target.invoke(value) as Boolean

        @JvmStatic
        fun acceptState(target: StateHandler, value: Any?) {
            target.invoke(value)
        }

        @JvmStatic
        fun combineState(target: StateReducer, first: Any?, second: Any?): Any? = target.invoke(first, second)

        @JvmStatic
        fun combineValues(target: BinaryTransform, first: Any?, second: Any?): Any? = target.invoke(first, second)
    }
}
