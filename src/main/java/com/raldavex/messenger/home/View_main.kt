package com.raldavex.messenger.home

import android.content.Intent
import calbetec.ItemModel
import calbetec.Renderer
import io.reactivex.Observable

/**
 * The main screen as its view model sees it: the user's actions as streams, and what the view
 * model asks of the screen.
 */
interface View_main : Renderer<Q_homestate> {

    /** Intents the screen is (re)opened with. */
    val onNewIntentIntent: Observable<Intent>

    /** true when the screen comes to the front, false when it leaves it. */
    val activityResumedIntent: Observable<Boolean>

    /** The search field's text. */
    val queryChangedIntent: Observable<CharSequence>

    /** The new-chat button. */
    val composeIntent: Observable<*>

    /** Whether the drawer is open. */
    val drawerOpenIntent: Observable<Boolean>

    /** The toolbar's home button. */
    val homeIntent: Observable<Unit>

    /** Drawer rows and the back key. */
    val navigationIntent: Observable<Itm_nav>

    /** Toolbar menu items by id. */
    val optionsItemIntent: Observable<Int>

    /** The premium offer button. */
    val plusBannerIntent: Observable<*>

    /** Ratings given on the rating card (1 to 5 stars); 0 closes the card without a rating. */
    val rateIntent: Observable<Int>

    /** The thread ids of the selected conversations, after each change of the selection. */
    val conversationsSelectedIntent: Observable<List<Long>>

    /** Thread ids whose deletion was confirmed. */
    val confirmDeleteIntent: Observable<List<Long>>

    /** A swiped row: first its thread id (Long), second the direction (ItemTouchHelper.LEFT or RIGHT). */
    val swipeConversationIntent: Observable<ItemModel>

    /** The undo button of the "archived" bar. */
    val undoArchiveIntent: Observable<Unit>

    /** The button of the permissions bar. */
    val snackbarButtonIntent: Observable<Unit>

    fun requestDefaultSms()

    fun requestPermissions()

    fun clearSearch()

    fun clearSelection()

    fun showBlockingDialog(conversations: List<Long>, block: Boolean)

    fun showDeleteDialog(conversations: List<Long>)

    fun showArchivedSnackbar()

    fun showRatingDialog()
}
