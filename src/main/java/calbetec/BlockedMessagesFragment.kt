/*
 * Shows blocked messages in a list and turns menu clicks, back presses and menu inflation into
 * RxJava subject emissions that the presenter handles. The constructor builds the adapter and
 * presenter from appComponent, and onCreateView attaches the adapter to the list. onViewCreated
 * then binds the presenter and subscribes each subject through AutoDispose for the lifetime of the
 * scope. The presenter sends QuickStateMessage states back through render, which updates the list,
 * the action items and the title.
 */
package calbetec

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldavex.messenger.R
import com.raldavex.messenger.general.Qu_msg_txtview
import com.raldavex.messenger.util.PrefUtil
import com.uber.autodispose.AutoDispose.autoDisposable
import com.uber.autodispose.android.lifecycle.scope
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class BlockedMessagesFragment : BaseFragment(), StateRenderer {

    lateinit var tvEmpty: Qu_msg_txtview
    lateinit var rvConversations: RecyclerView

    val menuInflatedSubject = PublishSubject.create<Unit>()
    val menuItemClickSubject = PublishSubject.create<Int>()
    val deleteRelay: PublishSubject<Unit> by lazy { PublishSubject.create<Unit>() }
    /**
     * A BehaviorSubject seeded with Unit hands a value to each new subscriber at once. This lets
     * the withLatestFrom on menu clicks pass clicks through from the start, and it makes the
     * subscription in onViewCreated call blockSelected immediately.
     */
    val blockRelay: Subject<Unit> by lazy { BehaviorSubject.createDefault(Unit) }
    val restoreSubject = PublishSubject.create<Unit>()
    val resumeSubject = PublishSubject.create<Unit>()

    lateinit var blmsgadp: BlockedMessagesAdapter
    val dataStore = appComponent.dataStore()
    lateinit var context: Context
    lateinit var restorePresenter: ViewModelSubjects

    override val presenter
        get() = restorePresenter

    init {
        blmsgadp = BlockedMessagesAdapter(
            appComponent.appContext,
            appComponent.dateFormat
        )
        context = appComponent.appContext
        restorePresenter = ViewModelSubjects(
            appComponent.messageRepo(),
            appComponent.scheduler(),
            ContactSync(appComponent.messageRepo(), appComponent.notificationHelper(), appComponent.reminderScheduler()),
            appComponent.navMsg
        )
        menuState = 2
        layoutId = R.layout.block_cont_msg
    }

    /**
     * Back is always consumed here; the resumeSubject subscription decides whether to clear the
     * selection or pop the screen.
     */
    override fun onBackPressed(): Boolean {
        resumeSubject.onNext(Unit)
        return true
    }

    override fun onViewCreated(view: View) {
        // The presenter is bound first. menuInflatedSubject is a PublishSubject, so the emission
        // from onCreateOptionsMenu reaches onMenuReady only if this subscription already exists,
        // which is why setHasOptionsMenu is called last.
        restorePresenter.bindIntents(this)

        menuInflatedSubject.`as`(autoDisposable(scope())).subscribe { restorePresenter.onMenuReady() }

        // Each click is paired with the latest blockRelay value and routed by item id; ids other
        // than delete and block are ignored.
        menuItemClickSubject.withLatestFrom(blockRelay, BiFunction<Int, Unit, Unit> { menuItem, _ ->
            when (menuItem) {
                R.id.iv_delete -> deleteRelay.onNext(Unit)
                R.id.ll_block -> restoreSubject.onNext(Unit)
            }
        }).`as`(autoDisposable(scope())).subscribe()

        // After restoring, the adapter is put back into DEFAULT mode.
        restoreSubject.`as`(autoDisposable(scope())).subscribe {
            restorePresenter.restoreSelected()
            resetAdapter()
        }
        deleteRelay.`as`(autoDisposable(scope())).subscribe { restorePresenter.deleteSelected() }
        blockRelay.`as`(autoDisposable(scope())).subscribe { restorePresenter.blockSelected() }

        // Back clears an active selection first, otherwise leaves the screen
        resumeSubject.withLatestFrom(restorePresenter.behaviorSubject, BiFunction<Unit, QuickStateMessage, Unit> { _, state ->
            if (state.selected > 0) resetAdapter() else router.popController(this)
        }).`as`(autoDisposable(scope())).subscribe()

        titleRes = R.string.bd_messages_title
        setToolbarEnabled(true)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_blocked_msg, menu)
        val deleteMenu = menu.findItem(R.id.iv_delete)
        val blockMenu = menu.findItem(R.id.ll_block)
        // icon!! throws if either menu item has no icon. SRC_IN keeps each icon's shape and paints
        // it white on the dark theme and black otherwise.
        if (PrefUtil.isDarkThemeSelected(context)) {
            deleteMenu.icon!!.colorFilter = PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
            blockMenu.icon!!.colorFilter = PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        } else {
            deleteMenu.icon!!.colorFilter =
                PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
            blockMenu.icon!!.colorFilter =
                PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)

        }
        menuInflatedSubject.onNext(Unit)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = inflater.inflate(layoutId, container, false)
        tvEmpty = view.findViewById(R.id.tv_empty)
        rvConversations = view.findViewById(R.id.rv_conversations)

        blmsgadp.emptyView = tvEmpty
        rvConversations.adapter = blmsgadp

        return view
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val selectedMessage = item.itemId
        menuItemClickSubject.onNext(selectedMessage)
        return true
    }

    /**
     * Pushing the new mode through modeListener informs its subscribers, and notifyDataSetChanged
     * redraws every row in that mode.
     */
    fun resetAdapter() {
        blmsgadp.mode = SchedulerConfig.DEFAULT
        blmsgadp.modeListener.onNext(blmsgadp.mode)
        blmsgadp.notifyDataSetChanged()
    }

    override fun render(state: Any) {
        // The cast throws for any state that is not a QuickStateMessage.
        val stateModel = state as QuickStateMessage
        blmsgadp.setData(stateModel.data)

        // Delete and block are shown only while at least one item is selected. The safe calls skip
        // this when the toolbar or menu is not there yet.
        getToolbarHost()?.toolbar?.menu?.findItem(R.id.ll_block)?.isVisible = stateModel.selected > 0
        getToolbarHost()?.toolbar?.menu?.findItem(R.id.iv_delete)?.isVisible = stateModel.selected > 0

        // With 3 selected, the title is title_selected formatted with 3; with 0, it falls back to
        // the plain screen title.
        activityOrNull()?.title = if (stateModel.selected == 0) {
            context.getString(R.string.bd_messages_title)
        } else {
            context.getString(R.string.title_selected, stateModel.selected)
        }
    }
}
