package com.raldavex.messenger.smsreceiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import calbetec.ActivityHelper;
import calbetec.StatusUpdater;

/**
 * The delivery report of an SMS: RESULT_OK marks the message delivered, anything else marks the
 * delivery failed with its result code.
 */
public final class Recive_deliver_mms extends BroadcastReceiver {
    public static final String ACTION_SMS_DELIVERED = "com.raldavex.messenger.SMS_DELIVERED";

    public StatusUpdater statusUpdater;
    public StatusUpdater deliveryUpdater;

    @Override
    public void onReceive(Context context, Intent intent) {
        ActivityHelper.inject(this);
        long id = intent.getLongExtra("id", 0L);
        // The phone's result code, read before goAsync hands the broadcast's result away
        int resultCode = getResultCode();
        PendingResult pendingResult = goAsync();
        if (resultCode == Activity.RESULT_OK) {
            this.deliveryUpdater.send(id, Receive_sms.done(pendingResult));
        } else {
            this.statusUpdater.send(new StatusUpdater.Params(id, resultCode), Receive_sms.done(pendingResult));
        }
    }
}
