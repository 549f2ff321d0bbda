package com.raldavex.messenger.All_ui.msgcompose

import calbetec.displayName
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import calbetec.ActivityClickListener
import calbetec.ActivityHelper
import calbetec.ActivityResult
import calbetec.AdsVisibilityTask
import calbetec.AttachmentAdapter
import calbetec.AttachmentDraft
import calbetec.BaseActivity3
import calbetec.ChipAdapter
import calbetec.ChipsChangeListener
import calbetec.ComposeClickProvider
import calbetec.ComposeDependencies
import calbetec.ComposeResultHandler
import calbetec.ComposeViewModel
import calbetec.ContactState
import calbetec.DateTimeSetListener
import calbetec.LazyValue
import calbetec.MessageListView
import calbetec.PickerAction
import calbetec.Recipient
import calbetec.Renderer
import calbetec.ResultLauncher
import calbetec.ScreenView
import calbetec.ThreadConversationFunction
import calbetec.WindowCallbackWrapper
import com.facebook.shimmer.ShimmerFrameLayout
import com.raldavex.messenger.R
import com.raldavex.messenger.general.Msg_etd_txt
import com.raldavex.messenger.general.Qu_msg_txtview
import com.raldavex.messenger.general.Qu_msg_txtviewNormal
import com.raldavex.messenger.general.ViewModelFactory
import com.raldavex.messenger.general.exts.Quick_color
import com.raldavex.messenger.general.exts.Quick_date_format
import com.raldavex.messenger.general.exts.setVisible
import com.raldavex.messenger.quickad.ChatAdsManager
import com.raldavex.messenger.quickad.Temp_glob
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.io.File
import java.util.Calendar

/**
 * The conversation screen: the messages, the recipients of a new message, the message field with
 * its attach panel (camera, gallery, schedule, contact), SIM choice and send button, and the
 * selection actions. Its logic is in ComposeViewModel; this class shows the state and reports the
 * user's actions as streams.
 */
class Act__compose : BaseActivity3(), Renderer<ContactState>, ScreenView {

    // --- Set by the injector. ---
    lateinit var dateFormat: Quick_date_format
    lateinit var dependencies: ComposeDependencies
    lateinit var contactAdapter: AttachmentAdapter
    lateinit var composeHelper: ChipAdapter

    /** The attachments' and recipients' adapters (the injected ones, under the names the streams read). */
    lateinit var adpattchscreen: AttachmentAdapter
    lateinit var adpchip: ChipAdapter
    lateinit var viewModelFactory: ViewModelFactory

    // --- Views. ---
    lateinit var rootLayout: RelativeLayout
    lateinit var tvTitle: TextView
    lateinit var rvMessages: MessageListView
    lateinit var rvChips: RecyclerView
    lateinit var rvAttachments: RecyclerView
    lateinit var messageEditText: Msg_etd_txt
    lateinit var imgAttach: ImageView
    lateinit var epsonlAttachingBackground: View
    lateinit var llAttachPanel: LinearLayout
    lateinit var llCamera: LinearLayout
    lateinit var tvCam: Qu_msg_txtviewNormal
    lateinit var llPhoto: LinearLayout
    lateinit var tvPhoto: Qu_msg_txtviewNormal
    lateinit var llSchedule: LinearLayout
    lateinit var tvSche: Qu_msg_txtviewNormal
    lateinit var llContact: LinearLayout
    lateinit var tvc: Qu_msg_txtviewNormal
    lateinit var imgSim: ImageView
    lateinit var tvSimIndex: Qu_msg_txtview
    lateinit var imgSend: ImageView
    lateinit var tvCounter: Qu_msg_txtview
    lateinit var sendGroupBackground: View
    lateinit var llScheduled: LinearLayout
    lateinit var tvScheduled: Qu_msg_txtview
    lateinit var scheduledCancel: ImageView
    lateinit var adBannerView: FrameLayout
    lateinit var shimmerLayout: ShimmerFrameLayout

    /** The native-ad container; hidden without ads. */
    @JvmField
    var adView: View? = null

    /** 0: a conversation with people; other values: a conversation that has no info screen. */
    @JvmField
    var chatType = 0

    /** The thread shown (0 while a new message has none yet). */
    @JvmField
    var threadId = 0L

    /** The thread shown, for the colour of its conversation (ThreadConversationFunction). */
    private val themeThreadIds: Subject<Long> = BehaviorSubject.create()

    /** The URI the camera writes the photo to. */
    @JvmField
    var pendingUri: Uri? = null

    /** Attachments picked or taken. */
    @JvmField
    val uriSubject: PublishSubject<Uri> = PublishSubject.create()

    /** Times chosen for sending later. */
    @JvmField
    val timeSubject: Subject<Long> = PublishSubject.create()

    /** The recipients chosen on the contact screen. */
    val chipsSelectedIntent: Subject<Map<*, *>> = PublishSubject.create()

    @JvmField
    val chipsListener = ChipsChangeListener { chips -> chipsSelectedIntent.onNext(chips as Map<*, *>) }

    val activityVisibleIntent: Subject<Boolean> = BehaviorSubject.create()
    val optionsItemIntent: Subject<Int> = PublishSubject.create()
    val backPressedIntent: Subject<Any> = PublishSubject.create()
    val confirmDeleteIntent: Subject<List<Long>> = PublishSubject.create()
    val scheduleSelectedIntent: Observable<Long> get() = timeSubject
    val attachmentSelectedIntent: Observable<Uri> get() = uriSubject

    val attachIntent: Observable<*> by lazy { ComposeClickProvider(this, 0).invoke() as Observable<*> }
    val cameraIntent: Observable<*> by lazy { ComposeClickProvider(this, 1).invoke() as Observable<*> }
    val galleryIntent: Observable<*> by lazy { ComposeClickProvider(this, 2).invoke() as Observable<*> }
    val scheduleIntent: Observable<*> by lazy { ComposeClickProvider(this, 3).invoke() as Observable<*> }
    val attachContactIntent: Observable<*> by lazy { ComposeClickProvider(this, 4).invoke() as Observable<*> }
    val inputContentIntent: Observable<Uri> by lazy { ComposeClickProvider(this, 5).invoke() as Observable<Uri> }
    val changeSimIntent: Observable<*> by lazy { ComposeClickProvider(this, 6).invoke() as Observable<*> }
    val scheduleCancelIntent: Observable<*> by lazy { ComposeClickProvider(this, 7).invoke() as Observable<*> }
    val sendIntent: Observable<Any> by lazy { ComposeClickProvider(this, 8).invoke() as Observable<Any> }
    val viewModel: ComposeViewModel by lazy { ComposeClickProvider(this, 9).invoke() as ComposeViewModel }
    val sendAsGroupIntent: Observable<*> by lazy { ComposeClickProvider(this, 10).invoke() as Observable<*> }
    val messageClickIntent: Observable<Long> by lazy { ComposeClickProvider(this, 11).invoke() as Observable<Long> }
    val messagePartClickIntent: Observable<Long> by lazy { ComposeClickProvider(this, 12).invoke() as Observable<Long> }
    val messagesSelectedIntent: Observable<List<Long>> by lazy { ComposeClickProvider(this, 13).invoke() as Observable<List<Long>> }
    val cancelSendingIntent: Observable<Long> by lazy { ComposeClickProvider(this, 14).invoke() as Observable<Long> }
    val attachmentDeletedIntent: Observable<AttachmentDraft> by lazy { ComposeClickProvider(this, 15).invoke() as Observable<AttachmentDraft> }
    val textChangedIntent: Observable<CharSequence> by lazy { ComposeClickProvider(this, 16).invoke() as Observable<CharSequence> }
    val chipDeletedIntent: Observable<Recipient> by lazy { ComposeClickProvider(this, 17).invoke() as Observable<Recipient> }

    /** The messages adapter. */
    val messageAdapter: ComposeDependencies get() = dependencies

    /** The message list (search results scroll it). */
    val rvMsgList: MessageListView get() = rvMessages

    @JvmField
    val imagePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        ComposeResultHandler(this, 3).onActivityResult(ActivityResult.of(it))
    }

    @JvmField
    val contactPickerLauncher = ResultLauncher(registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        ComposeResultHandler(this, 1).onActivityResult(ActivityResult.of(it))
    })

    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        ComposeResultHandler(this, 2).onActivityResult(ActivityResult.of(it))
    }

    private val chipsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        ComposeResultHandler(this, 0).onActivityResult(ActivityResult.of(it))
    }

    private var menu: Menu? = null
    private var lastState: ContactState? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityHelper.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_compose)
        adpattchscreen = contactAdapter
        adpchip = composeHelper

        rootLayout = findViewById(R.id.rl_root)
        tvTitle = findViewById(R.id.tv_title)
        rvMessages = findViewById(R.id.rv_messages)
        rvChips = findViewById(R.id.rv_chips)
        rvAttachments = findViewById(R.id.rv_attachments)
        messageEditText = findViewById(R.id.et_message)
        imgAttach = findViewById(R.id.img_attach)
        epsonlAttachingBackground = findViewById(R.id.v_attaching_background)
        llAttachPanel = findViewById(R.id.ll_attach_panel)
        llCamera = findViewById(R.id.ll_camera)
        tvCam = findViewById(R.id.tv_cam)
        llPhoto = findViewById(R.id.ll_photo)
        tvPhoto = findViewById(R.id.tv_photo)
        llSchedule = findViewById(R.id.ll_schedule)
        tvSche = findViewById(R.id.tv_sche)
        llContact = findViewById(R.id.ll_contact)
        tvc = findViewById(R.id.tv_contact)
        imgSim = findViewById(R.id.img_sim)
        tvSimIndex = findViewById(R.id.tv_simIndex)
        imgSend = findViewById(R.id.img_send)
        tvCounter = findViewById(R.id.tv_counter)
        sendGroupBackground = findViewById(R.id.v_send_group)
        llScheduled = findViewById(R.id.ll_scheduled)
        tvScheduled = findViewById(R.id.tv_scheduled)
        scheduledCancel = findViewById(R.id.img_scheduled_cancel)
        adBannerView = findViewById(R.id.fl_ad_banner)
        shimmerLayout = findViewById(R.id.shimmer_ads)
        adView = findViewById(R.id.ll_ads)

        messageEditText.supportsInputContent = true
        window.callback = WindowCallbackWrapper(window.callback, this)

        rvMessages.layoutManager = LinearLayoutManager(this).apply { stackFromEnd = true }
        rvMessages.adapter = dependencies
        rvChips.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvChips.adapter = adpchip
        rvAttachments.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvAttachments.adapter = adpattchscreen

        // The title opens the conversation's info; the arrow goes back.
        tvTitle.setOnClickListener(ActivityClickListener(this, 1))
        getToolbar().setNavigationOnClickListener(ActivityClickListener(this, 0))
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPressedIntent.onNext(Unit)
            }
        })

        // Keeps the list at the newest message when one arrives.
        dependencies.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                if (dependencies.itemCount > 0) rvMessages.scrollToPosition(dependencies.itemCount - 1)
            }
        })

        // The conversation's colour (its recipient's own, else the app's) tints the send button and the user's messages.
        themeThreadIds.distinctUntilChanged()
            .switchMap { ThreadConversationFunction(this, 0).invoke(it) as Observable<*> }
            .switchMap { ThreadConversationFunction(this, 1).invoke(it) as Observable<*> }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { theme ->
                imgSend.imageTintList = ColorStateList.valueOf((theme as Quick_color.Theme).theme)
                dependencies.theme = theme
            }

        viewModel.bindView(this)

        AdsVisibilityTask(this, 1).run()
        if (!apk.tool.patcher.Premium.Premium() && adView != null) {
            ChatAdsManager.setAdView(this, adView as LinearLayout, shimmerLayout, adBannerView, Temp_glob.SMALL_NATIVE_BANNER_ChatAct)
        }
        isOpen = true
    }

    override fun onStart() {
        super.onStart()
        activityVisibleIntent.onNext(true)
    }

    override fun onStop() {
        super.onStop()
        activityVisibleIntent.onNext(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        isOpen = false
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_compose, menu)
        this.menu = menu
        lastState?.let { updateMenu(it) }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            backPressedIntent.onNext(Unit)
            return true
        }
        optionsItemIntent.onNext(item.itemId)
        return true
    }

    override fun render(state: ContactState) {
        lastState = state
        threadId = state.threadId
        if (state.hasError) {
            finish()
            return
        }
        themeThreadIds.onNext(state.threadId)

        tvTitle.text = when {
            state.selectionCount > 0 -> getString(R.string.compose_title_selected, state.selectionCount)
            state.title.isNotEmpty() -> state.title
            state.selectedChips.isNotEmpty() -> state.selectedChips.joinToString { it.displayName() }
            else -> getString(R.string.compose_title_new)
        }
        rvChips.setVisible(state.threadId == 0L && state.selectedChips.isNotEmpty())
        adpchip.data = state.selectedChips

        if (dependencies.data !== state.messages) dependencies.setConversation(state.messages)

        adpattchscreen.data = state.attachments
        rvAttachments.setVisible(state.attachments.isNotEmpty())

        llAttachPanel.setVisible(state.attaching)
        epsonlAttachingBackground.setVisible(state.attaching)
        imgAttach.animate().rotation(if (state.attaching) 45f else 0f).start()

        llScheduled.setVisible(state.scheduled > 0)
        tvScheduled.text = if (state.scheduled > 0) dateFormat.getScheduledTimestamp(state.scheduled) else ""

        tvCounter.text = state.remaining
        tvCounter.setVisible(state.remaining.isNotEmpty())

        imgSim.setVisible(state.subscription != null)
        tvSimIndex.setVisible(state.subscription != null)
        tvSimIndex.text = state.subscription?.let { (it.simSlotIndex + 1).toString() }

        imgSend.isEnabled = state.canSend
        imgSend.alpha = if (state.canSend) 1f else 0.5f

        updateMenu(state)
    }

    private fun updateMenu(state: ContactState) {
        val menu = menu ?: return
        val selecting = state.selectionCount > 0
        menu.findItem(R.id.menu_copy)?.isVisible = selecting
        menu.findItem(R.id.menu_delete)?.isVisible = selecting
        menu.findItem(R.id.menu_forward)?.isVisible = state.selectionCount == 1
        menu.findItem(R.id.menu_details)?.isVisible = state.selectionCount == 1
        menu.findItem(R.id.menu_call)?.isVisible = !selecting && (state.threadId > 0 || state.selectedChips.isNotEmpty())
        menu.findItem(R.id.menu_info)?.isVisible = !selecting && state.threadId > 0 && chatType == 0
        menu.findItem(R.id.img_add)?.isVisible = state.threadId == 0L
    }

    // --- What the view model asks for. ---

    /**
     * The contact screen, to pick who to write to; chips are the ones picked so far. It is started
     * by its name so this screen builds while the picker waits for its own pieces.
     */
    fun showContacts(chips: HashMap<String, String?>) {
        chipsLauncher.launch(Intent().setClassName(this, "com.raldavex.messenger.activitys.Act_contact").putExtra("chips", chips))
    }

    fun setDraft(draft: String) {
        messageEditText.setText(draft)
        messageEditText.setSelection(draft.length)
    }

    /** Adds text at the end of the message field (a contact picked from the phone). */
    fun appendText(text: String) {
        val current = messageEditText.text?.toString().orEmpty()
        setDraft(if (current.isEmpty()) text else "$current\n$text")
    }

    fun closeAttachPanel() {
        if (lastState?.attaching == true) llAttachPanel.visibility = View.GONE
    }

    fun clearSelection() = dependencies.clearSelection()

    fun showDetails(details: String) {
        AlertDialog.Builder(this)
            .setTitle(R.string.compose_details_title)
            .setMessage(details)
            .setCancelable(true)
            .show()
    }

    fun showDeleteDialog(messages: List<Long>) {
        AlertDialog.Builder(this)
            .setTitle(R.string.compose_delete_title)
            .setMessage(resources.getQuantityString(R.plurals.compose_delete_message, messages.size, messages.size))
            .setPositiveButton(R.string.btn_delete) { _, _ -> confirmDeleteIntent.onNext(messages) }
            .setNegativeButton(R.string.btn_cancel, null)
            .show()
    }

    fun requestSmsPermission() {
        ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.SEND_SMS, android.Manifest.permission.READ_SMS), 0)
    }

    fun requestDatePicker() {
        val calendar = Calendar.getInstance()
        DatePickerDialog(this, { _, year, month, day ->
            TimePickerDialog(this, DateTimeSetListener(calendar, year, month, day, this),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                android.text.format.DateFormat.is24HourFormat(this)).show()
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    fun requestContact() {
        PickerAction(this, 1).invoke(Unit)
    }

    fun requestGallery() {
        PickerAction(this, 0).invoke(Unit)
    }

    /** The camera writes into a new file of the app's cache, shared through the file provider. */
    fun requestCamera() {
        val file = File(File(cacheDir, "camera").apply { mkdirs() }, "photo_${System.currentTimeMillis()}.jpg")
        val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", file)
        pendingUri = uri
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        cameraLauncher.launch(intent)
    }

    companion object {
        @JvmField
        var DEBUG = false

        @JvmField
        var debugEnabled = false

        /** Whether a conversation screen is open. */
        @JvmField
        var isOpen = false
    }
}
