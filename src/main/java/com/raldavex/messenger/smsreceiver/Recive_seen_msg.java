package com.raldavex.messenger.smsreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import calbetec.ActivityHelper;
import calbetec.StatusUpdater;

// The notification was swiped away: its messages count as seen, so it doesn't come back
public final class Recive_seen_msg extends BroadcastReceiver {
    public StatusUpdater seenUpdater;

    @Override
    public void onReceive(Context context, Intent intent) {
        ActivityHelper.inject(this);
        long threadId = intent.getLongExtra("threadId", 0L);
        PendingResult pendingResult = goAsync();
        this.seenUpdater.send(threadId, Receive_sms.done(pendingResult));
    }
}
