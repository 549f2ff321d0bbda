package com.raldavex.messenger.smsreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import calbetec.ActivityHelper;
import calbetec.SendWorker;

// The alarm of a scheduled message (its "id" extra): the message is sent now
public final class Msg_Receieve_send extends BroadcastReceiver {
    public SendWorker sendWorker;

    @Override
    public void onReceive(Context context, Intent intent) {
        long id = intent.getLongExtra("id", -1L);
        if (id < 0) {
            return;
        }
        ActivityHelper.inject(this);
        PendingResult pendingResult = goAsync();
        this.sendWorker.send(id, Receive_sms.done(pendingResult));
    }
}
