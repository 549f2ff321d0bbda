package com.raldavex.messenger.smsreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Collections;

import calbetec.ActivityHelper;
import calbetec.ArchiveMarker;

// The notification's "archive" action
public final class Recive_archive_mark extends BroadcastReceiver {
    public ArchiveMarker archiveMarker;

    @Override
    public void onReceive(Context context, Intent intent) {
        ActivityHelper.inject(this);
        long threadId = intent.getLongExtra("threadId", 0L);
        PendingResult pendingResult = goAsync();
        this.archiveMarker.send(Collections.singletonList(threadId), Receive_sms.done(pendingResult));
    }
}
