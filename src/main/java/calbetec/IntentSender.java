package calbetec;

import android.content.Context;
import android.content.Intent;

/**
 * Sends intents as broadcasts.
 */
public final class IntentSender {
    private IntentSender() {
    }

    /** Broadcasts the intent to the receivers that hold the permission. */
    public static void sendBroadcast(Context context, Intent intent, String receiverPermission) {
        context.sendBroadcast(intent, receiverPermission);
    }
}
