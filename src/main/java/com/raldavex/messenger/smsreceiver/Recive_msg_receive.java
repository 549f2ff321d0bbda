package com.raldavex.messenger.smsreceiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import calbetec.ActivityHelper;
import calbetec.ChatContext;
import calbetec.Message2;
import calbetec.MmsPdu;
import calbetec.MmsStore;
import calbetec.Realm;

/**
 * An MMS arrived in the phone's provider: either the notification WapPushTask stored ("uri"), or
 * the downloaded message file, which is stored in place of its notification first. Then it goes
 * through the receive use case (copy into the app, blocking rule, notification).
 */
public final class Recive_msg_receive extends BroadcastReceiver {
    public static final String ACTION_MMS_RECEIVED = "com.raldavex.messenger.MMS_RECEIVED";
    public static final String ACTION_MMS_DOWNLOADED = "com.raldavex.messenger.MMS_DOWNLOADED";
    public static final String EXTRA_URI = "uri";
    public static final String EXTRA_FILE_PATH = "file_path";
    public static final String EXTRA_NOTIFICATION_URI = "notification_uri";

    public ChatContext chatContext;

    @Override
    public void onReceive(Context context, Intent intent) {
        ActivityHelper.inject(this);
        if (ACTION_MMS_DOWNLOADED.equals(intent.getAction())) {
            // read before goAsync hands the broadcast's result away
            int resultCode = getResultCode();
            PendingResult pendingResult = goAsync();
            new Thread(() -> {
                Uri uri = storeDownload(context, intent, resultCode);
                dropNotification(context, intent.getStringExtra(EXTRA_NOTIFICATION_URI));
                if (uri == null) {
                    pendingResult.finish();
                    return;
                }
                this.chatContext.send(uri, Receive_sms.done(pendingResult));
            }).start();
            return;
        }
        String uri = intent.getStringExtra(EXTRA_URI);
        if (uri == null) {
            return;
        }
        PendingResult pendingResult = goAsync();
        this.chatContext.send(Uri.parse(uri), Receive_sms.done(pendingResult));
    }

    // The downloaded message's uri in the provider, or null when the download failed
    private static Uri storeDownload(Context context, Intent intent, int resultCode) {
        String path = intent.getStringExtra(EXTRA_FILE_PATH);
        if (path == null) {
            return null;
        }
        File file = new File(path);
        try {
            if (resultCode != Activity.RESULT_OK || !file.exists()) {
                return null;
            }
            byte[] data = readAll(file);
            MmsPdu pdu = MmsPdu.parse(data);
            if (pdu == null || pdu.messageType != MmsPdu.MESSAGE_TYPE_RETRIEVE_CONF) {
                return null;
            }
            return MmsStore.persistRetrieved(context, pdu, intent.getIntExtra("subscription", -1));
        } catch (IOException e) {
            android.util.Log.w("Recive_msg_receive", "can't read " + path, e);
            return null;
        } finally {
            file.delete();
        }
    }

    // The waiting message goes once its download came or failed: the phone's row and the app's copy
    private void dropNotification(Context context, String notification) {
        if (notification == null) {
            return;
        }
        Uri uri = Uri.parse(notification);
        Realm realm = Realm.getDefaultInstance();
        try {
            Message2 waiting = realm.where(Message2.class).equalTo("type", "mms").equalTo("contentId", ContentUris.parseId(uri)).findFirst();
            if (waiting != null) {
                this.chatContext.messageRepo.delete_Messages(waiting.getId());
            } else {
                MmsStore.delete(context, uri);
            }
        } finally {
            realm.close();
        }
    }

    private static byte[] readAll(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int count = in.read(data, read, data.length - read);
                if (count < 0) {
                    break;
                }
                read += count;
            }
            return data;
        }
    }
}
