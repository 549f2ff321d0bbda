package com.syledor.callerid.helpers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat

/**
 * Tells its listener when the Home or Recents key closes the system dialogs.
 */
class HomeKeyWatcher(private val context: Context) {

    interface OnHomeAndRecentsListener {
        fun onHomePressed()
        fun onRecentsPressed()
    }

    private var listener: OnHomeAndRecentsListener? = null
    private var receiver: BroadcastReceiver? = null

    fun setListener(listener: OnHomeAndRecentsListener?) {
        this.listener = listener
    }

    fun startWatching() {
        if (receiver != null) return
        val watcher = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent?.action != Intent.ACTION_CLOSE_SYSTEM_DIALOGS) return
                when (intent.getStringExtra(KEY_REASON)) {
                    REASON_HOME_KEY -> listener?.onHomePressed()
                    REASON_RECENT_APPS -> listener?.onRecentsPressed()
                }
            }
        }
        ContextCompat.registerReceiver(
            context, watcher, IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS),
            ContextCompat.RECEIVER_EXPORTED
        )
        receiver = watcher
    }

    fun stopWatching() {
        receiver?.let {
            try {
                context.unregisterReceiver(it)
            } catch (e: Exception) {
            }
        }
        receiver = null
    }

    companion object {
        const val KEY_REASON = "reason"
        const val REASON_HOME_KEY = "homekey"
        const val REASON_RECENT_APPS = "recentapps"
    }
}
