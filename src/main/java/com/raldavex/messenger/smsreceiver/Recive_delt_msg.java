package com.raldavex.messenger.smsreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import calbetec.ActivityHelper;
import calbetec.DeleteThreadMessagesJob;
import calbetec.DeletedMessageHandler;

// The notification's "delete" action: deletes the messages it showed
public final class Recive_delt_msg extends BroadcastReceiver {
    public DeletedMessageHandler handler;

    @Override
    public void onReceive(Context context, Intent intent) {
        ActivityHelper.inject(this);
        long threadId = intent.getLongExtra("threadId", 0L);
        long[] messageIds = intent.getLongArrayExtra("messageIds");
        if (messageIds == null) {
            messageIds = new long[0];
        }
        PendingResult pendingResult = goAsync();
        // The job hands the delete to the use case and then releases the broadcast
        new DeleteThreadMessagesJob(this, messageIds, threadId, pendingResult, null).invoke(null, null);
    }
}
