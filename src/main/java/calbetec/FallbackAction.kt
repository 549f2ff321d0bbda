package calbetec

import android.app.AlertDialog
import android.app.TimePickerDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import apk.tool.patcher.Premium
import com.raldavex.messenger.R
import com.raldavex.messenger.general.Msg_Q_DIal
import com.raldavex.messenger.general.Nav_Msg
import com.raldavex.messenger.general.Msg_Q_handler
import com.raldavex.messenger.smsreceiver.Dlt_auto_service
import com.raldavex.messenger.util.Manage_night_mod
import com.raldavex.messenger.util.Pref_msg
import com.uber.autodispose.android.lifecycle.scope
import com.uber.autodispose.AutoDispose.autoDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * The settings screen (root of the settings activity's router): look, sending, notifications,
 * blocking, backup and the other screens. Features for upgraded users ask for the upgrade first.
 */
class FallbackAction : SettingsController() {

    val component: AppComponent = AppInjector.component()
    val prefs: Pref_msg = component.prefsProvider.get() as Pref_msg
    val navigator: Nav_Msg = component.getNavMsg()
    val nightModeManager: Manage_night_mod = component.manageNightModeProvider.get() as Manage_night_mod
    val holder = SettingsHolder(nightModeManager, prefs)
    lateinit var views: SettingsFragment
    private var dialog: Msg_Q_DIal? = null
    private var dialogClicks: Disposable? = null

    init {
        layoutRes = R.layout.settings_controller
        viewMode = 2
    }

    fun requireContext(): Context = activity ?: throw IllegalStateException("$this is not attached to an activity")

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = inflater.inflate(layoutRes, container, false)
        views = SettingsFragment(view)
        views.preferences.layoutTransition = android.animation.LayoutTransition()
        return view
    }

    override fun onViewCreated(view: View) {
        val res = view.resources
        prefs.sms_night_Mode.asObservable().`as`(autoDisposable(scope())).subscribe { mode ->
            views.night.setSummary(res.getStringArray(R.array.night_modes).getOrNull(mode))
            val scheduled = mode == Manage_night_mod.NIGHT_MODE_AUTO
            views.nightStart.visibility = if (scheduled) View.VISIBLE else View.GONE
            views.nightEnd.visibility = if (scheduled) View.VISIBLE else View.GONE
        }
        prefs.sms_night_Start.asObservable().`as`(autoDisposable(scope())).subscribe { views.nightStart.setSummary(Manage_night_mod.alternateValueFor(it)) }
        prefs.sms_night_End.asObservable().`as`(autoDisposable(scope())).subscribe { views.nightEnd.setSummary(Manage_night_mod.alternateValueFor(it)) }
        prefs.sms_text_Size.asObservable().`as`(autoDisposable(scope())).subscribe { views.textSize.setSummary(res.getStringArray(R.array.text_sizes).getOrNull(it)) }
        prefs.sms_font.asObservable().`as`(autoDisposable(scope())).subscribe { views.font.setSummary(res.getStringArray(R.array.fonts).getOrNull(it)) }
        prefs.sms_send_Delay.asObservable().`as`(autoDisposable(scope())).subscribe { delay ->
            val index = res.getIntArray(R.array.delayed_sending_values).indexOf(delay)
            views.delay.setSummary(res.getStringArray(R.array.delayed_sending).getOrNull(index))
        }
        prefs.sms_auto_Delete.asObservable().`as`(autoDisposable(scope())).subscribe { days ->
            views.autoDelete.setSummary(if (days == 0) res.getString(R.string.st_auto_delete_never) else res.getQuantityString(R.plurals.st_auto_delete_days, days, days))
        }
        prefs.sms_delivery.asObservable().`as`(autoDisposable(scope())).subscribe { views.deliverySwitch.isChecked = it }
        prefs.sms_quickreply.asObservable().`as`(autoDisposable(scope())).subscribe { views.quickReplySwitch.isChecked = it }

        clickSubject.observable().`as`(autoDisposable(scope())).subscribe { navigator.showThemes() }
        views.theme.setOnClickListener(SettingsClickListener(this, 0))
        views.night.setOnClickListener {
            choose(R.string.st_night_mode, R.array.night_modes, prefs.sms_night_Mode.get()) { index ->
                SettingsChangeHandler(0, this, holder).invoke(index, Premium.Premium())
            }
        }
        views.nightStart.setOnClickListener { pickTime(prefs.sms_night_Start.get()) { h, m -> nightModeManager.setNightStart(h, m) } }
        views.nightEnd.setOnClickListener { pickTime(prefs.sms_night_End.get()) { h, m -> nightModeManager.setNightEnd(h, m) } }
        views.textSize.setOnClickListener {
            choose(R.string.st_text_size, R.array.text_sizes, prefs.sms_text_Size.get()) { index ->
                prefs.sms_text_Size.set(index)
                activity?.recreate()
            }
        }
        views.font.setOnClickListener {
            choose(R.string.st_font, R.array.fonts, prefs.sms_font.get()) { index ->
                prefs.sms_font.set(index)
                activity?.recreate()
            }
        }
        views.delay.setOnClickListener {
            val values = res.getIntArray(R.array.delayed_sending_values)
            choose(R.string.st_send_delay, R.array.delayed_sending, values.indexOf(prefs.sms_send_Delay.get())) { index ->
                SettingsChangeHandler(1, this, holder).invoke(values[index], Premium.Premium())
            }
        }
        views.autoDelete.setOnClickListener {
            val values = res.getIntArray(R.array.auto_delete_values)
            choose(R.string.st_auto_delete, R.array.auto_delete, values.indexOf(prefs.sms_auto_Delete.get())) { index ->
                setAutoDelete(values[index])
            }
        }
        views.delivery.setOnClickListener { prefs.sms_delivery.set(!prefs.sms_delivery.get()) }
        views.quickReply.setOnClickListener { prefs.sms_quickreply.set(!prefs.sms_quickreply.get()) }
        views.swipe.setOnClickListener {
            val transaction = RootScreenSetter(SwipeActionsController())
            transaction.setPushChangeHandler(Msg_Q_handler())
            transaction.setPopChangeHandler(Msg_Q_handler())
            router.execute(transaction)
        }
        views.notifications.setOnClickListener { navigator.showNotificationSettings(0L) }
        views.blocking.setOnClickListener { navigator.showBlockedConversations() }
        views.backup.setOnClickListener { navigator.showBackup() }
        views.language.setOnClickListener { navigator.showLanguage() }
        views.widget.setOnClickListener(SettingsClickListener(this, 2))
        views.callerId.setOnClickListener(SettingsClickListener(this, 1))
    }

    override fun onViewBound(view: View) {
        setTitle(R.string.title_settings)
    }

    /**
     * Auto-delete: a new age is kept only after the warning is accepted; then the old messages go
     * at once and again every day.
     */
    fun setAutoDelete(days: Int) {
        if (days == 0) {
            prefs.sms_auto_Delete.set(0)
            Dlt_auto_service.cancelJob(requireContext())
            return
        }
        GlobalScope.launch(Dispatchers.Main) {
            if (DeleteWarningDialogAction(this@FallbackAction, days).run()) {
                prefs.sms_auto_Delete.set(days)
                val context = requireContext()
                Dlt_auto_service.scheduleJob(context)
                MmsUpdater(component.conversationRepository(), component.messageRepository(), prefs).run(kotlin.Unit)
            }
        }
    }

    // The feature needs the upgrade: says so and offers the purchase screen
    fun promptUpgrade() {
        val activity = activity ?: return
        AlertDialog.Builder(activity)
            .setTitle(R.string.upgrade_title)
            .setMessage(R.string.upgrade_message)
            .setPositiveButton(R.string.upgrade_button) { _, _ -> navigator.showQuicksmsPlusActivity("settings") }
            .setNegativeButton(R.string.btn_cancel, null)
            .show()
    }

    private fun choose(titleRes: Int, itemsRes: Int, selected: Int, onChosen: (Int) -> Unit) {
        val activity = activity ?: return
        dialogClicks?.dispose()
        val quickDial = component.createQuickDial()
        quickDial.setTitle(titleRes)
        quickDial.adapter.setData(itemsRes, -1)
        quickDial.adapter.setSelectedItem(selected)
        dialogClicks = quickDial.adapter.menuItemClicks.subscribe { index ->
            quickDial.dismiss()
            onChosen(index)
        }
        dialog = quickDial
        quickDial.show(activity)
    }

    private fun pickTime(time: String, onPicked: (Int, Int) -> Unit) {
        val activity = activity ?: return
        val calendar = Manage_night_mod.valueFor(time)
        TimePickerDialog(activity, { _, hour, minute -> onPicked(hour, minute) },
            calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
            android.text.format.DateFormat.is24HourFormat(activity)).show()
    }

    override fun onDestroy() {
        dialogClicks?.dispose()
    }
}
