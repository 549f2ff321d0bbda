package com.raldavex.messenger.smsreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import calbetec.ActivityHelper;
import calbetec.MmsUpdater;

// An MMS in the phone's provider changed (its "uri" extra); the app's copy is refreshed
public final class Recive_upd_mms extends BroadcastReceiver {
    public static final String ACTION_MMS_UPDATED = "com.raldavex.messenger.MMS_UPDATED";
    public static final String EXTRA_URI = "uri";

    public MmsUpdater mmsUpdater;

    @Override
    public void onReceive(Context context, Intent intent) {
        String uri = intent.getStringExtra(EXTRA_URI);
        if (uri == null) {
            return;
        }
        ActivityHelper.inject(this);
        PendingResult pendingResult = goAsync();
        this.mmsUpdater.send(Uri.parse(uri), Receive_sms.done(pendingResult));
    }
}
