package com.raldavex.messenger.smsreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import calbetec.ActivityHelper;
import calbetec.MmsUpdater;

/**
 * Another app wrote a message into the phone's SMS/MMS provider while this app is the default
 * (EXTERNAL_PROVIDER_CHANGE); the message, given by the intent's uri, is copied into the app.
 */
public final class Change_provieder_receive extends BroadcastReceiver {
    public MmsUpdater handler;

    @Override
    public void onReceive(Context context, Intent intent) {
        Uri uri = intent.getData();
        if (uri == null) {
            return;
        }
        ActivityHelper.inject(this);
        PendingResult pendingResult = goAsync();
        this.handler.send(uri, Receive_sms.done(pendingResult));
    }
}
