/*
 * A single FunctionOneArg whose `invoke` does one of about twenty unrelated jobs, chosen by
 * `caseIndex`, using the two values captured at construction plus the argument passed in. The jobs
 * include registering a content observer, toggling ringer or microphone mute, archiving a
 * conversation, saving or deleting reminders, handling notification-preference clicks, starting a
 * restore and handling gallery menu actions. Other cases return an updated copy of a view-state
 * object, a computed id or a title map. Case 18 builds another LongMapper with index 20, so
 * instances can be chained through `ChatContext2.newState`. Each branch casts its inputs with
 * `as`, so a wrong index and argument pairing fails with a ClassCastException.
 */
package calbetec

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.Uri
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.net.toUri
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.syledor.callerid.db.entity.ReminderEntity
import com.syledor.callerid.extensions.getUID
import com.syledor.callerid.extensions.getValue
import com.syledor.callerid.extensions.showCustomToast
import com.syledor.callerid.helpers.CallerIdUtils
import com.raldavex.messenger.All_ui.photos.Act__gallery
import com.raldavex.messenger.R
import com.raldavex.messenger.activitys.Act_contact
import com.raldavex.messenger.general.Pref_view_msg
import com.raldavex.messenger.general.Qumsg_title_view
import com.raldavex.messenger.general.exts.Quick_color
import com.raldavex.messenger.home.Home_act
import com.raldavex.messenger.pref_noti.Pref_noti_act
import com.raldavex.messenger.reposms.Chat_repo
import com.raldavex.messenger.reposms.MessageRepositoryImpl
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import kotlin.Pair
import java.util.concurrent.TimeUnit

/**
 * `caseIndex` selects the branch in `invoke`. `arg1` and `arg2` mean different things in each
 * case, and any index not matched, including negative ones, falls into the gallery-menu branch.
 */
class LongMapper(
    val caseIndex: Int,
    val arg1: Any?,
    val arg2: Any?,
) : FunctionOneArg {

    /**
     * Depending on the branch, the result is Unit, null or a computed value. Some branches ignore
     * `returnValue`, and others require it to be a specific type.
     */
    override fun invoke(returnValue: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val context = arg1 as Context
                val observer = arg2 as ContentChangeObserver
                // Passing `true` for notifyForDescendants means changes under child URIs of the
                // ringtone URI also reach the observer.
                context.contentResolver.registerContentObserver(ObservedUris.ringtoneUri, true, observer)
                Unit
            }

            1 -> {
                (arg1 as MuteController).volumeHolder.setLevel((arg2 as Message2).address)
                Unit
            }

            2 -> {
                val holder = arg1 as ReminderHolder
                val icon = arg2 as ImageView
                val type = holder.mode // 1 = ringer volume, otherwise microphone

                if (type == 1) {
                    val ctx = icon.context
                    // The flag is flipped and persisted before the audio manager is touched. If
                    // the audio call then throws, the saved flag stays toggled anyway.
                    RingerState.muted = !RingerState.muted
                    RingerState.save(ctx)
                    val nm = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    val hasDnd = nm.isNotificationPolicyAccessGranted
                    try {
                        // Without Do Not Disturb policy access, the ring stream is set directly.
                        // Muting sets it to 0, and unmuting sets it to half the maximum, never
                        // below 1. For example, a max of 7 gives 3.5, which truncates to 3, and a
                        // max of 1 gives 0, which is raised to 1.
                        if (!hasDnd) {
                            if (RingerState.muted) {
                                RingerState.audioManager?.setStreamVolume(AudioManager.STREAM_RING, 0, 0)
                            } else {
                                val stream = AudioManager.STREAM_RING
                                // The fallback of 7 only feeds the arithmetic. When `audioManager`
                                // is null, the safe call on the next line skips the volume change
                                // entirely.
                                val max = RingerState.audioManager?.getStreamMaxVolume(stream) ?: 7
                                val half = (max * 0.5).toInt().coerceAtLeast(1)
                                RingerState.audioManager?.setStreamVolume(stream, half, 0)
                            }
                        } else {
                            // With policy access, the branch uses mute and unmute adjustments
                            // instead of writing an explicit level.
                            val dir = if (RingerState.muted) AudioManager.ADJUST_MUTE else AudioManager.ADJUST_UNMUTE
                            RingerState.audioManager?.adjustStreamVolume(
                                AudioManager.STREAM_RING, dir, 0
                            )
                        }
                    } catch (e: SecurityException) {
                        // Both exception types are only printed, and execution continues to save
                        // and update the icon.
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    val ctx = icon.context
                    RingerState.micMuted = !RingerState.micMuted
                    val newMicMuteState = RingerState.micMuted
                    RingerState.save(ctx)
                    // The microphone state is applied only after the toggled value has been saved.
                    RingerState.audioManager?.setMicrophoneMute(newMicMuteState)
                }
                // This saves again through the holder's context, after the per-mode save above.
                RingerState.save(holder.context)
                // The drawable is picked from the freshly toggled flag of whichever mode was
                // changed.
                val iconRes = if (type == 1) {
                    if (RingerState.muted) R.drawable.ci_volume else R.drawable.ci_volume_off
                } else {
                    if (RingerState.micMuted) R.drawable.ci_mic_on else R.drawable.ci_mic_off
                }

                // The image is looked up on the holder rather than through the passed `icon`. A
                // missing view is skipped by the safe call.
                val iv = holder.findViewById<ImageView>(R.id.ivMuteRingtoneMic)
                iv?.setImageResource(iconRes)
                Unit
            }

            // Returns the first recipient whose number the phone-number utility considers equal to
            // the message address, or null when none match.
            3 -> {
                (arg1 as Conversation).getRecipients().find { r ->
                    val recipient = r as Recipient
                    (arg2 as BaseActivity3).phoneNumberUtils.compare(
                        recipient.getNumber(),
                        (returnValue as Message2).getAddress()
                    )
                }
            }

            4 -> {
                val context = arg1 as ArchiveAction
                val host = arg2 as ArchiveHost
                val item = returnValue as Conversation
                // The search-clear flag is set before the archive or unarchive request is sent.
                Home_act.if_search_clear = true
                // An already archived conversation gets an undo-archive request, and any other
                // conversation gets an archive request. In both cases the single id is wrapped by
                // `toIds`.
                when (item.isArchived()) {
                    true -> ChannelSender.send(context.undoArchive, toIds(item.getId()))
                    else -> ChannelSender.send(context.archive, toIds(item.getId()))
                }
                when (item.isArchived()) {
                    true -> {
                        // Duration 0 is Snackbar.LENGTH_LONG, and the background is tinted from
                        // the host's current theme color.
                        val rootView = host.getRootView()
                        Snackbar.make(rootView, rootView.resources.getText(R.string.sms_toast_remove_archived), 0)
                            .setBackgroundTint(host.quickcolor.theme().theme)
                            .show()
                    }

                    else -> {
                        val rootView = host.getRootView()
                        Snackbar.make(rootView, rootView.resources.getText(R.string.sms_toast_archived), 0)
                            .setBackgroundTint(host.quickcolor.theme().theme)
                            .show()
                    }
                }
                Unit
            }

            5 -> {
                (arg1 as RetryHandler).handler.removeCallbacks(arg2 as ActivityRunnable)
                Unit
            }

            6 -> {
                val uri = arg2 as String
                (arg1 as ConversationPresenter).run {
                    val view = returnValue as ChatView
                    view.showMessage(ConversationPresenter.TAG, uri)
                    showText(view, uri)
                }
                null
            }

            7 -> {
                val form = arg1 as ReminderForm
                form.clearFocusAndErrors()
                val context = form.context
                if ("${form.hour}:${form.minute}, ${form.dateText}".isNotEmpty()) {
                    val reminderIndicator: ConstraintLayout = form.views.container
                    val title: TextInputEditText = form.views.titleField
                    val description: TextInputEditText = form.views.messageField
                    val scrollView: NestedScrollView = form.views.scrollView
                    // Checks run in order: title first, which scrolls to the top, sets a field
                    // error and shows a toast; then notification permission. Only when both pass
                    // is a reminder stored.
                    if (title.getValue().isEmpty()) {
                        scrollView.scrollTo(0, 0)
                        form.views.titleLayout.error = "Title required"
                        context.showCustomToast("Title required")
                    } else if (!CallerIdUtils.isNotificationPermissionGranted(context)) {
                        context.showCustomToast("Notification permission not allowed")
                    } else {
                        val today = arg2 as Calendar
                        // reminder time built from the chosen hour, minute and date
                        val reminderTime = Calendar.getInstance(TimeZone.getDefault(), Locale.forLanguageTag("en"))
                        // The calendar starts from the current instant, then hour, minute, second
                        // and millisecond are overwritten. For example, hour "14" and minute "05"
                        // with "Today" give today at 14:05:00.000.
                        reminderTime.timeInMillis = System.currentTimeMillis()
                        reminderTime.set(Calendar.HOUR_OF_DAY, form.hour.toInt())
                        reminderTime.set(Calendar.MINUTE, form.minute.toInt())
                        reminderTime.set(Calendar.SECOND, 0)
                        reminderTime.set(Calendar.MILLISECOND, 0)
                        if (form.dateText == "Today") {
                            reminderTime.set(Calendar.DAY_OF_MONTH, today.get(Calendar.DAY_OF_MONTH))
                            reminderTime.set(Calendar.MONTH, today.get(Calendar.MONTH))
                        } else {
                            // The pattern has no year, so a parsed date lands in the epoch year.
                            // Only its day and month are copied, and the year always comes from
                            // `today`. When `dateText` is null, `parsed` stays at the current
                            // time.
                            val format: DateFormat = SimpleDateFormat("EEE, MMM dd", Locale.ENGLISH)
                            val date: Date? = form.dateText?.let { format.parse(it) }
                            val parsed = Calendar.getInstance()
                            if (date != null) {
                                parsed.timeInMillis = date.time
                            }
                            reminderTime.set(Calendar.DAY_OF_MONTH, parsed.get(Calendar.DAY_OF_MONTH))
                            reminderTime.set(Calendar.MONTH, parsed.get(Calendar.MONTH))
                        }
                        reminderTime.set(Calendar.YEAR, today.get(Calendar.YEAR))
                        // `ignoreFocus` marks editing an existing reminder. It keeps that
                        // reminder's id and updates it, then clears both the edit flag and the
                        // held reminder. Otherwise a new id from `getUID` is inserted.
                        if (form.ignoreFocus) {
                            val reminderEntity = ReminderEntity(
                                id = form.reminder?.id,
                                title = title.getValue().ifEmpty { "No Title" },
                                date = form.dateText,
                                hour = form.hour,
                                minute = form.minute,
                                description = description.getValue().ifEmpty { "" },
                            )
                            // The write is launched on a new IO scope and not awaited, so the
                            // toast appears before the database call finishes.
                            CoroutineScope(Dispatchers.IO).launch {
                                form.updateReminder(reminderEntity)
                            }
                            form.ignoreFocus = false
                            form.reminder = null
                            context.showCustomToast("Reminder reset")
                        } else {
                            val reminderEntity = ReminderEntity(
                                id = context.getUID(),
                                title = title.getValue().ifEmpty { "No Title" },
                                date = form.dateText,
                                hour = form.hour,
                                minute = form.minute,
                                description = description.getValue().ifEmpty { "" },
                            )
                            CoroutineScope(Dispatchers.IO).launch {
                                form.insertReminder(reminderEntity)
                            }
                            context.showCustomToast("Reminder set")
                        }
                        // The form state flips and the indicator is shown while the scroll view is
                        // hidden. Only the description text is cleared here.
                        form.expanded = !form.expanded
                        reminderIndicator.visibility = View.VISIBLE
                        scrollView.visibility = View.INVISIBLE
                        description.text?.clear()
                    }
                }
                Unit
            }

            8 -> {
                val viewById = arg1 as RecyclerView
                val reminderForm = arg2 as ReminderForm
                val entity = returnValue as ReminderEntity
                // The delete runs asynchronously on IO, and the toast is shown immediately,
                // without waiting for it to finish.
                CoroutineScope(Dispatchers.IO).launch { reminderForm.deleteReminder(entity) }
                viewById.context.showCustomToast("Reminder deleted")
                Unit
            }

            9 -> {
                val markFailed = arg1 as FlowableDispatch
                val params = arg2 as RangeParams
                (markFailed.owner as MessageRepositoryImpl).mark_DeliveryFailed(params.id, params.resultCode)
                Unit
            }

            10 -> {
                val repo = (arg1 as ConversationRepo).repository
                @Suppress("UNCHECKED_CAST")
                val groups = arg2 as List<ContactGroup>
                // The branch yields whatever the repository returns for these groups.
                repo.loadConversations(groups)
            }

            11 -> {
                val repo = (arg1 as ConversationCreator).repository
                @Suppress("UNCHECKED_CAST")
                val participants = arg2 as List<String>

                // Yields the new conversation's id, or 0L when the repository returns null.
                repo.load_CreateConversation(participants)?.getId() ?: 0L
            }

            12 -> {
                // Returns a copy of the view state with the thread id and the selected
                // conversation and payload pair replaced, leaving other fields unchanged.
                val conversation = arg1 as Conversation
                (returnValue as ConversationViewState).copy(
                    threadId = conversation.getId(),
                    selectedConversation = Pair(first = conversation, second = arg2 as ConversationPayload)
                )
            }

            13 -> {
                val loader = arg1 as ConversationLoader
                val title = arg2 as Act_contact
                // `returnValue` must be a Pair holding the list state first and a Boolean second
                // that forces history-based titles.
                val conversations = (returnValue as Pair<*, *>).first as ListState
                val forceHistory = returnValue.second as Boolean

                // Maps each row to a name-to-subtitle pair. With `associate`, a repeated name
                // keeps only the last row's subtitle.
                HashMap((conversations.items()).associate { item ->
                    val group = item as GroupRow

                    // A row goes to the history lookup when it does not have exactly one
                    // participant and either none are read or history is forced. Other rows have
                    // exactly one participant or have a read one, so index 0 below always exists.
                    if ((group.participants().size != 1) && (group.participants().find { phone -> (phone as PhoneNumber).isRead() } == null || forceHistory)) {
                        // This blocks the calling thread until the lookup ends. If the lookup
                        // gives null, the non-local `return` abandons the whole map and `invoke`
                        // returns an empty HashMap.
                        runBlocking {
                            loader.contactsRepo.loadGroupHistoryTitleSubtitle(title, group)
                        } ?: return HashMap<String?, String?>()
                    } else {
                        // The name comes from the first read participant, falling back to the
                        // first participant.
                        val contactName = (group.participants()
                            .find { phone -> (phone as PhoneNumber).isRead() } as PhoneNumber?)?.getName()
                            ?: (group.participants()[0] as PhoneNumber).getName()

                        Pair(contactName, group.getSubtitle())
                    }
                })
            }

            14 -> {
                val data = arg1 as PrefHolder
                val glist = data.prefMsg
                val act = arg2 as Pref_noti_act
                // Dispatches on the id of the clicked preference row. The boolean rows simply
                // invert their stored value.
                when ((returnValue as Pref_view_msg).id) {
                    R.id.ll_vibration -> {
                        if (data.vibration.get())
                            data.vibration.set(false)
                        else
                            data.vibration.set(true)
                    }

                    R.id.ll_notifs ->
                        if (data.notifs.get())
                            data.notifs.set(false)
                        else
                            data.notifs.set(true)

                    R.id.ll_ringtone -> {
                        val selectedRingtone = data.ringtone.get()
                        // An empty stored ringtone becomes null, so the picker opens with no
                        // existing selection.
                        val uri = selectedRingtone.ifEmpty { null }?.toUri()

                        val intent = Intent(RingtoneManager.ACTION_RINGTONE_PICKER).apply {
                            putExtra(
                                RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT,
                                true
                            )  // Option to select silent
                            putExtra(
                                RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT,
                                true
                            )  // Option to select default ringtone
                            putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, uri)
                            putExtra(
                                RingtoneManager.EXTRA_RINGTONE_TYPE,
                                RingtoneManager.TYPE_NOTIFICATION
                            )
                        }

                        // The picker result is handled by the activity's launcher, not here.
                        act.ringtoneLauncher.launch(intent)
                    }

                    R.id.notificationsO -> {

                        // Opens the system settings for this preference's notification channel id.
                        data.channels.showNotifiChannel(data.channelId)
                    }

                    R.id.ll_wake ->
                        if (data.wake.get())
                            data.wake.set(false)
                        else
                            data.wake.set(true)

                    R.id.ll_action1 -> {
                        val selectedInt = glist.sms_notif_Action1.get()
                        // Each of the three action rows passes its own stored int to the same
                        // `setAction`.
                        act.setAction(selectedInt as Int)
                    }

                    R.id.ll_action2 -> {
                        val selectedInt = glist.sms_notif_Action2.get()
                        act.setAction(selectedInt as Int)

                    }

                    R.id.ll_action3 -> {
                        val selectedInt = glist.sms_notif_Action3.get()
                        act.setAction(selectedInt as Int)

                    }

                    R.id.ll_quickreply -> {
                        if (glist.sms_quickreply.get())
                            glist.sms_quickreply.set(false)
                        else
                            glist.sms_quickreply.set(true)

                    }

                    R.id.reply_TapDismiss -> {
                        if (glist.sms_quick_replyTapDismiss.get())
                            glist.sms_quick_replyTapDismiss.set(false)
                        else
                            glist.sms_quick_replyTapDismiss.set(true)

                    }

                    R.id.previews -> {
                        // The dialog is shown with the activity as its argument.
                        act.previewsDialog().show(act)

                    }
                }
                Unit
            }

            15 -> {
                // The list is pushed to the adapter before the fragment resets it.
                ChannelSender.send(
                    (arg1 as ViewModelSubjects).dependency as ListAdapter,
                    returnValue as List<*>
                )
                (arg2 as BlockedMessagesFragment).resetAdapter()
                Unit
            }

            // Returns the colors the title view derives from the given table and theme.
            16 -> {
                (arg1 as Qumsg_title_view).getColors(arg2 as Array<IntArray>, returnValue as Quick_color.Theme)
            }

            17 -> {
                val flow = arg1 as RestoreFlow
                val owner = arg2 as RestoreOwner
                val uri = returnValue as Uri

                // Progress is sampled every 200 ms, and with emitLast true the final value is
                // still delivered on completion. It is observed on the main thread and disposed
                // with the owner's lifecycle.
                flow.repo
                    .sms_Restore_Progress()
                    .sample(200L, TimeUnit.MILLISECONDS, true)
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(
                        AutoDispose.autoDisposable(
                            AndroidLifecycleScopeProvider.from(owner)
                        )
                    )
                    .subscribe(ProgressConsumer(10, RestoreProgressListener(4)))

                // The restore callable runs on the IO scheduler, started separately from the
                // progress subscription above.
                Observable.fromCallable(FetchConfigCallable(6, flow, uri))
                    .subscribeOn(Schedulers.io())
                    .subscribe()

                Unit
            }

            // Wraps a case-20 mapper holding the repository and the conversation id, so the state
            // it is applied to gets that conversation's title.
            18 -> {
                (arg1 as ChatContext2).newState(
                    LongMapper(
                        20,
                        arg2 as Chat_repo,
                        returnValue as Long
                    )
                )

                Unit
            }

            // Returns a state copy whose conversation parts are loaded for the given id.
            19 -> {
                (returnValue as ChatState).copy(partsConversation = (arg1 as ChatContext2).repo.get_Parts_Conversation((arg2 as Long)))
            }

            // Returns a state copy whose title comes from the loaded conversation, or null when it
            // is not found.
            20 -> {
                (returnValue as ChatState).copy(
                    title = (arg1 as Chat_repo).loadConversation((arg2 as Long))?.getTitle(),
                )
            }

            else -> {
                val ctx = arg1 as ChatContext2
                val connection = ctx.nav
                val repository = ctx.repo
                val gallery = arg2 as Act__gallery
                return run {
                    @Suppress("UNCHECKED_CAST")
                    val pair = returnValue as ItemModel
                    val itemId = pair.first
                    val part = pair.second as MmsPart

                    // Forward, open-externally and share each save the part with `false` and act
                    // only on a non-null result. An unmatched item id does nothing.
                    if (itemId == R.id.menu_forward) {
                        repository.sms_save_Part(
                            part.getName(),
                            false
                        )
                            ?.let { connection.forwardPart(it, part) }
                    } else if (itemId == R.id.menu_open_external) {
                        repository.sms_save_Part(
                            part.getName(),
                            false
                        )
                            ?.let { connection.openExternally(it, part) }
                    } else if (itemId == R.id.menu_save) {
                        // Saving with `true` happens only when write permission is already
                        // granted. Otherwise the permission is requested with request code 0 and
                        // nothing is saved in this call.
                        if (ctx.permissions.check(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            repository.sms_save_Part(
                                part.getName(),
                                true
                            )
                        } else {
                            ActivityCompat.requestPermissions(
                                gallery,
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                0
                            )
                        }
                    } else if (itemId == R.id.menu_share) {
                        repository.sms_save_Part(
                            part.getName(),
                            false
                        )
                            ?.let { connection.shareFile(it, part.getType()) }
                    }
                    Unit
                }
            }
        }
    }
}
