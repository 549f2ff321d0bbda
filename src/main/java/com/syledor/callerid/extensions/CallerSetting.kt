package com.syledor.callerid.extensions

import android.app.Activity
import android.content.Intent
import com.syledor.callerid.ui.activity.CallerSettingActivity

/** Opens the caller-ID settings. */
fun openCallerIDSetting(activity: Activity) {
    activity.startActivity(Intent(activity, CallerSettingActivity::class.java))
}
