package com.raldavex.messenger.smsreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import calbetec.ActivityHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import calbetec.IncomingSmsHandler;

/**
 * Gets each SMS the phone delivers to the default SMS app (SMS_DELIVER) and hands its parts to the
 * receive use case.
 */
public final class Receive_sms extends BroadcastReceiver {
    public IncomingSmsHandler handler;

    @Override
    public void onReceive(Context context, Intent intent) {
        ActivityHelper.inject(this);
        SmsMessage[] messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);
        if (messages == null || messages.length == 0) {
            return;
        }
        Bundle extras = intent.getExtras();
        int subId = extras == null ? -1 : extras.getInt("subscription", -1);
        PendingResult pendingResult = goAsync();
        this.handler.send(new IncomingSmsHandler.Params(subId, messages), done(pendingResult));
    }

    // Ends the broadcast's async work when the use case is done
    public static Function0<Unit> done(PendingResult pendingResult) {
        return () -> {
            if (pendingResult != null) {
                pendingResult.finish();
            }
            return Unit.INSTANCE;
        };
    }

    public static Function0<Unit> done(Runnable whenDone) {
        return () -> {
            whenDone.run();
            return Unit.INSTANCE;
        };
    }
}
