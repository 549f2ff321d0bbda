package com.raldavex.messenger.smsreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import calbetec.ActivityHelper;
import calbetec.SmsSendHandler;

/**
 * Sends a stored message (its "id" extra): the alarm of a message held back by the send delay, or a
 * retry of a failed one.
 */
public final class Sms_recive_send extends BroadcastReceiver {
    public static final String ACTION_SEND_SMS = "com.raldavex.messenger.SEND_SMS";

    public SmsSendHandler sendHandler;

    @Override
    public void onReceive(Context context, Intent intent) {
        long id = intent.getLongExtra("id", -1L);
        if (id < 0) {
            return;
        }
        ActivityHelper.inject(this);
        PendingResult pendingResult = goAsync();
        this.sendHandler.send(id, Receive_sms.done(pendingResult));
    }
}
