/*
 * Dispatches a one-argument callback to one of many handlers, chosen by the integer selector fixed
 * at construction, so a given instance always runs the same branch. Each branch casts the shared
 * target and the argument to the types it expects. Branches that return Unit only update views,
 * repositories or Rx subjects, while the others hand a computed value back to the caller. Any
 * selector without its own branch, negatives included, falls to the last branch, which unblocks
 * conversations.
 */
package calbetec

import android.database.Cursor
import android.net.Uri
import android.provider.Telephony
import android.util.Log
import android.widget.LinearLayout
import com.raldavex.messenger.All_ui.msgtime.Act_schedule
import com.raldavex.messenger.general.Msg_Q_DIal
import com.raldavex.messenger.general.exts.Quick_color
import com.raldavex.messenger.general.exts.setVisible
import com.raldavex.messenger.home.MainViewModel
import com.raldavex.messenger.home.Q_Archiv
import com.raldavex.messenger.home.Q_homestate
import com.raldavex.messenger.home.Q_inbox
import com.raldavex.messenger.reposms.ContactRepositoryImpl
import com.raldavex.messenger.reposms.ConversationRepositoryImpl
import io.reactivex.subjects.BehaviorSubject
import io.realm.OrderedRealmCollection

/**
 * One-argument callback; [selector] picks which handler runs against [target].
 */
class ClickAction(
    val target: Any,
    val selector: Int
) : FunctionOneArg {

    public override fun invoke(s: Any?): Any? {
        return when (this.selector) {
            0 -> {
                // Comparing by identity lets a collection that contains itself print a marker
                // instead of recursing forever.
                if (s === this.target as Collection<*>) "(this Collection)" else s.toString()
            }
            1 -> {
                when (s as SwipeAction) {
                    // Maps the swipe direction to the action stored in the matching preference.
                    calbetec.SwipeAction.SWIPE_LEFT -> (target as SwipeHolder).prefs.sms_swipe_Left.`get`() as Int
                    calbetec.SwipeAction.SWIPE_RIGHT -> (target as SwipeHolder).prefs.sms_swipe_Right.`get`() as Int
                }
            }
            2 -> {
                val text = s as String?
                (this.target as LabelHolder).label?.setText(text)
                (this.target as LabelHolder).label?.visibility = if ((text!!.length > 0)) 0 else 8
                Unit
            }
            3 -> {
                ((this.target as RealmSelectableAdapter<*, *>).anchorView as LinearLayout?)?.setVisible((s as OrderedRealmCollection<*>).isLoaded && s.isEmpty())
                Unit
            }
            4 -> {
                (this.target as RealmSelectableAdapter<*, *>).anchorView?.setVisible((s as OrderedRealmCollection<*>).isLoaded && s.isEmpty())
                Unit
            }
            5 -> {
                (this.target as PlaceholderHolder).placeholder?.setVisible((s as OrderedRealmCollection<*>).isLoaded && s.isEmpty())
                Unit
            }
            6 -> {
                (this.target as FooterHolder).footer?.setVisible((s as OrderedRealmCollection<*>).isLoaded && s.isEmpty())
                Unit
            }
            7 -> {
                this.target as CollectionHolder
                s as OrderedRealmCollection<*>
                Unit
            }
            8 -> {
                // RxJava subjects reject null items, so nulls are dropped rather than pushed.
                if (s != null) {
                    ((this.target as ObservableStateHolder).target as BehaviorSubject<Any>).onNext(s)
                }
                Unit
            }
            9 -> {
                (this.target as ThemeHolder).colorView.setColor((s as Quick_color.Theme).theme)
                Unit
            }
            10 -> {
                (target as ContactSyncHolder).syncer.sync_Contacts()
                Unit
            }
            11 -> {
                ContactRepositoryImpl.onContactUri(target as ContactRepositoryImpl, s as Uri)
            }
            12 -> {
                ConversationRepositoryImpl.filterConversations(this.target as Collection<*>, s as Conversation)
            }
            13 -> {
                (this.target as Cursor).moveToPosition(s as Int)
                // Returns the cursor itself so the caller can read the row it was just moved to;
                // the boolean from moveToPosition is discarded.
                this.target
            }
            14 -> {
                val store = target as SessionStore
                // On data corruption, the error is logged and replaced with a new session whose
                // other two fields are null.
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", s as Throwable)
                SessionData(store.sessionFactory.createSession(null), null, null)
            }
            15 -> {
                val counter = target as DayCounter
                var count = 0L
                val pb = s as PropertyBag
                val p = DayCounter.countKey
                // Keeps each Set-valued entry only if it holds the current day key, and shrinks it
                // to just that key. For example, A={old, now} and B={old} become A={now} with B
                // removed, giving a count of 1. The count entry is a Long, so the type check skips
                // it.
                for (entry in s.asMap().entries) {
                    if (entry.value !is Set<*>) continue
                    val sKey = entry.key as StringKey
                    val it = entry.value as Set<Any?>
                    val time = counter.keyFor(System.currentTimeMillis())
                    if (time in it) {
                        pb.put(sKey, setOf(time))
                        ++count
                        continue
                    }
                    pb.remove(sKey)
                }
                // A zero count removes the count key instead of storing 0.
                if (count == 0L) {
                    pb.remove(p)
                } else {
                    pb.put(p, count)
                }
                null
            }
            16 -> {
                (this.target as PartSaveHolder).repo.sms_save_Part(s as Long, false)
                Unit
            }
            17 -> {
                (target as ConversationSync).repo.loadmark_Archived(*(s as LongArray))
                Unit
            }
            18 -> {
                (this.target as MessageLoader).repo.sms_mark_AllSeen()
                Unit
            }
            19 -> {
                val params = this.target as BadgeParams
                s as Unit
                // Reports whether the params hold any items; the argument only signals the event.
                params.items.isNotEmpty()
            }
            20 -> {
                val flow = this.target as ScheduledMessageFlow
                val message = s as ScheduledMessage
                // Resolves or creates the SMS thread for the normalized recipient list, so the
                // params carry a real thread id.
                val threadId = Telephony.Threads.getOrCreateThreadId(flow.context, IdUtils.normalizeAddresses(message.getRecipients()))
                val attachments = message.getAttachments()
                    .mapNotNull { Uri.parse(it) }
                    .map { AttachmentItem(it, null, 2) }
                BadgeParams(message.getSubId(), threadId, message.getRecipients(), message.getBody(), attachments, 32)
            }
            21 -> {
                val message = s as Message2
                // SMS messages are sent again as SMS; all others go through the MMS resend path.
                when (message.isSms) {
                    true -> (target as SmsSenderHolder).sender.send_Sms(message)
                    false -> (target as SmsSenderHolder).sender.resend_Mms(message)
                }
                Unit
            }
            22 -> {
                (target as ContactsAdapter).contactMap = s as Map<Uri, Contact2>
                (target as ContactsAdapter).notifyDataSetChanged()
                Unit
            }
            23 -> {
                MainViewModel.onInboxState(this.target as Q_inbox, s as Q_homestate)
            }
            24 -> {
                MainViewModel.onArchiveState(this.target as Q_Archiv, s as Q_homestate)
            }
            25 -> {
                (this.target as SchedulePresenter).newState(BooleanStateUpdater(s as Boolean, 7))
                Unit
            }
            26 -> {
                (this.target as Act_schedule).dialog.show(target as Act_schedule)
                Unit
            }
            27 -> {
                Msg_Q_DIal.showDialogFor(target as DialogHost, s as Int?)
            }
            28 -> {
                (target as MessageSync).repo.loadmark_Unarchived(*(s as LongArray))
                Unit
            }
            else -> {
                ((target as ConversationUnblocker).conversationRepo as ConversationRepositoryImpl).loadmark_Unblocked(*(s as LongArray))
                Unit
            }
        }
    }
}
