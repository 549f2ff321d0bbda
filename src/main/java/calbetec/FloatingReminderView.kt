/*
 * A floating overlay panel that lists stored reminders and lets the user create new ones. The
 * constructor inflates the layout and wires a ReminderAdapter whose delete and read-state
 * callbacks go to the view model. It also seeds hour, minute and dateText from the clock and hooks
 * the input fields so that focusing them swaps the window's layout params. Saving validates the
 * title, shows a snackbar and hands the view model a ReminderEntity built from the picker's date.
 * While the view is attached, a coroutine collects the reminder list into the adapter, and
 * detaching cancels it.
 */
package calbetec

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.syledor.callerid.CallerIdSDKApplication
import com.syledor.callerid.db.entity.ReminderEntity
import com.syledor.callerid.extensions.formatedTime1
import com.syledor.callerid.extensions.getValue
import com.syledor.callerid.extensions.etClearFocus
import com.syledor.callerid.extensions.etRequestFocus
import com.syledor.callerid.extensions.setMaxLengthWithToast
import com.syledor.callerid.extensions.setSingleClickListener
import com.syledor.callerid.extensions.showCustomToast
import com.syledor.callerid.helpers.CallerIdUtils
import com.syledor.callerid.timepicker.SingleDateAndTimePicker
import com.raldavex.messenger.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * When windowManager is null, every updateViewLayout call below is skipped, so the overlay keeps
 * its current params.
 */
class FloatingReminderView(
    @JvmField val context: Context,
    private val windowManager: WindowManager?,
    private val layoutParams: WindowManager.LayoutParams,
    private val callback: DismissCallback?
) : LinearLayout(context) {

    /**
     * Throws ClassCastException unless the application context is a CallerIdSDKApplication. Lazy, so this is checked
     * on first use, not at construction.
     */
    private val appProvider by lazy { (context.applicationContext as CallerIdSDKApplication).appProvider }
    /**
     * Built on first access, which happens in the adapter callbacks, in onAttachedToWindow or
     * through viewModelOf. That first access also triggers the appProvider cast.
     */
    private val viewModel by lazy { ReminderViewModel(appProvider.provideReminderRepositoryImpl()) }
    /**
     * SupervisorJob keeps one failed child from cancelling the scope. Only collectJob is cancelled
     * on detach.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private var collectJob: Job? = null

    val views: ReminderViews
    lateinit var reminderAdapter: ReminderAdapter
    /**
     * Flips only when toggleView passes its notification-permission check.
     */
    var expanded = false

    @JvmField var hour = ""
    @JvmField var minute = ""
    /**
     * Holds "EEE, MMM dd" text from init until the picker changes, after which it holds
     * "yyyy/MM/dd" text.
     */
    @JvmField var dateText: String

    init {
        removeAllViews()

        val root = LayoutInflater.from(context).inflate(R.layout.floating_ci_reminder, this, false)
        addView(root)
        views = root.initViews()

        reminderAdapter = ReminderAdapter({ reminder ->
            viewModel.deleteReminder(reminder)
        }, { reminder ->
            viewModel.updateReminderReadState(reminder)
        })
        views.rvCiWicReminder.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = reminderAdapter
            setHasFixedSize(true)
        }
        // Set initial values for date and time
        val calendar =
            Calendar.getInstance().apply { add(Calendar.MINUTE, 1) }
        hour = (calendar[Calendar.HOUR_OF_DAY]).formatedTime1()
        minute = (calendar[Calendar.MINUTE]).formatedTime1()
        dateText = SimpleDateFormat("EEE, MMM dd", Locale.ENGLISH).format(calendar.time)

        views.ivCollapse.setSingleClickListener(action = { toggleView() })
        views.llCreateNew1.setSingleClickListener(action = { toggleView() })
        views.ivCreateNew2.setSingleClickListener(action = {
            views.nsvAddReminderView.gone()
            views.btnCancel.visible()
            views.teTitle.requestFocus()
        })

        // Focusing the title applies reminderLp() derived from the constructor params. IME GO on
        // the message field restores the original params.
        views.teTitle.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus)
                    windowManager?.updateViewLayout(this, layoutParams.reminderLp())
            }

        views.teTitle.setMaxLengthWithToast(
            context,
            30,
            errorTextView = views.tlTitle
        )
        views.teMessage.setMaxLengthWithToast(
            context,
            60
        )

        views.teMessage.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                windowManager?.updateViewLayout(this@FloatingReminderView, layoutParams)
                // Returning false leaves the action unconsumed, so the default IME handling still
                // runs.
                false
            } else false
        }

        views.teMessage.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus)
                    windowManager?.updateViewLayout(this, layoutParams.reminderLp())
            }

        views.btnCancel.setSingleClickListener(action = { toggleView() })
        views.tlTitle.setSingleClickListener(action = {
            windowManager?.updateViewLayout(this, layoutParams.reminderLp())
        })
        views.tlMessage.setSingleClickListener(action = {
            windowManager?.updateViewLayout(this, layoutParams.reminderLp())
        })

        views.dateTimePicker.setDateHelper(DateHelper())

        views.dateTimePicker.apply {
            // Only future times can be picked, in one-minute steps.
            setMustBeOnFuture(true)
            setCurved(true)
            setStepSizeMinutes(1)
        }
        views.dateTimePicker.addOnDateChangedListener { display: String?, date: Date? ->
            val day = SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).format(date)
            Log.d(
                "OnDateChanged",
                display.toString() + day + " " + SimpleDateFormat("h a", Locale.ENGLISH).format(date)
            )
            // Hour and minute come from Date's deprecated local-time getters, matching the
            // Calendar fields used in init.
            hour = "${date?.hours?.formatedTime1()}"
            minute = "${date?.minutes?.formatedTime1()}"
            dateText = day
        }

        // An empty title stops the save here. Otherwise the snackbar falls back to "today" or
        // "now" when a field is blank, and the entity's time, fullDate and alarmTime all derive
        // from the picker's millis, not from the hour and minute strings.
        views.btnSave.setSingleClickListener(action = {
            val enteredTitle = views.teTitle.getValue()
            val enteredMessage = views.teMessage.getValue()

            if (enteredTitle.isEmpty()) {
                views.tlTitle.apply {
                    // Shows the error under the title field, focuses it and raises the keyboard.
                    // The return skips the insert, so nothing is stored.
                    isErrorEnabled = true // Enables the error display area
                    error = "Title cannot be empty"
                    errorIconDrawable =
                        null // Removes default error icon

                    requestFocus()
                }
                views.teTitle.showKeyboard()
                return@setSingleClickListener
            }

            views.clReminderView.showSnack("${context.getString(R.string.remember)} $enteredTitle on ${if (dateText.isEmpty()) "today" else dateText} at ${if (hour.isEmpty() || minute.isEmpty()) "now" else "$hour:$minute"}",
                backgroundColor = Color.WHITE,
                textColor = Color.DKGRAY)

            views.teTitle.etClearFocus()
            views.teMessage.etClearFocus()
            val reminderMillis = views.dateTimePicker.date.time
            viewModel.addCiWidgetReminder(
                ReminderEntity(
                    title = enteredTitle,
                    message = enteredMessage,
                    time = formatedTime(reminderMillis),
                    fullDate = formatedTimeWOTime(reminderMillis),
                    alarmTime = reminderMillis
                )
            )

            views.teTitle.text?.clear()
            views.teMessage.text?.clear()
        })
    }

    var reminder: ReminderEntity? = ReminderEntity()
    var ignoreFocus = false

    fun toggleView() {
        // Without notification permission the panel state stays unchanged and only a toast is
        // shown.
        if (!CallerIdUtils.isNotificationPermissionGranted(context)) {
            context.showCustomToast(
                "Notification permission not allowed"
            )
            return
        }

        expanded = !expanded

        if (expanded) {
            // INVISIBLE rather than GONE keeps each hidden view's layout space, so the panel does
            // not resize when toggling.
            views.btnCancel.visibility = View.INVISIBLE
            views.nsvAddReminderView.visibility = View.VISIBLE
        } else {
            views.nsvAddReminderView.visibility = View.INVISIBLE
            views.btnCancel.visibility = View.VISIBLE
        }

        // Both fields are cleared on every toggle, whichever direction, before the title regains
        // focus.
        if (views.teTitle.getValue().isNotEmpty()) views.teTitle.setText("")
        if (views.teMessage.getValue().isNotEmpty()) views.teMessage.setText("")
        views.teTitle.etRequestFocus()
    }

    fun clearFocusAndErrors() {
        // Any exception while clearing focus or the title error is swallowed.
        try {
            views.teTitle.etClearFocus()
            views.teMessage.etClearFocus()
            if (views.tlTitle.error != null) {
                views.tlTitle.error = null
            }
        } catch (e: Exception) {
            // Failing to reset focus or error state is not critical
        }
    }

    // Reminder writes of the save and delete paths (DispatchFunction cases 7 and 8).
    suspend fun updateReminder(reminder: ReminderEntity) = ReminderWriteAction(this, reminder, 0).run()

    /**
     * Same delegation as updateReminder, differing only in the int passed to ReminderWriteAction.
     */
    suspend fun insertReminder(reminder: ReminderEntity) = ReminderWriteAction(this, reminder, 1).run()

    suspend fun deleteReminder(reminder: ReminderEntity) = ReminderWriteAction(this, reminder, 2).run()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Skips launching when a collector is still active, so re-attaching does not start a
        // second one.
        if (collectJob?.isActive == true) return
        collectJob = scope.launch {
            // Loading and Error states are ignored, so the adapter keeps the last list it
            // received.
            viewModel.getCiWidgetAllReminders().collect { dataState ->
                when (dataState) {
                    is DataState.Loading -> {}
                    is DataState.Success -> {
                        reminderAdapter.submitList(dataState.list)
                    }

                    is DataState.Error -> {}
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Nulling the job after cancelling lets the next attach start a fresh collector.
        collectJob?.cancel()
        collectJob = null
        super.onDetachedFromWindow()
    }

    companion object {
        /**
         * Reading appProvider here forces the lazy CallerIdSDKApplication cast if it has not
         * happened yet.
         */
        @JvmStatic
        fun repositoryOf(view: FloatingReminderView) = SchedulableHolder(view.appProvider.provideReminderRepositoryImpl())

        @JvmStatic
        fun viewModelOf(view: FloatingReminderView) = view.viewModel
    }
}
