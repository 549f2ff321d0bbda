package com.raldavex.messenger.smsreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Collections;

import calbetec.ActivityHelper;
import calbetec.ReadMessageSource;

// The notification's "mark read" action
public final class Recive_read_msg extends BroadcastReceiver {
    public ReadMessageSource readMarker;

    @Override
    public void onReceive(Context context, Intent intent) {
        ActivityHelper.inject(this);
        long threadId = intent.getLongExtra("threadId", 0L);
        PendingResult pendingResult = goAsync();
        this.readMarker.send(Collections.singletonList(threadId), Receive_sms.done(pendingResult));
    }
}
