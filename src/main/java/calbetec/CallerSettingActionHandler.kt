/*
 * Runs one of several settings-screen actions, chosen by the integer id, each called with either a
 * clicked View or a Boolean. Toggle cases flip a preference in activity.prefsHelper and write the
 * new value into the matching switch in activity.binding, so the stored preference and the
 * displayed switch stay in step. Theme cases store a ThemeConfig and then refresh the activity's
 * switches and colors. Case 8 builds a popup-type dialog once, caches it in activity.exitAction,
 * and shows it on that call and on later ones. All cases work on the activity's shared binding,
 * prefsHelper and exitAction.
 */
package calbetec

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.syledor.callerid.extensions.prefsHelper
import com.syledor.callerid.extensions.setSingleClickListener
import com.syledor.callerid.model.ThemeConfig
import com.syledor.callerid.ui.activity.CallerSettingActivity
import com.raldavex.messenger.R

/**
 * Handles the click and switch actions of [CallerSettingActivity]; [id] selects the action.
 */
class CallerSettingActionHandler(
    @JvmField val activity: CallerSettingActivity,
    @JvmField val id: Int
) : Function1<Any?, Unit> {

    /**
     * The type of p0 depends on id: ids 1, 2 and 3 cast it to Boolean and every other id casts it
     * to View. Passing the wrong type throws ClassCastException at the cast.
     */
    override fun invoke(p0: Any?) {
        when (id) {
            0 -> {
                val view = p0 as View
                // An unchecked switch is flipped here directly. For a checked switch nothing is
                // written; instead HomeActionFactory(activity, 1) is posted to the UI thread and
                // decides what follows.
                if (!activity.binding.noAnswerSwitch.isChecked) {
                    // Example: the stored value is false, so true is written to the preference and
                    // the switch is set checked.
                    val noAnswerFeatureEnable = activity.prefsHelper.isNoAnswerFeatureEnable
                    activity.prefsHelper.isNoAnswerFeatureEnable = !noAnswerFeatureEnable
                    activity.binding.noAnswerSwitch.isChecked = !noAnswerFeatureEnable
                    return
                }
                activity.runOnUiThread(HomeActionFactory(activity, 1))
                return
            }
            1 -> {
                val booleanValue = p0 as Boolean
                // Only false leads to a change. The stored value is inverted rather than set to
                // false, so a preference that is already false becomes true and the switch is
                // checked. A true argument returns without touching anything.
                if (!booleanValue) {
                    val completeCallFeatureEnable = activity.prefsHelper.isCompleteCallFeatureEnable
                    activity.prefsHelper.isCompleteCallFeatureEnable = !completeCallFeatureEnable
                    activity.binding.completeCallSwitch.isChecked = !completeCallFeatureEnable
                    return
                }
                return
            }
            2 -> {
                val booleanValue = p0 as Boolean
                // Same rule as case 1, applied to the no-answer preference and noAnswerSwitch.
                if (!booleanValue) {
                    val noAnswerFeatureEnable = activity.prefsHelper.isNoAnswerFeatureEnable
                    activity.prefsHelper.isNoAnswerFeatureEnable = !noAnswerFeatureEnable
                    activity.binding.noAnswerSwitch.isChecked = !noAnswerFeatureEnable
                    return
                }
                return
            }
            3 -> {
                val booleanValue = p0 as Boolean
                // Same rule as case 1, applied to the missed-call preference and missedCallSwitch.
                if (!booleanValue) {
                    val missedCallFeatureEnable = activity.prefsHelper.isMissedCallFeatureEnable
                    activity.prefsHelper.isMissedCallFeatureEnable = !missedCallFeatureEnable
                    activity.binding.missedCallSwitch.isChecked = !missedCallFeatureEnable
                    return
                }
                return
            }
            4 -> {
                val view = p0 as View
                // Same flow as case 0 for the complete-call switch, but a checked switch posts
                // HomeActionFactory with id 3.
                if (!activity.binding.completeCallSwitch.isChecked) {
                    val completeCallFeatureEnable = activity.prefsHelper.isCompleteCallFeatureEnable
                    activity.prefsHelper.isCompleteCallFeatureEnable = !completeCallFeatureEnable
                    activity.binding.completeCallSwitch.isChecked = !completeCallFeatureEnable
                    return
                }
                activity.runOnUiThread(HomeActionFactory(activity, 3))
                return
            }
            5 -> {
                val view = p0 as View
                val config: ThemeConfig
                // The choice follows the switch state read at click time: checked gives
                // LIGHT_THEME and unchecked gives SYSTEM_THEME.
                if (activity.binding.lightThemeSwitch.isChecked) {
                    config = ThemeConfig.LIGHT_THEME
                } else {
                    config = ThemeConfig.SYSTEM_THEME
                }
                // The preference is written before updateThemeSwitches and applyThemeColors, so
                // both calls run after the stored theme has already changed.
                activity.prefsHelper.themeConfig = config
                activity.updateThemeSwitches()
                activity.applyThemeColors()
                return
            }
            6 -> {
                val view = p0 as View
                val config: ThemeConfig
                // The choice depends on the stored config, not on a switch. DARK_THEME becomes
                // LIGHT_THEME, while LIGHT_THEME or SYSTEM_THEME becomes DARK_THEME.
                if (activity.prefsHelper.themeConfig == ThemeConfig.DARK_THEME) {
                    config = ThemeConfig.LIGHT_THEME
                } else {
                    config = ThemeConfig.DARK_THEME
                }
                activity.prefsHelper.themeConfig = config
                activity.updateThemeSwitches()
                activity.applyThemeColors()
                return
            }
            7 -> {
                val view = p0 as View
                val showStandardPopupOnClassicClose = activity.prefsHelper.showStandardPopupOnClassicClose
                // This flips unconditionally, with no routing through another action, and the
                // switch is set to the new value.
                activity.prefsHelper.showStandardPopupOnClassicClose = !showStandardPopupOnClassicClose
                activity.binding.standardPopupSwitch.isChecked = !showStandardPopupOnClassicClose
                return
            }
            8 -> {
                val view = p0 as View
                if (activity.exitAction == null) {
                    // Builds the popup type dialog on first use
                    run createPopup@{
                        // value1 holds the activity. It is read back and cast to
                        // CallerSettingActivity before each show.
                        val popup = ActionCallback()
                        popup.value1 = activity
                        val inflate = activity.layoutInflater.inflate(R.layout.dialog_ci_popup_type, null, false)
                        // missingId always holds the ID being looked up at that moment, so a
                        // failed lookup reports the exact view. Example: if btnApply is found but
                        // btnClose is null, the exception names btnClose.
                        var missingId = R.id.btnApply
                        val applyButton = ViewBindings.findChildViewById(inflate, R.id.btnApply) as TextView?
                        if (applyButton != null) {
                            missingId = R.id.btnClose
                            val closeButton = ViewBindings.findChildViewById(inflate, R.id.btnClose) as ImageView?
                            if (closeButton != null) {
                                missingId = R.id.classicView
                                val classicView = ViewBindings.findChildViewById(inflate, R.id.classicView) as MaterialCardView?
                                if (classicView != null) {
                                    missingId = R.id.classicViewFrame
                                    // Some views are only checked for presence and are not kept;
                                    // their lookups still make the build fail if the layout lacks
                                    // them.
                                    if ((ViewBindings.findChildViewById(inflate, R.id.classicViewFrame) as MaterialCardView?) != null) {
                                        missingId = R.id.ivImage
                                        if ((ViewBindings.findChildViewById(inflate, R.id.ivImage) as ImageView?) != null) {
                                            missingId = R.id.ivUserDefault
                                            if ((ViewBindings.findChildViewById(inflate, R.id.ivUserDefault) as ImageView?) != null) {
                                                missingId = R.id.standardView
                                                val standardView = ViewBindings.findChildViewById(inflate, R.id.standardView) as MaterialCardView?
                                                if (standardView != null) {
                                                    missingId = R.id.standardViewFrame
                                                    if ((ViewBindings.findChildViewById(inflate, R.id.standardViewFrame) as MaterialCardView?) != null) {
                                                        missingId = R.id.tvClassicPopup
                                                        val classicPopupText = ViewBindings.findChildViewById(inflate, R.id.tvClassicPopup) as TextView?
                                                        if (classicPopupText != null) {
                                                            missingId = R.id.tvDialogTitle
                                                            if ((ViewBindings.findChildViewById(inflate, R.id.tvDialogTitle) as TextView?) != null) {
                                                                missingId = R.id.tvStandardPopup
                                                                val standardPopupText = ViewBindings.findChildViewById(inflate, R.id.tvStandardPopup) as TextView?
                                                                if (standardPopupText != null) {
                                                                    missingId = R.id.view1
                                                                    if (ViewBindings.findChildViewById(inflate, R.id.view1) as View? != null) {
                                                                        missingId = R.id.view2
                                                                        if (ViewBindings.findChildViewById(inflate, R.id.view2) as View? != null) {
                                                                            missingId = R.id.view3
                                                                            if (ViewBindings.findChildViewById(inflate, R.id.view3) as View? != null) {
                                                                                // The inflated root must be a ConstraintLayout; any
                                                                                // other root type throws ClassCastException here.
                                                                                val constraintLayout = inflate as ConstraintLayout
                                                                                // popupViews bundles the four views the popup needs:
                                                                                // the classic card in value1, the standard card in
                                                                                // actionType, the classic label in content and the
                                                                                // standard label in value2. It is stored as
                                                                                // popup.content.
                                                                                val popupViews = ActionCallback()
                                                                                popupViews.value1 = classicView
                                                                                popupViews.actionType = standardView
                                                                                popupViews.content = classicPopupText
                                                                                popupViews.value2 = standardPopupText
                                                                                popup.content = popupViews
                                                                                // value2 starts as the stored popViewType and is
                                                                                // refreshed again before every show.
                                                                                popup.value2 = activity.prefsHelper.popViewType
                                                                                val dialog = OgPopupDialog(activity, 0)
                                                                                // The enableEdgeToEdge attribute is read from the
                                                                                // dialog's theme, defaulting to false. The typed
                                                                                // array is recycled right after the single read.
                                                                                val array = dialog.context.theme.obtainStyledAttributes(intArrayOf(R.attr.enableEdgeToEdge))
                                                                                dialog.edgeToEdgeEnabled = array.getBoolean(0, false)
                                                                                array.recycle()
                                                                                dialog.setContentView(constraintLayout)
                                                                                dialog.setCancelable(true)
                                                                                dialog.setCanceledOnTouchOutside(true)
                                                                                val window = dialog.window
                                                                                if (window != null) {
                                                                                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so
                                                                                    // the window spans the full width and takes its
                                                                                    // content's height.
                                                                                    window.setLayout(-1, -2)
                                                                                }
                                                                                // The behavior is created first if it is absent, so
                                                                                // the !! on the next line cannot hit a null. Its
                                                                                // state is set to 3 once, before any show.
                                                                                if (dialog.behavior == null) {
                                                                                    dialog.ensureContainerAndBehavior()
                                                                                }
                                                                                dialog.behavior!!.setState(3)
                                                                                // actionType holds the dialog; the show step reads
                                                                                // it back from there.
                                                                                popup.actionType = dialog
                                                                                // Each control gets its own PopViewClickListener
                                                                                // index: 0 for the classic card, 1 for standard, 2
                                                                                // for apply and 3 for close. All four share the same
                                                                                // popup object.
                                                                                classicView.setSingleClickListener { PopViewClickListener(popup, 0).invoke(it) }
                                                                                standardView.setSingleClickListener { PopViewClickListener(popup, 1).invoke(it) }
                                                                                popup.applyThemeColors()
                                                                                applyButton.setSingleClickListener { PopViewClickListener(popup, 2).invoke(it) }
                                                                                closeButton.setSingleClickListener { PopViewClickListener(popup, 3).invoke(it) }
                                                                                // The popup is cached only after every lookup
                                                                                // succeeded. If the build throws, exitAction stays
                                                                                // null and the next click tries the build again.
                                                                                activity.exitAction = popup
                                                                                return@createPopup
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // This line is reached only when a lookup returned null, because a full
                        // success leaves through return@createPopup. getResourceName turns
                        // missingId into its readable resource name.
                        val string = "Missing required view with ID: " + inflate.resources.getResourceName(missingId)
                        throw NullPointerException(string)
                    }
                }
                val exitAction = activity.exitAction
                if (exitAction != null) {
                    val dialog = exitAction.actionType as OgPopupDialog?
                    val popupActivity = exitAction.value1 as CallerSettingActivity
                    // Nothing is shown for a finishing or destroyed activity. Any exception during
                    // refresh or show is swallowed, so such a failure leaves the dialog hidden
                    // without any error.
                    if (!popupActivity.isFinishing && !popupActivity.isDestroyed) {
                        try {
                            // Re-reading popViewType and reapplying colors before each show makes
                            // a reopened dialog match the current preference.
                            exitAction.value2 = popupActivity.prefsHelper.popViewType
                            exitAction.applyThemeColors()
                            // The dialog is shown only when it is not already visible, so repeated
                            // clicks do not show it again.
                            if (dialog != null && !dialog.isShowing) {
                                dialog.show()
                            }
                        } catch (ex: Exception) {
                        }
                    }
                }
                return
            }
            9 -> {
                val view = p0 as View
                // Same flow as case 0 for the missed-call switch, but a checked switch posts
                // HomeActionFactory with id 2.
                if (!activity.binding.missedCallSwitch.isChecked) {
                    val missedCallFeatureEnable = activity.prefsHelper.isMissedCallFeatureEnable
                    activity.prefsHelper.isMissedCallFeatureEnable = !missedCallFeatureEnable
                    activity.binding.missedCallSwitch.isChecked = !missedCallFeatureEnable
                    return
                }
                activity.runOnUiThread(HomeActionFactory(activity, 2))
                return
            }
            else -> {
                // Any id not matched above, negative ones included, triggers back navigation
                // through the dispatcher.
                val view = p0 as View
                activity.onBackPressedDispatcher.onBackPressed()
                return
            }
        }
    }
}
