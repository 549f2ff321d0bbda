package calbetec;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.telephony.SmsManager;

import androidx.core.content.FileProvider;

import com.raldavex.messenger.smsreceiver.Recive_msg_receive;

import java.io.File;

/**
 * Handles one WAP push off the main thread: a notification is stored in the phone's provider,
 * shown in its conversation, and its message is downloaded; a delivery or read report is stored in
 * the conversation of the message it reports on. The broadcast is released at the end.
 */
public final class WapPushTask extends AsyncTask<Intent, Void, Void> {
    public Context context;
    public BroadcastReceiver.PendingResult pendingResult;

    @Override
    protected Void doInBackground(Intent... intents) {
        try {
            Intent intent = intents[0];
            byte[] data = intent.getByteArrayExtra("data");
            int subId = intent.getIntExtra("subscription", -1);
            MmsPdu pdu = MmsPdu.parse(data);
            if (pdu == null) {
                android.util.Log.w("WapPushTask", "push without a known PDU");
                return null;
            }
            switch (pdu.messageType) {
                case MmsPdu.MESSAGE_TYPE_NOTIFICATION_IND:
                    handleNotification((NotificationIndication) pdu, subId);
                    break;
                case MmsPdu.MESSAGE_TYPE_DELIVERY_IND:
                case MmsPdu.MESSAGE_TYPE_READ_ORIG_IND: {
                    long threadId = WapPushReceiver.getThreadId(this.context, pdu, pdu.messageType);
                    if (threadId != -1L) {
                        MmsStore.persistReport(this.context, pdu, threadId);
                    }
                    break;
                }
                default:
                    android.util.Log.w("WapPushTask", "unexpected PDU type " + pdu.messageType);
            }
        } finally {
            if (this.pendingResult != null) {
                this.pendingResult.finish();
            }
        }
        return null;
    }

    private void handleNotification(NotificationIndication pdu, int subId) {
        byte[] location = pdu.headers.getTextValue(PduHeaderValues.CONTENT_LOCATION);
        if (location == null) {
            return;
        }
        if (PropertyAccessor.transIdEnabled) {
            // Some carriers need the transaction id added to the location
            byte[] transactionId = pdu.headers.getTextValue(PduHeaderValues.TRANSACTION_ID);
            if (transactionId != null) {
                pdu.headers.setText(PduHeaderValues.CONTENT_LOCATION, (new String(location) + new String(transactionId)).getBytes());
            }
        }
        WapPushReceiver.checkContentLocation(this.context, pdu);
        Uri uri = MmsStore.persistNotification(this.context, pdu, subId);
        if (uri == null) {
            return;
        }
        // The waiting message shows in its conversation at once
        this.context.sendBroadcast(new Intent(this.context, Recive_msg_receive.class)
                .setAction(Recive_msg_receive.ACTION_MMS_RECEIVED)
                .putExtra(Recive_msg_receive.EXTRA_URI, uri.toString()));
        download(pdu.headers.getString(PduHeaderValues.CONTENT_LOCATION), uri, subId);
    }

    // Asks the phone to fetch the message; the file comes to Recive_msg_receive
    private void download(String location, Uri notificationUri, int subId) {
        File dir = new File(this.context.getCacheDir(), "mms");
        dir.mkdirs();
        File file = new File(dir, "download_" + System.currentTimeMillis() + ".pdu");
        try {
            Uri contentUri = FileProvider.getUriForFile(this.context, MmsFileProvider.authority(this.context), file);
            Intent downloaded = new Intent(this.context, Recive_msg_receive.class)
                    .setAction(Recive_msg_receive.ACTION_MMS_DOWNLOADED)
                    .putExtra(Recive_msg_receive.EXTRA_FILE_PATH, file.getPath())
                    .putExtra(Recive_msg_receive.EXTRA_NOTIFICATION_URI, notificationUri.toString())
                    .putExtra("subscription", subId);
            PendingIntent pending = PendingIntent.getBroadcast(this.context, (int) (System.currentTimeMillis() & 0xFFFFFF), downloaded,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            SmsManager smsManager = subId >= 0 ? SmsManager.getSmsManagerForSubscriptionId(subId) : SmsManager.getDefault();
            smsManager.downloadMultimediaMessage(this.context, location, contentUri, null, pending);
        } catch (RuntimeException e) {
            // The phone can't download MMS now (no data connection or MMS service); the
            // notification stays and the message can be fetched later
            android.util.Log.w("WapPushTask", "download not started", e);
        }
    }
}
