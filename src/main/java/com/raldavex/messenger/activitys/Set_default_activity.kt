/*
 * Walks the user through a fixed chain of grants before opening Home_act: READ_PHONE_STATE first,
 * then POST_NOTIFICATIONS on Android 13 and later, then the draw-over-apps permission when
 * Temp_glob.isOverlayPermissionFlow is "yes", and finally Home_act. The continue animation's click
 * listener starts the chain, and onRequestPermissionsResult picks it up again after each system
 * dialog, so both must keep the same step order. The overlay step is watched two ways at once: the
 * activity-result callback, and a main-thread task that polls every retryDelayMs. Either one opens
 * Home_act once it sees the grant. openHome finishes this activity, and onDestroy stops the
 * polling.
 */
package com.raldavex.messenger.activitys

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.raldavex.messenger.R
import com.raldavex.messenger.home.Home_act
import com.raldavex.messenger.quickad.Temp_glob
import com.raldavex.messenger.util.PrefUtil
import calbetec.Analytics
import calbetec.AnalyticsLogger
import calbetec.AppScopeProvider
import calbetec.BackPressedCallback
import calbetec.BaseActivity2
import calbetec.PermissionRequester
import calbetec.PopupDialog
import calbetec.SelfPermissionChecker
import calbetec.StartActivityContract

class Set_default_activity : BaseActivity2() {

    private lateinit var tvDefault: TextView
    private var fromNotification = false
    private lateinit var continueLottie: LottieAnimationView
    private lateinit var llMain: LinearLayout
    private var isCreated = false
    var flowStarted = false
    private var pendingFlow: PopupDialog? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Polling interval for overlayCheckTask; each failed check re-posts the task after this many
     * milliseconds.
     */
    private val retryDelayMs = 1000L // 1 second

   /**
    * Registered as a property initializer so it exists before the activity is started, as the
    * Activity Result API requires. The callback only acts on a grant; a refusal leaves the screen
    * as it is while overlayCheckTask keeps polling.
    */
   val overlayLauncher = registerForActivityResult(
        StartActivityContract(2)
    ) {
        if (Settings.canDrawOverlays(this)) {

            openHome()
        }
    }

    /**
     * Checks the overlay grant and re-posts itself until it sees it, so a grant made in system
     * settings is noticed before the user comes back. It stops re-posting once it calls openHome,
     * and onDestroy removes any pending run.
     */
    private val overlayCheckTask = object : Runnable {
        override fun run() {
            if (Settings.canDrawOverlays(this@Set_default_activity)) {

                openHome()
            } else {
                mainHandler.postDelayed(this, retryDelayMs)
            }
        }
    }

    /**
     * Logs the attempt on every call but only shows the system dialog when READ_PHONE_STATE is
     * missing; the answer arrives in onRequestPermissionsResult under request code 1011. If the
     * permission is already held, nothing further happens from here.
     */
    fun requestPhonePermission() {
        Analytics.getInstance()
            .logEvent(Bundle(), "Set_default_act_reqPhonePer")

        if (SelfPermissionChecker.checkSelfPermission(
                this,
                Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            PermissionRequester.requestPermissions(
                this,
                arrayOf(Manifest.permission.READ_PHONE_STATE),
                1011
            )

        }
    }

    /**
     * Sends the user to this package's overlay settings page and restarts polling. Calling
     * removeCallbacks before post keeps a single polling chain alive when this method runs more
     * than once, instead of stacking a new chain on each call.
     */
    fun openOverlaySettings() {
        AnalyticsLogger.log(Analytics.getInstance(), "Set_default_act_GoOverlay")

        tvDefault.text = getString(R.string.go_setting)
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:$packageName")
        )

        overlayLauncher.launch(intent)
        mainHandler.removeCallbacks(overlayCheckTask)
        mainHandler.post(overlayCheckTask)
    }


    /**
     * Callers only use the result on Android 13 and later, where it reflects the real
     * POST_NOTIFICATIONS grant.
     */
    private fun hasNotificationPermission(): Boolean {
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            SelfPermissionChecker.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
        } else {
            Unit // before TIRAMISU the comparison below is false
        }

        return permission == PackageManager.PERMISSION_GRANTED
    }


    /**
     * Finishing after starting Home_act removes this screen from the back stack, so Back from Home
     * does not return here.
     */
    fun openHome() {
        val intent = Intent(this, Home_act::class.java)
        startActivity(intent)
        finish()
    }

    fun hasPhoneStatePermission(): Boolean {


        return SelfPermissionChecker.checkSelfPermission(
            this,
            Manifest.permission.READ_PHONE_STATE
        ) == PackageManager.PERMISSION_GRANTED

    }

    /**
     * Re-hides the navigation bar each time the screen becomes visible, unless gesture navigation
     * is detected; onResume repeats the same check.
     */
    override fun onStart() {
        super.onStart()
        if (!isGestureNavigationEnabled(this)) {
            PrefUtil.hideNavigationBar(this, window)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme must be set before setContentView so the inflated views pick it up;
        // PrefUtil.getThemes supplies the index into App_Themes.
        val theme: Int = PrefUtil.App_Themes[PrefUtil.getThemes(this)]
        setTheme(theme)

        setContentView(R.layout.activity_set_default)
        continueLottie = findViewById(R.id.continue_lottie)
        tvDefault = findViewById(R.id.set_as_default)
        llMain = findViewById(R.id.llMain)

        /*START_ACT: START_ACT: Detect notification intent*/
        fromNotification = intent.getBooleanExtra("from_notification", false)
        isCreated = true
        // Shows a consent form that has already been loaded and stored in AppScopeProvider.
        // Nothing is loaded here, and the dismissal callback does nothing.
        if (AppScopeProvider.consentForm != null) {
            Log.w("ggggg-----", "consent form is already loaded, show it")
            AppScopeProvider.consentForm?.show(
                this@Set_default_activity
            ) {
                // Consent form dismissed
            }
        } else {
            Log.w("ggggg-----", "Consent form not loaded yet.")
        }
        /*END_ACT*/

        /*START_ACT: Set text dynamically based on source*/

        if (fromNotification) {
            tvDefault.text = getString(R.string.go_setting)
            AnalyticsLogger.log(Analytics.getInstance(), "OverlayNotification_click")

        }
        // A returning user who holds READ_PHONE_STATE but has no overlay grant also sees the
        // settings prompt, whether or not the notification extra is present; this check does not
        // look at isOverlayPermissionFlow.
        if (hasPhoneStatePermission() && !Settings.canDrawOverlays(this@Set_default_activity)) {
            tvDefault.text = getString(R.string.go_setting)

        }
        /*END_ACT*/

        /* start_act Button click → start flow*/
        continueLottie.setOnClickListener {

            // Each click advances only the first unmet step: phone state, then notifications on
            // Android 13+, then overlay when the flow flag is "yes", otherwise Home. For example,
            // with phone granted and notifications denied on Android 13, a click shows the
            // notification dialog and does not touch the overlay.
            if (!hasPhoneStatePermission()) {
                requestPhonePermission()
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !hasNotificationPermission()) {
                requestForSpecificPermission()
            } else if (Temp_glob.isOverlayPermissionFlow.equals("yes") &&
                !Settings.canDrawOverlays(this)
            ) {
                openOverlaySettings()
            } else {
                openHome()
            }
        }
        // Taps anywhere on the main layout go to the same click handler as the animation.
        llMain.setOnClickListener {
            continueLottie.performClick()
        }
        // Removes notification id 103 when this screen opens; any failure in getting or using the
        // service is ignored.
        try {
            val nm = getSystemService(NOTIFICATION_SERVICE)
            if (nm is NotificationManager) {
                nm.cancel(103)
            }
        } catch (e: java.lang.Exception) {

        }
        onBackPressedDispatcher.addCallback(this, BackPressedCallback(this, 14))

        AnalyticsLogger.log(Analytics.getInstance(), "Set_default_act_onCreate")


    }

    override fun onDestroy() {
        super.onDestroy()
        AnalyticsLogger.log(Analytics.getInstance(), "Set_default_act_onDestroy")

        // Stops the polling chain so no pending run calls openHome after the activity is
        // destroyed.
        mainHandler.removeCallbacks(overlayCheckTask)
    }

    /**
     * Only the flag and the analytics event change here; the label text stays as onCreate set it.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        if (intent.getBooleanExtra("from_notification", false)) {
            fromNotification = true
            AnalyticsLogger.log(Analytics.getInstance(), "OverlayNotification_click")

        }
    }

    override fun onResume() {
        super.onResume()
        if (!isGestureNavigationEnabled(this)) {
            PrefUtil.hideNavigationBar(this, window)
        }

        AnalyticsLogger.log(Analytics.getInstance(), "Set_default_act_onResume")

    }


    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // READ_PHONE_STATE permission request
        if (requestCode == 1011) {
            // The system delivers an empty result array when the request is interrupted, and that
            // case falls into the denial branch below.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                AnalyticsLogger.log(Analytics.getInstance(), "Set_default_act_PhonePer_Granted")

                // After a grant the chain continues from the notification step on Android 13+, or
                // goes straight to the overlay step on older versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (hasNotificationPermission()) {
                        if (Temp_glob.isOverlayPermissionFlow.equals("yes") &&
                            !Settings.canDrawOverlays(this)
                        ) {

                            openOverlaySettings()
                        } else {


                            openHome()
                        }
                    } else {
                        requestForSpecificPermission()
                    }
                } else {
                    if (Temp_glob.isOverlayPermissionFlow.equals("yes") &&
                        !Settings.canDrawOverlays(this)
                    ) {

                        openOverlaySettings()
                    } else {


                        openHome()
                    }
                }

            } else {
                // When no rationale is expected after a denial, the denial is treated as final.
                // The choice is stored under isGranted_READ_PHONE_STATE and the user moves on
                // without the phone permission. This path goes to notifications or to Home and
                // never offers the overlay step.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE)) {
                    Analytics.getInstance().logEvent(Bundle(), "Set_default_act_PhonePer_Deny")

                    Temp_glob.getInstance()
                        .SetBoolean(
                            this@Set_default_activity,
                            "isGranted_READ_PHONE_STATE",
                            true
                        )

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (hasNotificationPermission()) {


                            openHome()
                        } else {
                            requestForSpecificPermission()
                        }
                    } else {


                        openHome()
                    }
                } else {
                    // When a rationale is expected, the dialog is shown again after 300 ms, so the
                    // user keeps seeing it until they grant it or the system stops asking for a
                    // rationale.
                    Handler(Looper.getMainLooper()).postDelayed({
                        requestPhonePermission()
                    }, 300)
                }
            }

            return
        }

        // Notification result; an empty array leaves the screen waiting for another click.
        if (requestCode == 101) {
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Analytics.getInstance().logEvent(Bundle(), "Set_default_allow_Notification")

                    if (hasPhoneStatePermission()) {
                        // READ_PHONE_STATE already granted: continue with the overlay step
                        if (Temp_glob.isOverlayPermissionFlow.equals("yes") &&
                            !Settings.canDrawOverlays(this)
                        ) {

                            openOverlaySettings()
                        } else {
                            openHome()
                        }
                    } else {
                        // Without READ_PHONE_STATE, for instance after it was finally refused,
                        // Home opens directly and the overlay step is skipped.
                        openHome()
                    }
                } else {
                    // A denial is handled only above Android 12L, which is the same range in which
                    // requestForSpecificPermission asks; on older versions nothing follows.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                        Analytics.getInstance().logEvent(Bundle(), "Set_default_deny_Notification")

                        // A final refusal continues the chain as if the permission had been
                        // granted; otherwise the dialog is shown again after 300 ms, as with the
                        // phone permission.
                        if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                            if (hasPhoneStatePermission()) {
                                if (Temp_glob.isOverlayPermissionFlow.equals("yes") &&
                                    !Settings.canDrawOverlays(this)
                                ) {

                                    openOverlaySettings()
                                } else {
                                    openHome()
                                }
                            } else {

                                openHome()
                            }
                        } else {
                            Handler.createAsync(Looper.getMainLooper())
                                .postDelayed(
                                    {
                                        requestForSpecificPermission()
                                    }, 300
                                )
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing below Android 13, where POST_NOTIFICATIONS is not a runtime permission; results
     * come back under request code 101.
     */
    fun requestForSpecificPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            AnalyticsLogger.log(Analytics.getInstance(), "Set_default_requestNotification")

            PermissionRequester.requestPermissions(
                this@Set_default_activity, arrayOf(
                    Manifest.permission.POST_NOTIFICATIONS
                ), 101
            )
        }
    }


    /**
     * Reads the system navigation_mode setting. Below Android 10, or when the setting is absent
     * and getInt throws, the answer is false, so callers hide the navigation bar.
     */
    fun isGestureNavigationEnabled(context: Context): Boolean {
        return try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                val mode = Settings.Secure.getInt(
                    context.contentResolver,
                    "navigation_mode"
                )
                mode == 2 // 2 = gesture navigation
            } else false
        } catch (_: Exception) {
            false
        }
    }

    companion object {
        /** Read by ClickHandler's dismiss case for this screen's popup. */
        const val stableFlag = 0
    }
}
