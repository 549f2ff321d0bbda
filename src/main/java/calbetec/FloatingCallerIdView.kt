/*
 * Builds a floating panel, hosted through a WindowManager, where the user picks one of three
 * preset texts or types their own and then passes the text to a messaging app. The constructor
 * inflates and binds the layout, then wires listeners that all lead into selectMode,
 * resetSelection or sendMessage. Those three methods keep one visual state: exactly one of the
 * four send icons is visible, and the matching preset row is drawn in the primary color with its
 * radio filled (no radio filled in typed mode). Sending always runs onDismiss before any activity
 * is launched.
 */
package calbetec

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import com.syledor.callerid.CallerIdSDKApplication
import com.syledor.callerid.extensions.resolveThemeColor
import com.syledor.callerid.extensions.setSingleClickListener
import com.syledor.callerid.extensions.showCustomToast
import com.syledor.callerid.extensions.showKeyboard
import com.syledor.callerid.extensions.value
import com.syledor.callerid.helpers.CallerIdSDK
import com.raldavex.messenger.R

class FloatingCallerIdView @JvmOverloads constructor(
    context: Context, val windowManager: WindowManager, val windowLayoutParams: WindowManager.LayoutParams,
    val onDismiss: () -> Unit
) : LinearLayout(context) {

    /**
     * Assigned once in init, before selectMode or any listener reads it.
     */
    val views: CallerIdViews

    init {
        removeAllViews()

        // Inflated with attachToRoot false and added on the next line, so the root gets layout
        // params generated by this LinearLayout.
        val root = LayoutInflater.from(context).inflate(R.layout.floating_ci_message, this, false)
        addView(root)

        // Each lookup goes through requireChild, so a layout missing any id fails here with its
        // resource name rather than at a later use.
        views = CallerIdViews(
            etMsg = root.requireChild(R.id.etMsg),
            ivCollapse = root.requireChild(R.id.ivCollapse),
            ivEdit = root.requireChild(R.id.ivEdit),
            ivRadio1 = root.requireChild(R.id.ivRadio1),
            ivRadio2 = root.requireChild(R.id.ivRadio2),
            ivRadio3 = root.requireChild(R.id.ivRadio3),
            ivSend1 = root.requireChild(R.id.ivSend1),
            ivSend2 = root.requireChild(R.id.ivSend2),
            ivSend3 = root.requireChild(R.id.ivSend3),
            ivSend4 = root.requireChild(R.id.ivSend4),
            llMsg1 = root.requireChild(R.id.llMsg1),
            llMsg2 = root.requireChild(R.id.llMsg2),
            llMsg3 = root.requireChild(R.id.llMsg3),
            llMsg4 = root.requireChild(R.id.llMsg4),
            tlMsg = root.requireChild(R.id.tlMsg),
            tvMsg1 = root.requireChild(R.id.tvMsg1),
            tvMsg2 = root.requireChild(R.id.tvMsg2),
            tvMsg3 = root.requireChild(R.id.tvMsg3)
        )

        // The primary color marks the chosen row and the focused field; the on-surface color marks
        // every other row and the unfocused field.
        val colorOnPrimary = context.resolveThemeColor(R.attr.callThemePrimary)
        val colorOnSecondary = context.resolveThemeColor(R.attr.callThemeOnSurface)
        // Must come after views is assigned because selectMode reads it; starts on preset 1
        // without posting the delayed action.
        selectMode(false)

        // Posts the delayed action on the text field, then lets the owner remove the panel through
        // onDismiss.
        views.ivCollapse.setSingleClickListener {
            showKeyboardDelayed(views.etMsg)
            onDismiss.invoke()
        }
        views.llMsg1.setSingleClickListener {
            selectMode(true)
        }

        // Row 2 gets the same treatment that selectMode gives row 1: highlighted text, the only
        // visible send icon, and the only filled radio; row 3 below follows the same pattern.
        views.llMsg2.setSingleClickListener {
            views.tvMsg1.setTextColor(colorOnSecondary)
            views.tvMsg2.setTextColor(colorOnPrimary)
            views.tvMsg3.setTextColor(colorOnSecondary)

            views.ivSend1.visibility = INVISIBLE
            views.ivSend2.visibility = VISIBLE
            views.ivSend3.visibility = INVISIBLE

            views.ivSend4.visibility = INVISIBLE

            views.ivRadio1.setImageResource(R.drawable.ci_radio_unselected)
            views.ivRadio2.setImageResource(R.drawable.ci_radio_selected)
            views.ivRadio3.setImageResource(R.drawable.ci_radio_unselected)
        }
        views.llMsg3.setSingleClickListener {
            views.tvMsg1.setTextColor(colorOnSecondary)
            views.tvMsg2.setTextColor(colorOnSecondary)
            views.tvMsg3.setTextColor(colorOnPrimary)

            views.ivSend1.visibility = INVISIBLE
            views.ivSend2.visibility = INVISIBLE
            views.ivSend3.visibility = VISIBLE

            views.ivSend4.visibility = INVISIBLE

            views.ivRadio1.setImageResource(R.drawable.ci_radio_unselected)
            views.ivRadio2.setImageResource(R.drawable.ci_radio_unselected)
            views.ivRadio3.setImageResource(R.drawable.ci_radio_selected)
        }
        // Touching the edit icon, row 4, the text layout or the field itself switches to typed
        // mode.
        views.ivEdit.setSingleClickListener {
            resetSelection()
        }
        views.llMsg4.setSingleClickListener {
            resetSelection()
        }
        views.tlMsg.setSingleClickListener {
            resetSelection()
        }
        views.etMsg.setSingleClickListener {
            resetSelection()
        }
        // Consumes only the IME send action and returns false for others so default editor
        // handling still runs; blank input with send returns true but only shows a toast.
        views.etMsg.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                val caller = this
                val appContext = caller.context
                if (views.etMsg.value.isNotEmpty()) {
                    caller.sendMessage(appContext, views.etMsg.text.toString())
                    showKeyboardDelayed(views.etMsg)
                } else {
                    appContext.showCustomToast("Please enter message")
                }
                true
            } else {
                false
            }
        }
        views.etMsg.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                views.tlMsg.setBoxStrokeColor(colorOnPrimary)
                views.tlMsg.defaultHintTextColor = ColorStateList.valueOf(colorOnPrimary)
            } else {
                views.tlMsg.setBoxStrokeColor(colorOnSecondary)
                views.tlMsg.defaultHintTextColor = ColorStateList.valueOf(colorOnSecondary)
            }
        }


        // A preset is sent only if its text is non-empty; an empty preset does nothing, with no
        // toast, unlike the typed field.
        views.ivSend1.setSingleClickListener {
            val caller = this
            val appContext = caller.context
            if (views.tvMsg1.text.toString().isNotEmpty()) {
                caller.sendMessage(appContext, views.tvMsg1.text.toString())
                showKeyboardDelayed(views.etMsg)
            }
        }

        views.ivSend2.setSingleClickListener {
            val caller = this
            val appContext = caller.context
            if (views.tvMsg2.text.toString().isNotEmpty()) {
                caller.sendMessage(appContext, views.tvMsg2.text.toString())
                showKeyboardDelayed(views.etMsg)
            }
        }

        views.ivSend3.setSingleClickListener {
            val caller = this
            val appContext = caller.context
            if (views.tvMsg3.text.toString().isNotEmpty()) {
                caller.sendMessage(appContext, views.tvMsg3.text.toString())
                showKeyboardDelayed(views.etMsg)
            }
        }

        views.ivSend4.setSingleClickListener {
            val caller = this
            val appContext = caller.context
            if (views.etMsg.value.isNotEmpty()) {
                caller.sendMessage(appContext, views.etMsg.text.toString())
                showKeyboardDelayed(views.etMsg)
            } else {
                appContext.showCustomToast("Please enter message")
            }
        }
    }

    // Looks up a required child of the inflated layout, failing with the resource name when it is absent
    private fun <T : View> View.requireChild(id: Int): T =
        findViewById(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    /**
     * Dismisses first, then picks an intent. If the host is the default SMS app, it uses the
     * application's provided activity class, or the messaging launcher when there is none.
     * Otherwise it uses a view intent for the mms-sms type. Any failure in this block falls back
     * to the messaging launcher, and failures there are swallowed, so no exception escapes. Text
     * extras are added only for a non-empty message.
     */
    fun sendMessage(context: Context, message: String) {
        showKeyboardDelayed(views.etMsg)
        onDismiss.invoke()

        // Null when the application is not a CallerIdSDKApplication or the cast throws, which
        // sends the default-app branch to the generic launcher.
        val appContext = try {
            (this.context.applicationContext as? CallerIdSDKApplication)
        } catch (e: Exception) {
            null
        }

        try {
            if (CallerIdSDK.isHostDefaultSmsApp()) {
                val classProvider = appContext?.openClassForDefaultApp
                if (classProvider != null) {
                    // Only this explicit intent also carries EXTRA_TEXT, plus isFromCallerId,
                    // which is set even for an empty message.
                    val sIntent = Intent(context, classProvider.provide()).apply {
                        // Android requires NEW_TASK when the starting context is not an Activity;
                        // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target
                        // instead of stacking a new one.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_SINGLE_TOP
                        if (message.isNotEmpty()) {
                            putExtra("sms_body", message)
                            putExtra(Intent.EXTRA_TEXT, message)
                        }
                        putExtra("isFromCallerId", true)
                    }
                    context.startActivity(sIntent)
                } else {
                    val launchIntent = Intent(Intent.ACTION_MAIN).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_SINGLE_TOP
                        addCategory(Intent.CATEGORY_APP_MESSAGING)
                        if (message.isNotEmpty()) putExtra("sms_body", message)
                    }
                    context.startActivity(launchIntent)
                }
            } else {
                val viewIntent = Intent(Intent.ACTION_VIEW).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                    type = "vnd.android-dir/mms-sms"
                    if (message.isNotEmpty()) putExtra("sms_body", message)
                }
                context.startActivity(viewIntent)
            }
        } catch (e: ActivityNotFoundException) {
            // No handler for the chosen intent: retry with the messaging-category launcher.
            try {
                val launchIntent = Intent(Intent.ACTION_MAIN).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                    addCategory(Intent.CATEGORY_APP_MESSAGING)
                    if (message.isNotEmpty()) putExtra("sms_body", message)
                }
                context.startActivity(launchIntent)
            } catch (e2: Exception) {
            }
        } catch (e: Exception) {
            // Any other failure, including from the default-app check or provide(), takes the same
            // fallback.
            try {
                val launchIntent = Intent(Intent.ACTION_MAIN).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                    addCategory(Intent.CATEGORY_APP_MESSAGING)
                    if (message.isNotEmpty()) putExtra("sms_body", message)
                }
                context.startActivity(launchIntent)
            } catch (e2: Exception) {
            }
        }
    }

    companion object {
        @JvmStatic
        fun showKeyboardDelayed(view: View) {
            try {
                view.postDelayed(DelayedAction(view, 0), 100)
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun showKeyboard(view: View) {
            view.showKeyboard()
        }
    }

    /**
     * Typed mode: all preset rows muted, all radios cleared and only the fourth send icon shown,
     * then DelayedAction in mode 2 is posted on the field after 250 ms.
     */
    fun resetSelection() {
        val colorOnSecondary = context.resolveThemeColor(R.attr.callThemeOnSurface)
        views.tvMsg1.setTextColor(colorOnSecondary)
        views.tvMsg2.setTextColor(colorOnSecondary)
        views.tvMsg3.setTextColor(colorOnSecondary)
        views.ivSend1.visibility = INVISIBLE
        views.ivSend2.visibility = INVISIBLE
        views.ivSend3.visibility = INVISIBLE
        views.ivSend4.visibility = VISIBLE
        views.ivRadio1.setImageResource(R.drawable.ci_radio_unselected)
        views.ivRadio2.setImageResource(R.drawable.ci_radio_unselected)
        views.ivRadio3.setImageResource(R.drawable.ci_radio_unselected)
        try {
            views.etMsg.postDelayed(DelayedAction(views.etMsg, 2), 250)
        } catch (e: Exception) {
        }
    }

    /**
     * With isShowKeyboard true, also posts the 100 ms delayed action on the field: true from the
     * row-1 tap, false from init.
     */
    fun selectMode(isShowKeyboard: Boolean) {
        val colorOnPrimary = context.resolveThemeColor(R.attr.callThemePrimary)
        val colorOnSecondary = context.resolveThemeColor(R.attr.callThemeOnSurface)
        views.tvMsg1.setTextColor(colorOnPrimary)
        views.tvMsg2.setTextColor(colorOnSecondary)
        views.tvMsg3.setTextColor(colorOnSecondary)

        views.ivSend1.visibility = VISIBLE
        views.ivSend2.visibility = INVISIBLE
        views.ivSend3.visibility = INVISIBLE
        views.ivSend4.visibility = INVISIBLE

        views.ivRadio1.setImageResource(R.drawable.ci_radio_selected)
        views.ivRadio2.setImageResource(R.drawable.ci_radio_unselected)
        views.ivRadio3.setImageResource(R.drawable.ci_radio_unselected)
        if (isShowKeyboard) {
            showKeyboardDelayed(views.etMsg)
        }
    }
}
