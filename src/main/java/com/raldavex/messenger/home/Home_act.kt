package com.raldavex.messenger.home

import android.animation.ObjectAnimator
import android.app.Dialog
import android.app.role.RoleManager
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.provider.Telephony
import android.view.Gravity
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import apk.tool.patcher.Premium
import calbetec.ActivityHelper
import calbetec.AlarmSlot
import calbetec.AppInjector
import calbetec.BaseActivity3
import calbetec.BlockConversationsCoroutine
import calbetec.ClickHandler2
import calbetec.ClickTarget
import calbetec.ConversationAdapter
import calbetec.DialogClickListener
import calbetec.DialogClickListener2
import calbetec.DismissListener2
import calbetec.DragStart
import calbetec.HomeActCompleteListener
import calbetec.HomeActDispatcher
import calbetec.HomeActionSupplier
import calbetec.ItemModel
import calbetec.KotlinClassRef
import calbetec.LazyValue
import calbetec.MoreAppClickListener5
import calbetec.PurchaseDialog
import calbetec.Reflection
import calbetec.ResultData
import calbetec.SwipeHolder
import calbetec.SwitchClickListener
import calbetec.TextChangeObservable
import calbetec.ViewClicks
import calbetec.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.tasks.Task
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.raldavex.messenger.R
import com.raldavex.messenger.general.Msg_etd_txt
import com.raldavex.messenger.general.Nav_Msg
import com.raldavex.messenger.general.ViewModelFactory
import com.raldavex.messenger.general.exts.Quick_color
import com.raldavex.messenger.general.exts.hideKeyboard
import com.raldavex.messenger.general.exts.setVisible
import com.raldavex.messenger.quickad.FirebaseGetData
import com.raldavex.messenger.quickad.Temp_glob
import com.raldavex.messenger.quickad.moregetdata.Moreapp_data
import com.raldavex.messenger.reposms.Repo_sync
import com.raldavex.messenger.util.RateAllDialog
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import kotlinx.coroutines.launch

/**
 * The main screen: the conversations (inbox or archive) newest first, search, the drawer with the
 * app's other screens, selection actions, swipe actions, the rating card, the permission bar and
 * the premium offer.
 */
class Home_act : BaseActivity3(), View_main, RateAllDialog.OnRatingSelectedListener {

    lateinit var navigator: Nav_Msg
    lateinit var conversationsAdapter: ConversationAdapter
    lateinit var searchAdapter: Adp_search
    lateinit var itemTouchCallback: SwipeHolder
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var drawerLayout: DrawerLayout
    lateinit var etSearch: Msg_etd_txt
    lateinit var rvConversations: RecyclerView
    lateinit var llEmpty: LinearLayout
    lateinit var tvEmpty: TextView
    lateinit var llSyncing: LinearLayout
    lateinit var pbSyncing: ProgressBar
    lateinit var llSnackbar: LinearLayout
    lateinit var tvSnackbarTitle: TextView
    lateinit var tvSnackbarMessage: TextView
    lateinit var btnSnackbar: TextView
    lateinit var llRating: LinearLayout
    lateinit var tvRateTitle: TextView
    lateinit var btnRate: TextView
    lateinit var ivRateClose: ImageView
    lateinit var starViews: List<ImageView>
    lateinit var fabCompose: FloatingActionButton
    lateinit var llPlus: LinearLayout
    lateinit var llMoreAds: LinearLayout
    lateinit var iconMore: ImageView

    override val onNewIntentIntent: Subject<Intent> = PublishSubject.create()
    override val activityResumedIntent: Subject<Boolean> = PublishSubject.create()
    override val homeIntent: Subject<Unit> = PublishSubject.create()
    override val optionsItemIntent: Subject<Int> = PublishSubject.create()
    override val rateIntent: Subject<Int> = PublishSubject.create()
    override val confirmDeleteIntent: Subject<List<Long>> = PublishSubject.create()
    override val undoArchiveIntent: Subject<Unit> = PublishSubject.create()
    override val snackbarButtonIntent: Subject<Unit> = PublishSubject.create()

    /** The back key, as a place to go. */
    val backPressedSubject: Subject<Itm_nav> = PublishSubject.create()

    /** Drawer rows tapped. */
    val drawerItemSubject: Subject<Itm_nav> = PublishSubject.create()

    override val queryChangedIntent: Observable<CharSequence> by lazy { HomeActionSupplier(this, 0).invoke() as Observable<CharSequence> }
    override val composeIntent: Observable<*> by lazy { HomeActionSupplier(this, 1).invoke() as Observable<*> }
    override val drawerOpenIntent: Observable<Boolean> by lazy { HomeActionSupplier(this, 2).invoke() as Observable<Boolean> }
    override val navigationIntent: Observable<Itm_nav> by lazy { HomeActionSupplier(this, 3).invoke() as Observable<Itm_nav> }
    override val plusBannerIntent: Observable<*> by lazy { HomeActionSupplier(this, 4).invoke() as Observable<*> }
    override val conversationsSelectedIntent: Observable<List<Long>> by lazy { HomeActionSupplier(this, 5).invoke() as Observable<List<Long>> }
    override val swipeConversationIntent: Observable<ItemModel> by lazy { HomeActionSupplier(this, 6).invoke() as Observable<ItemModel> }
    val viewModel: MainViewModel by lazy { HomeActionSupplier(this, 7).invoke() as MainViewModel }
    val itemTouchHelper: ItemTouchHelper by lazy { HomeActionSupplier(this, 8).invoke() as ItemTouchHelper }
    val progressAnimator: ObjectAnimator by lazy { HomeActionSupplier(this, 9).invoke() as ObjectAnimator }
    val ratingStars: List<DragStart> by lazy { HomeActionSupplier(this, 10).invoke() as List<DragStart> }

    /** The thread ids the delete dialog asks about. */
    private var pendingDelete: List<Long> = emptyList()
    private var menu: Menu? = null
    private var lastState: Q_homestate? = null

    private val defaultSmsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        HomeActCompleteListener(this, 2).onActivityResult(ResultData.of(it))
    }
    private val purchaseLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        HomeActCompleteListener(this, 3).onActivityResult(ResultData.of(it))
    }
    private val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        HomeActCompleteListener(this, 4).onActivityResult(ResultData.of(it))
    }
    private val permissionsLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        activityResumedIntent.onNext(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityHelper.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_home)

        drawerLayout = findViewById(R.id.drawerLayout)
        etSearch = findViewById(R.id.et_search)
        rvConversations = findViewById(R.id.rv_conversations)
        llEmpty = findViewById(R.id.ll_empty)
        tvEmpty = findViewById(R.id.tv_empty)
        llSyncing = findViewById(R.id.ll_syncing)
        pbSyncing = findViewById(R.id.pb_syncing)
        llSnackbar = findViewById(R.id.ll_snackbar)
        tvSnackbarTitle = findViewById(R.id.tv_snackbar_title)
        tvSnackbarMessage = findViewById(R.id.tv_snackbar_message)
        btnSnackbar = findViewById(R.id.btn_snackbar)
        llRating = findViewById(R.id.ll_rating)
        tvRateTitle = findViewById(R.id.tv_rate_title)
        btnRate = findViewById(R.id.btn_rate)
        ivRateClose = findViewById(R.id.iv_rate_close)
        starViews = listOf(R.id.iv_star1, R.id.iv_star2, R.id.iv_star3, R.id.iv_star4, R.id.iv_star5).map { findViewById(it) }
        fabCompose = findViewById(R.id.fab_compose)
        llPlus = findViewById(R.id.ll_plus)
        llMoreAds = findViewById(R.id.llMoreAds)
        iconMore = findViewById(R.id.iconMore)

        home_mHandler = Handler(Looper.getMainLooper()) { message -> handleHomeMessage(message) }

        getToolbar().setNavigationIcon(R.drawable.ic_menu)
        getToolbar().setNavigationOnClickListener { homeIntent.onNext(Unit) }

        rvConversations.layoutManager = LinearLayoutManager(this)
        rvConversations.adapter = conversationsAdapter
        itemTouchCallback.adapter = conversationsAdapter
        itemTouchHelper.attachToRecyclerView(rvConversations)

        etSearch.setOnEditorActionListener { v, actionId, event -> handleEditorAction(this, v, actionId, event) }

        val rows = mapOf(
            R.id.nav_inbox to Itm_nav.INBOX,
            R.id.nav_archived to Itm_nav.ARCHIVED,
            R.id.nav_backup to Itm_nav.BACKUP,
            R.id.nav_scheduled to Itm_nav.SCHEDULED,
            R.id.nav_blocking to Itm_nav.BLOCKING,
            R.id.nav_settings to Itm_nav.SETTINGS,
            R.id.nav_themes to Itm_nav.THEMES,
            R.id.nav_language to Itm_nav.LANGUAGE,
            R.id.nav_plus to Itm_nav.PLUS,
            R.id.nav_rate to Itm_nav.RATE,
            R.id.nav_feedback to Itm_nav.FEEDBACK,
            R.id.nav_share to Itm_nav.SHARE,
            R.id.nav_privacy to Itm_nav.PRIVACY
        )
        rows.forEach { (id, item) -> findViewById<View>(id).setOnClickListener(SwitchClickListener(12, ClickTarget(item), this)) }

        btnSnackbar.setOnClickListener { snackbarButtonIntent.onNext(Unit) }

        // The rating card: stars light up to the tapped one; rate sends the count, the cross closes.
        ratingStars.forEachIndexed { index, star ->
            starViews[index].setOnClickListener(ClickHandler2(index, star, starViews[index], tvRateTitle, this, ratingStars, 0))
        }
        btnRate.setOnClickListener { rateIntent.onNext(ratingStars.count { it.selected }) }
        ivRateClose.setOnClickListener { rateIntent.onNext(0) }

        setUpMoreApps()

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPressedSubject.onNext(Itm_nav.BACK)
            }
        })

        viewModel.bindView(this)
        HomeActDispatcher(this, 3).invoke(quickcolor.theme())
        // The ads SDK reports back through handleInitStatus.
        com.google.android.gms.ads.MobileAds.initialize(this, calbetec.InitCompleteListener(this, 1))
        showOfferOnceADay()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        onNewIntentIntent.onNext(intent)
    }

    override fun onResume() {
        super.onResume()
        activityResumedIntent.onNext(true)
        if (if_search_clear) {
            if_search_clear = false
            clearSearch()
        }
    }

    override fun onPause() {
        super.onPause()
        activityResumedIntent.onNext(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        home_mHandler = null
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_home, menu)
        this.menu = menu
        lastState?.let { updateMenu(it) }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            homeIntent.onNext(Unit)
            return true
        }
        optionsItemIntent.onNext(item.itemId)
        return true
    }

    override fun render(state: Q_homestate) {
        lastState = state
        if (state.hasError) {
            finish()
            return
        }

        val page = state.page
        val selected = when (page) {
            is Q_inbox -> page.selected
            is Q_Archiv -> page.selected
            else -> 0
        }
        title = when {
            selected > 0 -> getString(R.string.main_title_selected, selected)
            page is Q_Archiv -> getString(R.string.main_title_archived)
            else -> getString(R.string.main_title_inbox)
        }
        getToolbar().setNavigationIcon(if (selected > 0 || page is Q_searching) R.drawable.ic_back else R.drawable.ic_menu)

        when (page) {
            is Q_inbox -> {
                showConversations(page.data)
                tvEmpty.setText(R.string.main_empty_inbox)
            }
            is Q_Archiv -> {
                showConversations(page.data)
                tvEmpty.setText(R.string.main_empty_archived)
            }
            is Q_searching -> {
                if (rvConversations.adapter !== searchAdapter) rvConversations.adapter = searchAdapter
                itemTouchHelper.attachToRecyclerView(null)
                searchAdapter.setData(ArrayList(page.data ?: emptyList()))
                tvEmpty.setText(R.string.main_empty_search)
                llEmpty.setVisible(!page.loading && page.data?.isEmpty() == true)
            }
        }
        fabCompose.setVisible(page !is Q_searching && selected == 0)
        updateMenu(state)

        if (state.drawerOpen && !drawerLayout.isDrawerOpen(Gravity.START)) drawerLayout.openDrawer(Gravity.START)
        else if (!state.drawerOpen && drawerLayout.isDrawerOpen(Gravity.START)) drawerLayout.closeDrawer(Gravity.START)

        findViewById<View>(R.id.nav_inbox).isActivated = page is Q_inbox
        findViewById<View>(R.id.nav_archived).isActivated = page is Q_Archiv
        llPlus.setVisible(!state.upgraded)

        when (val syncing = state.syncing) {
            is Repo_sync.SyncProgress.Running -> {
                llSyncing.setVisible(true)
                pbSyncing.max = syncing.max
                pbSyncing.isIndeterminate = syncing.indeterminate
                progressAnimator.apply { setIntValues(pbSyncing.progress, syncing.progress) }.start()
            }
            else -> llSyncing.setVisible(false)
        }

        when {
            !state.defaultSms -> {
                tvSnackbarTitle.setText(R.string.main_default_sms_title)
                tvSnackbarMessage.setText(R.string.main_default_sms_message)
                btnSnackbar.setText(R.string.main_default_sms_change)
            }
            !state.smsPermission -> {
                tvSnackbarTitle.setText(R.string.main_permission_required)
                tvSnackbarMessage.setText(R.string.main_permission_sms)
                btnSnackbar.setText(R.string.main_permission_allow)
            }
            !state.contactPermission -> {
                tvSnackbarTitle.setText(R.string.main_permission_required)
                tvSnackbarMessage.setText(R.string.main_permission_contacts)
                btnSnackbar.setText(R.string.main_permission_allow)
            }
        }
        llSnackbar.setVisible(!state.defaultSms || !state.smsPermission || !state.contactPermission)

        llRating.setVisible(state.showRating && page is Q_inbox && selected == 0)
    }

    private fun showConversations(data: calbetec.RealmResults<calbetec.Conversation>?) {
        if (rvConversations.adapter !== conversationsAdapter) {
            rvConversations.adapter = conversationsAdapter
        }
        itemTouchHelper.attachToRecyclerView(rvConversations)
        conversationsAdapter.updateData(data)
        llEmpty.setVisible(data != null && data.isEmpty())
    }

    private fun updateMenu(state: Q_homestate) {
        val menu = menu ?: return
        val page = state.page
        val inbox = page as? Q_inbox
        val archived = page as? Q_Archiv
        val selected = inbox?.selected ?: archived?.selected ?: 0
        val markPinned = inbox?.markPinned ?: archived?.markPinned ?: true
        val markRead = inbox?.markRead ?: archived?.markRead ?: false
        menu.findItem(R.id.archive)?.isVisible = inbox != null && selected > 0
        menu.findItem(R.id.unarchive)?.isVisible = archived != null && selected > 0
        menu.findItem(R.id.delete)?.isVisible = selected > 0
        menu.findItem(R.id.pin)?.isVisible = markPinned && selected > 0
        menu.findItem(R.id.unpin)?.isVisible = !markPinned && selected > 0
        menu.findItem(R.id.read)?.isVisible = markRead && selected > 0
        menu.findItem(R.id.unread)?.isVisible = !markRead && selected > 0
        menu.findItem(R.id.block)?.isVisible = selected > 0
        menu.findItem(R.id.menu_mark_all_read)?.isVisible = selected == 0 && page !is Q_searching
        menu.findItem(R.id.menu_settings)?.isVisible = selected == 0
    }

    /** what 1: the list has rows (the empty text hides); what 2: it has none. */
    private fun handleHomeMessage(message: Message): Boolean {
        when (message.what) {
            1 -> llEmpty.setVisible(false)
            2 -> llEmpty.setVisible(lastState?.page !is Q_searching)
        }
        return true
    }

    private fun setUpMoreApps() {
        val apps = FirebaseGetData.moreapp_list
        if (Temp_glob.inside_more_show == "yes" && !apps.isNullOrEmpty()) {
            Temp_glob.ad_counter = (Temp_glob.ad_counter + 1) % apps.size
            val app: Moreapp_data = apps[Temp_glob.ad_counter]
            Glide.with(this).load(app.appIcon).into(iconMore)
            llMoreAds.setOnClickListener(MoreAppClickListener5(this, app, 0))
            llMoreAds.setVisible(true)
        } else {
            llMoreAds.setVisible(false)
        }
    }

    /** The premium offer, at most once a day, to users without premium. */
    private fun showOfferOnceADay() {
        if (Premium.Premium()) return
        val prefs = getSharedPreferences(MainViewModel.PREFS, MODE_PRIVATE)
        val day = System.currentTimeMillis() / (24 * 60 * 60 * 1000L)
        if (prefs.getLong(KEY_OFFER_DAY, -1) == day) return
        prefs.edit().putLong(KEY_OFFER_DAY, day).apply()
        PurchaseDialog(this).apply { setOnDismissListener(DismissListener2(this@Home_act, 0)) }.show()
    }

    override fun requestDefaultSms() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_default_sms)
        dialog.findViewById<View>(R.id.btn_ok).setOnClickListener(DialogClickListener(this, dialog, 0))
        dialog.findViewById<View>(R.id.btn_dismiss).setOnClickListener(DialogClickListener(this, dialog, 1))
        dialog.findViewById<View>(R.id.btn_settings).setOnClickListener(DialogClickListener(this, dialog, 2))
        dialog.show()
    }

    /** The system's request to become the default SMS app. */
    fun launchDefaultSmsRequest() {
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getSystemService(RoleManager::class.java).createRequestRoleIntent(RoleManager.ROLE_SMS)
        } else {
            Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT).putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME, packageName)
        }
        defaultSmsLauncher.launch(intent)
    }

    override fun requestPermissions() {
        val permissions = mutableListOf(
            android.Manifest.permission.READ_SMS,
            android.Manifest.permission.SEND_SMS,
            android.Manifest.permission.READ_CONTACTS
        )
        if (Build.VERSION.SDK_INT >= 33) permissions += android.Manifest.permission.POST_NOTIFICATIONS
        permissionsLauncher.launch(permissions.toTypedArray())
    }

    override fun clearSearch() {
        etSearch.hideKeyboard()
        etSearch.clearFocus()
        etSearch.setText("")
    }

    override fun clearSelection() {
        conversationsAdapter.selectedIds = emptyList<Long>()
        conversationsAdapter.selectionSubject.onNext(emptyList())
        conversationsAdapter.notifyDataSetChanged()
    }

    override fun showBlockingDialog(conversations: List<Long>, block: Boolean) {
        AlertDialog.Builder(this)
            .setTitle(if (block) R.string.main_block_title else R.string.main_unblock_title)
            .setMessage(resources.getQuantityString(R.plurals.main_block_message, conversations.size, conversations.size))
            .setPositiveButton(if (block) R.string.btn_block else R.string.btn_unblock) { _, _ ->
                lifecycleScope.launch {
                    BlockConversationsCoroutine(conversations, AppInjector.component().createBlockParams(), block, this@Home_act).run()
                }
            }
            .setNegativeButton(R.string.btn_cancel) { _, _ -> isBlockSwipe = false }
            .setOnCancelListener { isBlockSwipe = false }
            .show()
    }

    override fun showDeleteDialog(conversations: List<Long>) {
        pendingDelete = conversations
        val count = conversations.size
        AlertDialog.Builder(this)
            .setTitle(R.string.main_delete_title)
            .setMessage(resources.getQuantityString(R.plurals.main_delete_message, count, count))
            .setPositiveButton(R.string.btn_delete, DialogClickListener2(this, 1))
            .setNegativeButton(R.string.btn_cancel, null)
            .show()
    }

    override fun showArchivedSnackbar() {
        Snackbar.make(drawerLayout, R.string.sms_toast_archived, Snackbar.LENGTH_LONG)
            .setAction(R.string.btn_undo) { undoArchiveIntent.onNext(Unit) }
            .setActionTextColor(quickcolor.theme().theme)
            .show()
    }

    override fun showRatingDialog() {
        RateAllDialog(this, R.style.BottomSheetDialogTheme, this)
            .apply { setOnDismissListener(DismissListener2(this@Home_act, 1)) }
            .show()
    }

    // 3 to 5 stars in the rating dialog: the store page (1 to 2 open the feedback screen from the dialog).
    override fun onPositiveRatingSelected(rating: Int) {
        getSharedPreferences(MainViewModel.PREFS, MODE_PRIVATE).edit().putBoolean("msgui_rating_done", true).apply()
        navigator.showRating()
    }

    override fun onNegativeRatingSelected(rating: Int) {
        getSharedPreferences(MainViewModel.PREFS, MODE_PRIVATE).edit().putBoolean("msgui_rating_done", true).apply()
    }

    companion object {
        private const val KEY_OFFER_DAY = "msgui_offer_day"

        /** The main screen's handler while it lives: the list posts 1 (has rows) and 2 (empty). */
        var home_mHandler: Handler? = null

        /** Set when a conversation changed elsewhere; the main screen leaves its search on return. */
        var if_search_clear = false

        /** Set while a swipe asked to block; the blocking code clears it and reports back. */
        var isBlockSwipe = false

        // --- Results of the screens and system dialogs the main screen starts. ---
        /** The default-SMS request answered: the role and permissions are read again. */
        @JvmStatic
        fun onResult(activity: Home_act, result: ResultData) {
            activity.activityResumedIntent.onNext(true)
        }

        /** Back from the premium screen: the premium state is read again. */
        @JvmStatic
        fun handleResult(activity: Home_act, result: ResultData) {
            activity.viewModel.newState { MainViewModel.applyThirdHomeFlag(Premium.Premium(), this) }
        }

        /** Back from the system settings: the role and permissions are read again. */
        @JvmStatic
        fun restoreResult(activity: Home_act, result: ResultData) {
            activity.activityResumedIntent.onNext(true)
        }

        /** A background task ended (the remote settings fetch): the more-apps row is built again. */
        @JvmStatic
        fun onTaskComplete(activity: Home_act, task: Task<*>) {
            if (task.isSuccessful && !activity.isFinishing) activity.setUpMoreApps()
        }

        /** A background task ended without a result the screen needs; a failure is only logged. */
        @JvmStatic
        fun handleTaskComplete(activity: Home_act, task: Task<*>) {
            if (!task.isSuccessful) android.util.Log.w("Home_act", "Task failed", task.exception)
        }

        // --- The main screen's lazily built fields. ---
        @JvmStatic
        fun firstLazyValue(activity: Home_act): Any = TextChangeObservable(activity.etSearch, 1)

        @JvmStatic
        fun secondLazyValue(activity: Home_act): Any = ViewClicks.clicks(activity.fabCompose)

        @JvmStatic
        fun thirdLazyValue(activity: Home_act): Any = Observable.create<Boolean> { emitter ->
            val listener = object : DrawerLayout.SimpleDrawerListener() {
                override fun onDrawerOpened(drawerView: View) = emitter.onNext(true)
                override fun onDrawerClosed(drawerView: View) = emitter.onNext(false)
            }
            activity.drawerLayout.addDrawerListener(listener)
            emitter.setCancellable { activity.drawerLayout.removeDrawerListener(listener) }
        }.share()

        @JvmStatic
        fun fourthLazyValue(activity: Home_act): Any =
            Observable.merge(activity.backPressedSubject, activity.drawerItemSubject)

        @JvmStatic
        fun fifthLazyValue(activity: Home_act): Any = ViewClicks.clicks(activity.llPlus)

        @JvmStatic
        fun sixthLazyValue(activity: Home_act): Any = activity.conversationsAdapter.selectionSubject

        @JvmStatic
        fun seventhLazyValue(activity: Home_act): Any = activity.itemTouchCallback.swipes

        @JvmStatic
        fun eighthLazyValue(activity: Home_act): Any {
            val provider = ViewModelProvider(activity.viewModelStore, activity.viewModelFactory, activity.defaultViewModelCreationExtras)
            val modelClass: KotlinClassRef = Reflection.getKotlinClass(MainViewModel::class.java)
            val name = modelClass.qualifiedName ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            return provider.get<MainViewModel>(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$name")
        }

        @JvmStatic
        fun ninthLazyValue(activity: Home_act): Any = ItemTouchHelper(activity.itemTouchCallback)

        @JvmStatic
        fun tenthLazyValue(activity: Home_act): Any =
            ObjectAnimator.ofInt(activity.pbSyncing, "progress", 0, 0).apply { duration = 250 }

        @JvmStatic
        fun eleventhLazyValue(activity: Home_act): Any = (1..5).map { DragStart(it) }

        // --- Small callbacks. ---
        /** Whether notifications may be shown; on Android 13+ without the permission it is asked for. */
        @JvmStatic
        fun onOpenIntentChecked(activity: Home_act, allowed: Boolean): Any {
            if (!allowed && Build.VERSION.SDK_INT >= 33) {
                activity.permissionsLauncher.launch(arrayOf(android.Manifest.permission.POST_NOTIFICATIONS))
            }
            return Unit
        }

        /** An app update is available (type 2): the bar offers the store page. */
        @JvmStatic
        fun onAlarmEvent(activity: Home_act, slot: AlarmSlot): Any {
            if (slot.type == 2) {
                Snackbar.make(activity.drawerLayout, R.string.main_update_available, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.main_update) { activity.navigator.showRating() }
                    .show()
            }
            return Unit
        }

        /** An update already started (type 3) is taken up again. */
        @JvmStatic
        fun onAlarmDispatch(activity: Home_act, slot: AlarmSlot): Any {
            if (slot.type == 3) activity.navigator.showRating()
            return Unit
        }

        /** The theme colour on the new-chat button and the progress bar. */
        @JvmStatic
        fun onThemeSelected(activity: Home_act, theme: Quick_color.Theme): Any {
            activity.fabCompose.backgroundTintList = ColorStateList.valueOf(theme.theme)
            activity.fabCompose.imageTintList = ColorStateList.valueOf(theme.textPrimary)
            activity.pbSyncing.progressTintList = ColorStateList.valueOf(theme.theme)
            return Unit
        }

        /** A star of the rating card: it and the ones before it light up. */
        @JvmStatic
        fun onRateStarClick(position: Int, item: DragStart, imageView: ImageView, textView: TextView, activity: Home_act, items: List<*>, view: View?) {
            items.forEachIndexed { index, any ->
                val star = any as DragStart
                star.selected = index <= position
                activity.starViews[index].setImageResource(if (star.selected) R.drawable.ic_rate_selected else R.drawable.ic_rate_unselected)
            }
            textView.setText(if (item.value <= 2) R.string.oh_no else R.string.thank_rate)
        }

        // --- The default-SMS dialog's buttons. ---
        @JvmStatic
        fun onDialogOkClick(activity: Home_act, dialog: Dialog, view: View?) {
            dialog.dismiss()
            activity.launchDefaultSmsRequest()
        }

        @JvmStatic
        fun onDialogDismissClick(activity: Home_act, dialog: Dialog, view: View?) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onDialogExtraClick(activity: Home_act, dialog: Dialog, view: View?) {
            dialog.dismiss()
            try {
                activity.settingsLauncher.launch(Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS))
            } catch (e: ActivityNotFoundException) {
                activity.settingsLauncher.launch(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName)))
            }
        }

        /** The premium offer closed. */
        @JvmStatic
        fun onDismissFirstDialog(activity: Home_act, dialog: DialogInterface) {
            activity.viewModel.newState { MainViewModel.applyThirdHomeFlag(Premium.Premium(), this) }
        }

        /** The rating dialog closed: the rating card goes. */
        @JvmStatic
        fun onDismissSecondDialog(activity: Home_act, dialog: DialogInterface) {
            activity.viewModel.newState { MainViewModel.applyFourthHomeFlag(false, this) }
        }

        /** The search key of the keyboard closes it; the search runs as the text changes. */
        @JvmStatic
        fun handleEditorAction(activity: Home_act, textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                textView.hideKeyboard()
                return true
            }
            return false
        }

        /** A drawer row: its place goes to the view model. */
        @JvmStatic
        fun handleClick(target: ClickTarget, activity: Home_act, view: View?) {
            activity.drawerItemSubject.onNext(target.item as Itm_nav)
        }

        @JvmStatic
        fun closeDialog(dialog: Dialog) {
            if (dialog.isShowing) dialog.dismiss()
        }

        /** The delete dialog's button: the deletion is confirmed. */
        @JvmStatic
        fun handleDialogClick(activity: Home_act, dialog: DialogInterface, which: Int) {
            if (which == DialogInterface.BUTTON_POSITIVE) activity.confirmDeleteIntent.onNext(activity.pendingDelete)
        }

        /** The ads SDK is ready: without premium the interstitial for opening chats is loaded. */
        @JvmStatic
        fun handleInitStatus(activity: Home_act, status: InitializationStatus?) {
            if (!Premium.Premium() && !activity.isFinishing) {
                com.raldavex.messenger.quickad.Inter_Quick_msg.GL_LoadIntre(activity, Temp_glob.first_google_inter)
            }
        }

        // --- The more-apps row: each opens the promoted app's store page. ---
        @JvmStatic
        fun onMoreAppClick(activity: Home_act, app: Moreapp_data, view: View?) = openApp(activity, app, "Home_more_click")

        @JvmStatic
        fun onMoreAppAltClick(activity: Home_act, app: Moreapp_data, view: View?) = openApp(activity, app, "Home_more_banner_click")

        @JvmStatic
        fun onMoreAppDefaultClick(activity: Home_act, app: Moreapp_data, view: View?) = openApp(activity, app, "Home_more_drawer_click")

        private fun openApp(activity: Home_act, app: Moreapp_data, event: String) {
            val link = app.appLink
            if (link.isNullOrEmpty()) return
            calbetec.AnalyticsLogger.logEvent(calbetec.Analytics.getInstance(), event)
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            } catch (e: ActivityNotFoundException) {
                android.util.Log.w("Home_act", "No app opens $link", e)
            }
        }
    }
}
