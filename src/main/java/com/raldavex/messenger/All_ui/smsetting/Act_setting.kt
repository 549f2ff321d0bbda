/*
 * Hosts the settings screen in a router attached to the container, which gets a fallback root when
 * its backstack is empty. A header entry cycles through a shared more-apps list, one step per
 * onCreate. A permission result for request 1001 with a denied entry shows one of two
 * non-cancelable dialogs. Otherwise it runs the overlay check. When overlays are allowed, that
 * check opens caller ID settings. When they are not, it launches the system overlay screen and
 * posts overlayCheckTask on the main handler, which onDestroy clears again.
 */
package com.raldavex.messenger.All_ui.smsetting

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout
import com.bumptech.glide.Glide
import com.syledor.callerid.extensions.openCallerIDSetting
import com.raldavex.messenger.R
import com.raldavex.messenger.quickad.FirebaseGetData
import com.raldavex.messenger.quickad.Temp_glob

import calbetec.ActivityContract
import calbetec.ActivityHelper
import calbetec.Analytics
import calbetec.AnalyticsLogger
import calbetec.BackPressedCallback
import calbetec.BaseActivity3
import calbetec.FallbackAction
import calbetec.InsetsListenerFactory
import calbetec.OverlayCheckTask
import calbetec.OverlayPermissionCallback
import calbetec.QueryResolver
import calbetec.RootScreenSetter
import calbetec.Router
import calbetec.SettingsDialogClickListener
import calbetec.SwitchClickListener
import calbetec.ViewCompatInsets

class Act_setting : BaseActivity3() {
    val delayMillis = 1000L
    /**
     * Bound to the main looper, so overlayCheckTask runs on the UI thread; the same handler posts
     * and cancels it.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Assigned in onCreate from the container and the saved bundle; reading it earlier throws.
     */
    lateinit var router: Router
    lateinit var llMoreAds: RelativeLayout
    lateinit var container: ChangeHandlerFrameLayout
    lateinit var iconMore: ImageView

    /**
     * Null until onRequestPermissionsResult builds it; each new build replaces the reference.
     */
    var permissionDialog: Dialog? = null
    var permissionRationaleDialog: Dialog? = null
    // Register launcher for Settings intent
    val overlayLauncher =
        registerForActivityResult(
            ActivityContract(2),
            OverlayPermissionCallback(
            this,
            0
        )
    )
    /**
     * One instance per activity, so the Runnable that is posted is the same one removeCallbacks
     * looks for.
     */
    val overlayCheckTask = OverlayCheckTask(this,1)

    /**
     * Opens the system overlay-permission page for this package through overlayLauncher, whose
     * result reaches OverlayPermissionCallback(this, 0). The task is removed before it is posted,
     * so this path leaves at most one queued copy. It runs on the next main-loop turn, not after
     * the result.
     */
    fun requestScreenOverlayPermission() {
        Analytics.getInstance().logEvent(Bundle(), "Act_setting_requestScreenOverlay")
        val intent = Intent(
       "android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:$packageName"))
        overlayLauncher.launch(intent)
        mainHandler.removeCallbacks(overlayCheckTask)
        mainHandler.post(overlayCheckTask)
    }


    /**
     * Declared as a field initializer, like overlayLauncher, because registerForActivityResult
     * must be called before the activity reaches STARTED; its results go to
     * OverlayPermissionCallback(this, 1).
     */
    val permissionLauncher =
        registerForActivityResult(ActivityContract(2),
            OverlayPermissionCallback(this, 1)
        )


    /**
     * onRequestPermissionsResult calls this only once overlays are allowed.
     */
    fun openCallerIdSetting() {

        Analytics.getInstance().logEvent(Bundle(), "Act_setting_OpenCallerSetting")
        openCallerIDSetting(this)
    }



    public override fun onCreate(bundle: Bundle?) {
        ActivityHelper.applyLocale(this)
        super.onCreate(bundle)
        setContentView(R.layout.act_setting)


        ViewCompatInsets.setOnApplyWindowInsetsListener(findViewById<LinearLayout>(R.id.llMain), InsetsListenerFactory(9))
        container = findViewById(R.id.container)
        // Writes the companion's shared field, so Act_setting.titleView returns the title view of
        // the most recently created instance.
        titleView = findViewById(R.id.tv_Title)
        llMoreAds = findViewById(R.id.llMoreAds)
        iconMore = findViewById(R.id.iconMore)

         router = QueryResolver.getRouter(this, container, bundle)
        // The fallback root is set only when the backstack is empty, so an existing backstack is
        // kept as is.
        if (router.backstack.size <= 0) {
            router.setRoot(RootScreenSetter(FallbackAction()))
        }

        // Shows the next entry of the more-apps list on each visit
        if(Temp_glob.inside_more_show == "yes"){
            // Any inside_more_show value other than yes, or a null or empty list, hides the entry.
            if (!FirebaseGetData.moreapp_list.isNullOrEmpty()){
                // The counter is advanced and wrapped by the list size. With 3 entries, a counter
                // of 2 becomes 3 and then 0, so visits show entries 1, 2, 0, 1. The wrapped value
                // is written back to the shared counter before it is used.
                var x = Temp_glob.ad_counter
                x += 1
                x %= FirebaseGetData.moreapp_list.size
                Temp_glob.ad_counter = x
                if (Temp_glob.ad_counter < FirebaseGetData.moreapp_list.size) {
                    val moreapplist = FirebaseGetData.moreapp_list[Temp_glob.ad_counter]

                    AnalyticsLogger.logEvent(Analytics.getInstance(), "Act_setting_more_show")

                    // A failed icon load is caught and printed, so onCreate continues and the
                    // click listener below is still set. A null entry skips the load but not the
                    // listener.
                    try {
                        moreapplist?.let {
                            // Given the application context, the Glide request is not tied to this
                            // activity's lifecycle.
                            Glide.with(applicationContext)
                                .load(it.appIcon)
                                .into(iconMore)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    llMoreAds.setOnClickListener(SwitchClickListener(1,moreapplist,this))
                }
            }else{
                llMoreAds.visibility = View.GONE
            }
        }else{
            llMoreAds.visibility = View.GONE
        }
        onBackPressedDispatcher.addCallback(this,BackPressedCallback(this,7))
        AnalyticsLogger.logEvent(Analytics.getInstance(), "Act_setting_onCreate")
    }

    public override fun onDestroy() {
        super.onDestroy()
        AnalyticsLogger.logEvent(Analytics.getInstance(), "Act_setting_onDestroy")
        // Drops any still-queued overlayCheckTask so it does not run after destroy.
        mainHandler.removeCallbacks(overlayCheckTask)

    }



    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1001 is handled; other codes end after the base call.
        if (requestCode == 1001) {
            // With no results the loop is skipped and the overlay check below runs, just as when
            // every result is granted.
            if (grantResults.size > 0) {
                for (result in grantResults) {
                    // The first denied entry shows a dialog and returns. At most one dialog
                    // appears per result, and the overlay check is skipped.
                    if (result != PackageManager.PERMISSION_GRANTED) {

                        // Only READ_PHONE_STATE is checked, whichever entry was denied. False, as
                        // after the user chose not to be asked again, gives the settings dialog;
                        // true gives the rationale dialog.
                        val re_phone = shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE)
                        if (!re_phone) {
                            permissionDialog = Dialog(this, R.style.BottomSheetDialogTheme)
                            permissionDialog!!.setContentView(R.layout.dialog_setting_permission)
                            // Neither back nor an outside touch closes the dialog, leaving its
                            // buttons as the way out.
                            permissionDialog!!.setCancelable(false)
                            permissionDialog!!.setCanceledOnTouchOutside(false)
                            val permission_change_Window = permissionDialog!!.window
                            permission_change_Window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            permission_change_Window.setGravity(Gravity.CENTER)
                            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with the
                            // height fitted to the content.
                            permission_change_Window.setLayout(-1, -2)
                            val closeDailog = permissionDialog!!.findViewById<ImageView>(R.id.close_Dailog)
                            val tvSetting = permissionDialog!!.findViewById<TextView>(R.id.tv_setting)
                            // Skipped while already showing or while the activity is finishing;
                            // the listeners below are set either way.
                            if (permissionDialog != null && !permissionDialog!!.isShowing
                                && !isFinishing
                            ) {
                                permissionDialog!!.show()
                            }
                            closeDailog.setOnClickListener(SettingsDialogClickListener(this,0))
                            tvSetting.setOnClickListener(SettingsDialogClickListener(this,1))
                            return
                        } else {
                            permissionRationaleDialog = Dialog(this, R.style.BottomSheetDialogTheme)
                            permissionRationaleDialog!!.setContentView(R.layout.dialog_permission)
                            permissionRationaleDialog!!.setCancelable(false)
                            permissionRationaleDialog!!.setCanceledOnTouchOutside(false)
                            val permission_change_Window = permissionRationaleDialog!!.window
                            permission_change_Window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            permission_change_Window.setGravity(Gravity.CENTER)
                            permission_change_Window.setLayout(-1, -2)
                            val textView = permissionRationaleDialog!!.findViewById<TextView>(R.id.tv_allow)
                            val tvDesc_perm = permissionRationaleDialog!!.findViewById<TextView>(R.id.tvDesc) //permission description

                            if (permissionRationaleDialog != null && !permissionRationaleDialog!!.isShowing
                                && !isFinishing
                            ) {
                                permissionRationaleDialog!!.show()
                            }
                            tvDesc_perm.text = getString(R.string.permission_sms)
                            // Variant 2 handles the allow button, as variants 0 and 1 handle close
                            // and settings in the other dialog.
                            textView.setOnClickListener(SettingsDialogClickListener(this,2))
                            return
                        }
                    }
                }
            }

            // With overlay access granted, caller ID settings open directly; otherwise the user is
            // sent to grant it first.
            if(Settings.canDrawOverlays(this)){
                openCallerIdSetting()
            }else{
                requestScreenOverlayPermission()
            }
        }
    }

    companion object {
        @JvmField
        var titleView: TextView? = null
    }

}
