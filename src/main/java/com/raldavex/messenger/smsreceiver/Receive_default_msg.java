package com.raldavex.messenger.smsreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;

import calbetec.ActivityHelper;
import calbetec.DefaultAppSync;

/**
 * The phone's default SMS app changed. When this app became the default, the messages other apps
 * wrote meanwhile are copied in again.
 */
public final class Receive_default_msg extends BroadcastReceiver {
    public DefaultAppSync syncTask;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!intent.getBooleanExtra(Telephony.Sms.Intents.EXTRA_IS_DEFAULT_SMS_APP, false)) {
            return;
        }
        ActivityHelper.inject(this);
        PendingResult pendingResult = goAsync();
        this.syncTask.send(kotlin.Unit.INSTANCE, Receive_sms.done(pendingResult));
    }
}
