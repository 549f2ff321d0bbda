package com.syledor.callerid.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import com.syledor.callerid.services.CIdLegacyForegroundService

/**
 * Receives the phone-state broadcasts (needs READ_PHONE_STATE; the number comes with
 * READ_CALL_LOG) and hands each state to the caller-ID service logic.
 */
class PhoneStateReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != TelephonyManager.ACTION_PHONE_STATE_CHANGED) return
        @Suppress("DEPRECATION")
        CIdLegacyForegroundService.onPhoneState(
            context,
            intent.getStringExtra(TelephonyManager.EXTRA_STATE),
            intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER)
        )
    }
}
