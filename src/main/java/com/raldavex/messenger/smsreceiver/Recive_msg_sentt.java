package com.raldavex.messenger.smsreceiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import calbetec.ActivityHelper;
import calbetec.StatusUpdater;
import calbetec.ThreadSyncTask;

/**
 * The phone's answer after an SMS went out: RESULT_OK marks the message sent, anything else marks
 * it failed and tells the user.
 */
public final class Recive_msg_sentt extends BroadcastReceiver {
    public static final String ACTION_SMS_SENT = "com.raldavex.messenger.SMS_SENT";

    public StatusUpdater statusUpdater;
    public ThreadSyncTask sentTask;

    @Override
    public void onReceive(Context context, Intent intent) {
        ActivityHelper.inject(this);
        long id = intent.getLongExtra("id", 0L);
        // The phone's result code, read before goAsync hands the broadcast's result away
        int resultCode = getResultCode();
        PendingResult pendingResult = goAsync();
        if (resultCode == Activity.RESULT_OK) {
            this.statusUpdater.send(id, Receive_sms.done(pendingResult));
        } else {
            this.sentTask.send(new StatusUpdater.Params(id, resultCode), Receive_sms.done(pendingResult));
        }
    }
}
