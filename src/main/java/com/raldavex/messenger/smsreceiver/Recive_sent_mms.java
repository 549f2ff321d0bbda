package com.raldavex.messenger.smsreceiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Telephony;

import java.io.File;

import calbetec.ActivityHelper;
import calbetec.MmsUpdater;

/**
 * The phone's answer after an MMS went out: the message (its "content_uri" extra) moves to the sent
 * box, or to the outbox with an error when sending failed, and the app's copy is refreshed.
 */
public final class Recive_sent_mms extends BroadcastReceiver {
    public static final String ACTION_MMS_SENT = "com.raldavex.messenger.MMS_SENT";
    public static final String EXTRA_CONTENT_URI = "content_uri";
    public static final String EXTRA_FILE_PATH = "file_path";

    public MmsUpdater mmsUpdater;

    @Override
    public void onReceive(Context context, Intent intent) {
        String contentUri = intent.getStringExtra(EXTRA_CONTENT_URI);
        String filePath = intent.getStringExtra(EXTRA_FILE_PATH);
        if (filePath != null) {
            // The PDU was written to a file for the phone; it is not needed any more
            new File(filePath).delete();
        }
        if (contentUri == null) {
            return;
        }
        Uri uri = Uri.parse(contentUri);
        ContentValues values = new ContentValues();
        if (getResultCode() == Activity.RESULT_OK) {
            values.put(Telephony.Mms.MESSAGE_BOX, Telephony.Mms.MESSAGE_BOX_SENT);
        } else {
            values.put(Telephony.Mms.MESSAGE_BOX, Telephony.Mms.MESSAGE_BOX_OUTBOX);
            values.put(Telephony.Mms.RESPONSE_STATUS, getResultCode());
        }
        try {
            context.getContentResolver().update(uri, values, null, null);
        } catch (RuntimeException e) {
            android.util.Log.w("Recive_sent_mms", "can't update " + uri, e);
        }
        ActivityHelper.inject(this);
        PendingResult pendingResult = goAsync();
        this.mmsUpdater.send(uri, Receive_sms.done(pendingResult));
    }
}
