package com.raldavex.messenger.smsreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import calbetec.ActivityHelper;
import calbetec.BootReceiverTask;

// After a restart the phone has forgotten the alarms; the scheduled messages get theirs again
public final class Receiver_boot extends BroadcastReceiver {
    public BootReceiverTask bootTask;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (!Intent.ACTION_BOOT_COMPLETED.equals(action) && !Intent.ACTION_LOCKED_BOOT_COMPLETED.equals(action)
                && !Intent.ACTION_MY_PACKAGE_REPLACED.equals(action)) {
            return;
        }
        ActivityHelper.inject(this);
        PendingResult pendingResult = goAsync();
        this.bootTask.send(kotlin.Unit.INSTANCE, Receive_sms.done(pendingResult));
    }
}
