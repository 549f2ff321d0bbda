/*
 * Handles clicks for many unrelated screens and list rows through one listener, choosing a branch
 * by the integer code fixed at construction. Each branch casts clickTarget and callerItem to the
 * pair of types it expects, so a code paired with the wrong objects throws ClassCastException when
 * the click arrives rather than at construction. List-row branches read the holder's current
 * bindingAdapterPosition at click time and push the item's id or value into a PublishSubject owned
 * by the adapter or holder, leaving the real work to its subscribers. Other branches open store
 * links, copy digits to the clipboard, build a feedback email, route a permission flow or delegate
 * to another class's static handleClick. Any code outside 0 to 20 reaches the theme-list link
 * branch.
 */
package calbetec

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.provider.Settings
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.raldavex.messenger.All_ui.msgblock.Act_blocking
import com.raldavex.messenger.All_ui.msgcompose.Act__compose
import com.raldavex.messenger.All_ui.smsetting.Act_setting
import com.raldavex.messenger.R
import com.raldavex.messenger.activitys.Act_contact
import com.raldavex.messenger.activitys.App_Main_Msg
import com.raldavex.messenger.activitys.FeedbackActivity
import com.raldavex.messenger.activitys.Set_default_activity
import com.raldavex.messenger.activitys.ThemeListActivity
import com.raldavex.messenger.general.Item_adp_menu
import com.raldavex.messenger.home.Adp_search
import com.raldavex.messenger.home.Base_search_holder
import com.raldavex.messenger.home.Home_act
import com.raldavex.messenger.quickad.Temp_glob
import com.raldavex.messenger.quickad.moregetdata.Moreapp_data
import com.raldavex.messenger.util.RateAllDialog
import io.reactivex.subjects.PublishSubject

/**
 * The two stored objects have no fixed types: their meaning depends on targetIndex, and each
 * branch of onClick names the pair it needs, for example 2 takes a ListItemHolder and a
 * LanguageAndAttachAdapter.
 */
class SwitchClickListener(
    val targetIndex: Int,
    val clickTarget: Any?,
    val callerItem: Any?
) : View.OnClickListener {

    // Always binds the caller message list action (19); the index argument is ignored
    constructor(target: CallerMsgListHolder, index: Int, callerItem: CallerItem) : this(19, target, callerItem)

    /**
     * v is only passed on to delegated handlers in codes 5, 12, 14, 17 and 20; the other branches
     * ignore it and work from the two stored objects.
     */
    override fun onClick(v: View?) {
        when (targetIndex) {

            // Opens a "more apps" link from the blocking screen; nothing happens when the data,
            // its link, or the link text is missing or empty.
            0 -> {
                val moreappData = clickTarget as Moreapp_data?
                val context = callerItem as Act_blocking
                // A link of length 0 is treated the same as null, so an empty string never reaches
                // Uri.parse or startActivity.
                if (moreappData != null && moreappData.appLink != null && moreappData.appLink!!.length != 0) {
                    try {
                        // The analytics event is logged before the launch is attempted, so it is
                        // recorded even when no activity can handle the link.
                        AnalyticsLogger.instance.logEvent(Bundle(), "Act_blocking_more_click")
                        val uri = moreappData.appLink
                        try {
                            context.startActivity(Intent("android.intent.action.VIEW", if (uri != null) Uri.parse(uri) else null))
                            return
                        } catch (e: ActivityNotFoundException) {
                            e.printStackTrace()
                            context.startActivity(Intent("android.intent.action.VIEW", if (uri != null) Uri.parse(uri) else null))
                            return
                        }
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                        return
                    }
                }
                return
            }

            // Same flow as code 0, but launched from the settings screen and logged under its own
            // event name.
            1 -> {
                val moreappData2 = clickTarget as Moreapp_data?
                val context2 = callerItem as Act_setting
                if (moreappData2 != null && moreappData2.appLink != null && moreappData2.appLink!!.length != 0) {
                    try {
                        AnalyticsLogger.instance.logEvent(Bundle(), "Act_setting_more_click")
                        val uri2 = moreappData2.appLink
                        try {
                            context2.startActivity(Intent("android.intent.action.VIEW", if (uri2 != null) Uri.parse(uri2) else null))
                            return
                        } catch (e3: ActivityNotFoundException) {
                            e3.printStackTrace()
                            context2.startActivity(Intent("android.intent.action.VIEW", if (uri2 != null) Uri.parse(uri2) else null))
                            return
                        }
                    } catch (e4: Exception) {
                        e4.printStackTrace()
                        return
                    }
                }
                return
            }

            // Emits the clicked language or attachment entry to the adapter's source stream;
            // subscribers decide what the selection means.
            2 -> {
                val holder = clickTarget as ListItemHolder
                val adapter = callerItem as LanguageAndAttachAdapter
                // The position is read at click time, not bind time, so a row that has moved since
                // binding still reports its current item.
                val pos = holder.bindingAdapterPosition
                // NO_POSITION means the row is being removed or not yet laid out, so the click is
                // dropped rather than indexing the adapter with -1.
                if (pos != RecyclerView.NO_POSITION) {
                    val item = adapter.getItem(pos) as ListItem
                    @Suppress("UNCHECKED_CAST")
                    (adapter.source as PublishSubject<ListItem>).onNext(item)
                }
            }

            // Emits the id of the MMS part behind the clicked row to the adapter's subject.
            3 -> {
                val holder = clickTarget as PartHolder
                val adapter = callerItem as PartAdapter
                val pos = holder.bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    val item = adapter.getItem(pos)
                    // A safe cast is used here, so a row whose item is not a PartItem, or whose
                    // part is null, is silently ignored.
                    val part = item as? PartItem
                    if (part != null) {
                        val mmsPart = part.part
                        if (mmsPart != null) {
                            adapter.subject.onNext(mmsPart.id)
                        }
                    }
                }
            }

            // Copies the digits of the row's number view to the clipboard; here clickTarget is the
            // clicked View itself, used only for its context.
            4 -> {
                val holder = clickTarget as View
                val viewHolder = callerItem as ViewHolder

                val context = holder.context
                // A null number view or null text becomes the string "null", which has no digits
                // and so ends as an empty number with no copy.
                val text = viewHolder.numberView?.text.toString()

                // Extract only digits
                val phoneNumber = text.filter { it.isDigit() }

                // Only digits are kept, so "+44 20 7946 0000" is copied as "442079460000"; a label
                // with no digits copies nothing and shows no toast.
                if (phoneNumber.isNotEmpty()) {
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("Numbers", phoneNumber)
                    clipboard.setPrimaryClip(clip)

                    Toast.makeText(context, "Numbers copied", Toast.LENGTH_SHORT).show()
                }
            }

            // Delegates search-result clicks to a static handler on the search adapter, passing
            // the nullable holder and adapter as they are.
            5 -> {
                Adp_search.handleClick(clickTarget as Base_search_holder?, callerItem as Adp_search?, v)
                return
            }

            // Requests unblocking of the clicked number by emitting it on the adapter's
            // unblockSubject, then confirms with a toast.
            6 -> {
                val holder = clickTarget as UnblockViewHolder
                val adapter = callerItem as BlockedAdapter
                val pos = holder.bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return

                // A null item at a valid position skips both the emission and the toast.
                val blockedNumber = adapter.getItemAt(pos) as BlockedNumber?
                blockedNumber?.let {
                    adapter.unblockSubject.onNext(it.number)
                    // The toast uses the application instance rather than a view context, and the
                    // non-null assertion throws if that instance has not been set.
                    val app = App_Main_Msg.instance!!
                    Toast.makeText(app, app.getString(R.string.unblock_success), Toast.LENGTH_SHORT).show()
                }
            }

            // Codes 7, 8 and 9 differ only in the source class cast from clickTarget; each treats
            // it as an ItemBinder and emits the part id on its subject.
            7 -> {
                val binder: ItemBinder = clickTarget as BindCardViewSource
                (callerItem as MmsPart).let {
                    binder.subject.onNext(it.id)
                }
            }
            8 -> {
                val binder: ItemBinder = clickTarget as ConversationMediaSource
                (callerItem as MmsPart).let {
                    binder.subject.onNext(it.id)
                }
            }
            9 -> {
                val binder: ItemBinder = clickTarget as ConversationFileSource
                (callerItem as MmsPart).let {
                    binder.subject.onNext(it.id)
                }
            }

            // Toggles one feedback option chip: it flips the activated flag, swaps the background
            // to match, then lets the activity recompute the submit button's alpha from the new
            // state.
            10 -> {
                val activity = clickTarget as FeedbackActivity
                val option = callerItem as TextView

                // Toggle activated state
                option.isActivated = !option.isActivated

                // Apply correct drawable resource
                option.setBackgroundResource(
                    if (option.isActivated) R.drawable.ripple_feed_sl_bg
                    else R.drawable.ripple_feed_un_bg
                )

                // Must run after the toggle above so the activity sees the updated activated
                // state.
                activity.updateSubmitButtonAlpha()
            }

            // Validates and sends feedback; callerItem is the user's country string, added as the
            // last line of the message body.
            11 -> {
                val activity = clickTarget as FeedbackActivity
                val country = callerItem as String
                // A null binding or text yields "null" after toString, which passes both checks
                // below.
                val trimmedInput = activity.binding?.etEnterText?.text.toString().trim()

                if (trimmedInput.isEmpty()) {
                    Toast.makeText(activity, activity.getString(R.string.feed_wite), Toast.LENGTH_SHORT).show()
                    return
                }

                // At least six characters are required after trimming: "hello" (5) shows the
                // length toast, "hello!" (6) continues.
                if (trimmedInput.length < 6) {
                    Toast.makeText(activity, activity.getString(R.string.feedback_null_lenth), Toast.LENGTH_SHORT).show()
                    return
                }

                val context: Context = activity
                AnalyticsLogger.instance.logEvent(Bundle(), "FeedbackAct_processFeedback")

                val selectedOptions = mutableListOf<String>()

                // The six option chips are checked in fixed order, so their labels always appear
                // in the message in this order whatever order they were tapped in.
                if (activity.binding?.tvAdsIssue?.isActivated == true) {
                    selectedOptions.add(context.getString(R.string.feed_ad_issue))
                }
                if (activity.binding?.tvNotFeature?.isActivated == true) {
                    selectedOptions.add(context.getString(R.string.feed_not_feature))
                }
                if (activity.binding?.tvBugs?.isActivated == true) {
                    selectedOptions.add(context.getString(R.string.feed_bugs))
                }
                if (activity.binding?.tvDataNot?.isActivated == true) {
                    selectedOptions.add(context.getString(R.string.feed_data_not))
                }
                if (activity.binding?.tvAppSlow?.isActivated == true) {
                    selectedOptions.add(context.getString(R.string.feed_app_slow))
                }
                if (activity.binding?.tvOther?.isActivated == true) {
                    selectedOptions.add(context.getString(R.string.feed_othe))
                }

                val inputText = activity.binding?.etEnterText?.text.toString().trim()
                // A bullet before every option, for example "\n• A\n• B"; with no option
                // selected, an empty string.
                val formattedOption = selectedOptions.joinToString("") { "\n• $it" }
                // Device model, OS release, screen size, app version and country are appended
                // under labelled lines so the recipient can reproduce issues.
                val deviceModel = android.os.Build.MODEL
                val androidVersion = android.os.Build.VERSION.RELEASE

                // Get screen metrics
                val display = activity.windowManager.defaultDisplay
                val metrics = android.util.DisplayMetrics()
                // getMetrics on the default display fills pixel width and height for the current
                // orientation, so a rotated phone reports its width and height swapped.
                @Suppress("DEPRECATION")
                display.getMetrics(metrics)
                val screenWidth = metrics.widthPixels
                val screenHeight = metrics.heightPixels

                // Stays "N/A" when the package lookup fails or the package reports no version
                // name.
                var versionName = "N/A"
                try {
                    val packageInfo = activity.packageManager.getPackageInfo(activity.packageName, 0)
                    val pkgVersionName = packageInfo.versionName
                    if (pkgVersionName != null) {
                        versionName = pkgVersionName
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
                val userCountry = country

                val messageBuilder = StringBuilder()
                // Feedback opened from the drawer sends only the text; from any other source the
                // star value is put on a line of its own first, for example "4\nGreat app".
                if (activity.drawerSource == "drawer") {
                    messageBuilder.append(inputText)
                } else {
                    messageBuilder.append("${activity.starValue}\n$inputText")
                }
                // With "Bugs" selected the body continues as "\n• <bugs label>\n\nApp Version :
                // 2.1\nDevice : …", one labelled line per detail.
                messageBuilder
                    .append(formattedOption)
                    .append("\n\nApp Version : $versionName")
                    .append("\nDevice : $deviceModel")
                    .append("\nAndroid Version : $androidVersion")
                    .append("\nResolution : ${screenWidth}x${screenHeight}")
                    .append("\nCountry : $userCountry")

                val feedbackMessage = messageBuilder.toString()

                try {
                    // The thank-you toast is shown before any mail app is checked, so it appears
                    // even when the no-email toast follows.
                    Toast.makeText(activity, activity.getString(R.string.thank_feedback), Toast.LENGTH_SHORT).show()
                    val emailSubject = "${activity.getString(R.string.app_nameNew)} Feedback"

                    // message/rfc822 with EXTRA_EMAIL, EXTRA_SUBJECT and EXTRA_TEXT asks for apps
                    // that compose an email with recipient, subject and body filled in.
                    val emailIntent = Intent(Intent.ACTION_SEND)
                    emailIntent.type = "message/rfc822"
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject)
                    emailIntent.putExtra(Intent.EXTRA_TEXT, feedbackMessage)

                    // The copy limited to one mail app package is tried first; when it does not
                    // resolve, the unrestricted intent is offered through a general chooser.
                    val gmailIntent = Intent(emailIntent)
                    gmailIntent.setPackage("com.google.android.gm")

                    if (gmailIntent.resolveActivity(activity.packageManager) != null) {
                        activity.startActivity(Intent.createChooser(gmailIntent, "Send Feedback via Gmail"))
                    } else if (emailIntent.resolveActivity(activity.packageManager) != null) {
                        activity.startActivity(Intent.createChooser(emailIntent, "Send Feedback"))
                    } else {
                        Toast.makeText(activity, activity.getString(R.string.no_email), Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(activity, activity.getString(R.string.no_email), Toast.LENGTH_SHORT).show()
                }

                // The input is cleared and the activity finished on every path past validation,
                // including when no mail app was found.
                activity.binding?.etEnterText?.text?.clear()
                activity.finish()
                return
            }

            // Passes the click to a static handler on Home_act together with the cast target and
            // the Home_act instance.
            12 -> {
                val binder = clickTarget as ClickTarget
                val adapter = callerItem as Home_act
                Home_act.handleClick(binder, adapter, v)
            }

            // Signals the contact screen's handler with what = 3 before emitting the contact on
            // the holder's subject; with no handler set, only the emission happens.
            13 -> {
                val holder = clickTarget as ContactHolder
                val model = callerItem as Contact2

                // Send message 3 to the handler
                Act_contact.mainHandler?.let {
                    val msg = Message()
                    msg.what = 3
                    it.sendMessage(msg)
                }

                // Handle the click action
                holder.clickSubject.onNext(model)
                return
            }

            14 -> {
                // Delegates menu-row clicks to a static handler on the menu adapter with nullable
                // casts.
                Item_adp_menu.handleClick(
                    clickTarget as MenuViewHolder?,
                    callerItem as Item_adp_menu?,
                    v
                )
                return
            }

            // Emits the id of the clicked scheduled message; a null item at a valid position is
            // ignored.
            15 -> {
                val holder = clickTarget as MessageGroupViewHolder
                val adapter = callerItem as ScheduledMessageAdapter
                val pos = holder.bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return
                val item = adapter.getItemAt(pos) as ScheduledMessage?
                if (item != null) {
                    adapter.clickSubject.onNext(item.id)
                }
                return
            }

            // Selects the clicked phone number in the radio list; unlike the rows above, the item
            // cast is not nullable, so a null item throws.
            16 -> {
                val holder = clickTarget as RadioViewHolder
                val adapter = callerItem as RadioAdapter
                val pos = holder.bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return
                val item = adapter.getItem(pos) as PhoneNumber
                adapter.select(item.number)
                return
            }

            // Delegates rating-dialog clicks to a static handler on RateAllDialog.
            17 -> {
                RateAllDialog.handleClick(
                    clickTarget as ClickTarget?,
                    callerItem as RateAllDialog?,
                    v
                )
                return
            }

            // The dialog is dismissed first, then the next permission step is chosen: phone-state
            // permission if missing, else overlay settings when the overlay flow is on and not yet
            // granted, else the home screen.
            18 -> {
                val dialog = clickTarget as PopupDialog
                val setDefaultActivity = callerItem as Set_default_activity
                dialog.dismiss()

                if (!setDefaultActivity.hasPhoneStatePermission()) {
                    setDefaultActivity.requestPhonePermission()
                } else {
                    // The overlay step applies only when the global flag equals exactly "yes" and
                    // overlays are still not allowed; otherwise home opens directly.
                    if (Temp_glob.isOverlayPermissionFlow == "yes" && !Settings.canDrawOverlays(setDefaultActivity)) {
                        setDefaultActivity.openOverlaySettings()
                    } else {
                        setDefaultActivity.openHome()
                    }
                }
                return
            }

            // Opens the compose screen for the clicked caller message's thread, tagged as coming
            // from the call screen, then closes the hosting activity.
            19 -> {
                val holder = clickTarget as CallerMsgListHolder
                val item = callerItem as CallerItem

                // The holder's fragment must be a CallerMsgListFragment; requireActivity below
                // throws if the fragment is no longer attached.
                val fragment = holder.fragment as CallerMsgListFragment

                AnalyticsLogger.instance.logEvent(Bundle(), "CallerMsgList_onItemClicked")

                val intent = Intent(fragment.requireActivity(), Act__compose::class.java)
                    .putExtra("threadId", item.threadId)
                    .putExtra("whereTO", "CAll_SCREEN")

                fragment.startActivity(intent)
                // Finishing right after startActivity leaves compose on top, so going back from it
                // does not return to the caller list.
                fragment.requireActivity().finish()

                return
            }

            // Runs the wrapped listener first and only then sets the holder's state to 1, so that
            // listener still sees the previous state.
            20 -> {
                val holder = clickTarget as ToggleHolder
                val listener = callerItem as View.OnClickListener
                listener.onClick(v)
                holder.setState(1)
                return
            }

            else -> {
                // Catch-all for unknown codes: the same link-opening flow as codes 0 and 1, but
                // callerItem must be a ThemeListActivity.
                val moreappData = clickTarget as Moreapp_data?
                val context = callerItem as ThemeListActivity
                // Written as an early return, but the rule matches codes 0 and 1: null data, null
                // link or empty link ends the click.
                if (moreappData == null || moreappData.appLink == null || moreappData.appLink!!.length == 0) {
                    return
                }
                try {
                    AnalyticsLogger.instance.logEvent(Bundle(), "ThemeAct_more_click")
                    val uri3 = moreappData.appLink
                    try {
                        context.startActivity(Intent("android.intent.action.VIEW", if (uri3 != null) Uri.parse(uri3) else null))
                        return
                    } catch (e5: ActivityNotFoundException) {
                        e5.printStackTrace()
                        context.startActivity(Intent("android.intent.action.VIEW", if (uri3 != null) Uri.parse(uri3) else null))
                        return
                    }
                } catch (e6: Exception) {
                    e6.printStackTrace()
                    return
                }
            }
        }
    }
}
