package com.raldavex.messenger.smsreceiver;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.telephony.TelephonyManager;

import com.raldavex.messenger.reposms.ConversationRepositoryImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import calbetec.ActivityHelper;
import calbetec.BadgeParams;
import calbetec.MessageSender;

/**
 * Sends the text the phone hands over when a call is answered with a message (RESPOND_VIA_MESSAGE),
 * without showing any screen.
 */
public final class Snd_service_head extends Service {
    public ConversationRepositoryImpl conversationRepo;
    public MessageSender sender;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ActivityHelper.inject(this);
        if (intent == null || !TelephonyManager.ACTION_RESPOND_VIA_MESSAGE.equals(intent.getAction())) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        String body = intent.getStringExtra(Intent.EXTRA_TEXT);
        List<String> addresses = recipients(intent.getData());
        if (body == null || body.trim().isEmpty() || addresses.isEmpty()) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        long threadId = this.conversationRepo.loadThreadId(addresses);
        Object params = new BadgeParams(-1, threadId, addresses, body, Collections.emptyList(), 0);
        this.sender.send(params, Receive_sms.done(() -> stopSelf(startId)));
        return START_NOT_STICKY;
    }

    // The numbers of an smsto:/sms: uri, separated by ',' or ';'
    public static List<String> recipients(Uri uri) {
        List<String> addresses = new ArrayList<>();
        if (uri == null || uri.getSchemeSpecificPart() == null) {
            return addresses;
        }
        String part = uri.getSchemeSpecificPart();
        int query = part.indexOf('?');
        if (query >= 0) {
            part = part.substring(0, query);
        }
        for (String address : part.split("[,;]")) {
            String trimmed = address.trim();
            if (!trimmed.isEmpty()) {
                addresses.add(trimmed);
            }
        }
        return addresses;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
