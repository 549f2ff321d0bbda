/*
 * Displays a swipeable gallery of message parts in a ViewPager2 and keeps a view model and the
 * screen in step. render applies a ChatState to the toolbar, title and pager pages. onPageSelected
 * puts the page's message date in the subtitle and publishes the selected part. Two Rx pipelines
 * built in onCreate feed page changes and menu clicks back to the view model, each paired with the
 * latest state or selected page. Both are disposed by AutoDispose when the lifecycle ends, and the
 * adapter's players are released in onDestroy.
 */
package com.raldavex.messenger.All_ui.photos

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import android.widget.RelativeLayout

import androidx.viewpager2.widget.ViewPager2

import com.raldavex.messenger.R
import com.raldavex.messenger.general.Qu_msg_txtview
import com.raldavex.messenger.general.ViewModelFactory
import com.raldavex.messenger.general.exts.Quick_date_format
import com.raldavex.messenger.general.exts.setVisible
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.subjects.PublishSubject

import calbetec.ActivityHelper
import calbetec.Analytics
import calbetec.AnalyticsLogger
import calbetec.BackPressedCallback
import calbetec.CaseDispatcher
import calbetec.CaseWrapper
import calbetec.ChatState
import calbetec.GalleryMenuClickListener
import calbetec.GalleryPagerAdapter
import calbetec.GalleryViewModelProvider
import calbetec.IdUtils
import calbetec.InsetsListenerFactory
import calbetec.LazyValue
import calbetec.LocalizedBaseActivity
import calbetec.LongMapper
import calbetec.MmsPart
import calbetec.PageListener
import calbetec.PageStateCombiner
import calbetec.GalleryStartObserver
import calbetec.Renderer
import calbetec.ReleasablePlayer
import calbetec.StateReducer
import calbetec.StringUtils
import calbetec.ViewCompatInsets
import calbetec.ViewModel
import calbetec.ViewModelObserver

class Act__gallery : LocalizedBaseActivity(), Renderer<ChatState> {

    @JvmField
    var viewModelFactory: ViewModelFactory? = null

    val pageStateHolder = LazyValue(GalleryViewModelProvider(this, 0))
    /**
     * Carries each selected page's MmsPart to the menu pipeline in onCreate; as a PublishSubject
     * it holds no value, so only pages published after that subscription are seen.
     */
    val pageSelectedSubject = PublishSubject.create<MmsPart>()
    /**
     * Receives the ids of menu items other than home and share from onOptionsItemSelected.
     */
    val menuItemSubject = PublishSubject.create<Int>()
    /**
     * Its value is read once in onCreate, cast to ViewModel and bound to this activity.
     */
    val viewModelHolder = LazyValue(GalleryViewModelProvider(this, 1))

    public lateinit var pagerGallery: ViewPager2
    public lateinit var pagerAdapter: GalleryPagerAdapter
    public lateinit var quickdateformat: Quick_date_format
    public lateinit var toolbarSubtitle: Qu_msg_txtview
    public lateinit var tvToolbarTitle: Qu_msg_txtview

    // Shows the date of the page's message and publishes the selected page
    fun onPageSelected(i: Int) {
        // If the item, its result, the message or its timestamp is null, the safe-call chain
        // yields null and null is passed to setText; otherwise the detailed timestamp is shown.
        toolbarSubtitle.setText(
            pagerAdapter.getItem(i)
                ?.result
                ?.let { IdUtils.toMessage(it) }
                ?.timestamp
                ?.let { quickdateformat.getDetailedTimestamp(it) }
        )
        // Visibility is decided by the title view's text, not the subtitle's: an empty title hides
        // the subtitle whatever it holds.
        toolbarSubtitle.visibility = if (StringUtils.isEmpty(tvToolbarTitle.text)) View.GONE else View.VISIBLE
        // A position with no item publishes nothing.
        pagerAdapter.getItem(i)?.let { pageSelectedSubject.onNext(it) }
    }

    public override fun onCreate(bundle: Bundle?) {
        ActivityHelper.applyLocale(this)
        super.onCreate(bundle)
        setContentView(R.layout.act_gallery)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val viewModel =
            (viewModelHolder.value as ViewModel).apply { bindView(this@Act__gallery) }

        // Page changes are paired with the latest view-model state; withLatestFrom drops any page
        // change that arrives before state has emitted once. AutoDispose ends the subscription at
        // the lifecycle event opposite onCreate, that is onDestroy.
        pagerAdapter.pageChanges
            .withLatestFrom(viewModel.state, PageStateCombiner(3))
            .map(CaseWrapper(CaseDispatcher(24), 9))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(CaseWrapper(ViewModelObserver(viewModel, 1), 10))

        // A menu click is combined with the most recently selected page; clicks made before any
        // page has been published to pageSelectedSubject are dropped.
        menuItemSubject
            .withLatestFrom(pageSelectedSubject, CaseWrapper(StateReducer(23), 11))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(CaseWrapper(LongMapper(21, viewModel, this), 12))

        ViewCompatInsets.setOnApplyWindowInsetsListener(findViewById<RelativeLayout>(R.id.root), InsetsListenerFactory(5))
        pagerGallery = findViewById(R.id.pager_gallery)
        toolbarSubtitle = findViewById(R.id.toolbarSubtitle)
        tvToolbarTitle = findViewById(R.id.tv_toolbar_Title)

        pagerGallery.adapter = pagerAdapter
        pagerGallery.registerOnPageChangeCallback(PageListener(this, 0))
        pagerAdapter.registerAdapterDataObserver(GalleryStartObserver(this, 0))
        // Registered with this activity as lifecycle owner, so it is removed on destroy; the home
        // button also reaches it through onBackPressed below.
        onBackPressedDispatcher.addCallback(this, BackPressedCallback(this, 3))
        AnalyticsLogger.logEvent(Analytics.getInstance(), "Act_gallery_onCreate")
    }

    public override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.select_gallery_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        Analytics.getInstance().logEvent(Bundle(), "Act_gallery_onDestroy")
        // super.onDestroy has already run. Each non-null entry in the adapter's player set is cast
        // to ReleasablePlayer and released.
        pagerAdapter.playerMutableSet.forEach { obj -> if (obj != null) (obj as ReleasablePlayer).release() }
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home goes through the back dispatcher, so the registered back callback decides. Share
        // opens a popup anchored to the share action view. Any other id goes to menuItemSubject.
        // True is returned in every case, marking the item handled.
        if (item.itemId != android.R.id.home) {
            if (item.itemId == R.id.share) {
                val popupMenu = PopupMenu(this, findViewById(R.id.share))
                popupMenu.menuInflater.inflate(R.menu.gallery_popup_menu, popupMenu.menu)
                popupMenu.setOnMenuItemClickListener(GalleryMenuClickListener(this))
                popupMenu.show()
            } else {
                menuItemSubject.onNext(item.itemId)
            }
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
        return true
    }

    /**
     * Applies a ChatState to the screen: toolbar visibility, activity title and the pager's page
     * list.
     */
    override fun render(state: ChatState) {
        toolbar.setVisible(state.visible)
        title = state.title
        pagerAdapter.setPages(state.pages)
    }

    companion object {
        const val initialPage: Int = 0
    }
}
