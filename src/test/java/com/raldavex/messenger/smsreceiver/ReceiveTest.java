package com.raldavex.messenger.smsreceiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.widget.EditText;

import com.raldavex.messenger.Devices;
import com.raldavex.messenger.R;
import com.raldavex.messenger.Start;
import com.raldavex.messenger.All_ui.msgreply.Qu_base_act;
import com.raldavex.messenger.home.Home_act;
import com.raldavex.messenger.util.Pref_msg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowSmsManager;
import com.android.internal.telephony.ISms;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.Callable;

import calbetec.AppInjector;
import calbetec.Conversation;
import calbetec.Message2;
import calbetec.MmsPart;
import calbetec.Realm;

/** Jobs 31-36 and 39: what the phone delivers to the default SMS app, the send reports, and the notification's actions. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveTest {

    @org.junit.Before
    public void noTextSentYet() {
        shadowOf(SmsManager.getDefault()).clearLastSentMultipartTextMessageParams();
    }

    @Test
    public void deliveredSmsIsStoredShownAndNotified() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Devices.installPhone(app);
        installSmsService();
        try {
            Home_act home = Start.home();
            deliver(app, "+15550009876", "Lunch at noon?");
            Message2 stored = message("Lunch at noon?");
            assertNotNull(stored);
            assertEquals("+15550009876", stored.getAddress());
            Conversation conversation = conversation(stored.getThreadId());
            assertEquals("Lunch at noon?", conversation.getLastMessage().getBody());
            assertEquals(1, home.rvConversations.getAdapter().getItemCount());
            NotificationManager nm = app.getSystemService(NotificationManager.class);
            Notification shown = shadowOf(nm).getNotification((int) stored.getThreadId());
            assertNotNull(shown);
            assertEquals("notifications_default", shown.getChannelId());
        } finally {
            Start.forget();
        }
    }

    @Test
    public void replyFromTheNotificationIsSentAndItsReportsMarkIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Devices.installPhone(app);
        installSmsService();
        Pref_msg prefs = null;
        try {
            Start.home();
            prefs = prefs();
            prefs.getSms_delivery().set(true);
            deliver(app, "+15550002222", "Are you coming?");
            long threadId = message("Are you coming?").getThreadId();
            Notification.Action reply = action(app, threadId, R.string.action_reply);
            RemoteInput[] inputs = reply.getRemoteInputs();
            assertNotNull(inputs);
            Intent typed = new Intent();
            Bundle results = new Bundle();
            results.putCharSequence(inputs[0].getResultKey(), "On my way");
            RemoteInput.addResultsToIntent(inputs, typed, results);
            reply.actionIntent.send(app, 0, typed);

            ShadowSmsManager.TextMultipartParams sent = waitForSms();
            assertEquals("+15550002222", sent.getDestinationAddress());
            assertEquals("On my way", String.join("", sent.getParts()));
            waitFor(() -> message("Are you coming?").getRead());

            sent.getSentIntents().get(0).send(app, Activity.RESULT_OK, null);
            waitFor(() -> message("On my way").getBoxId() == Telephony.Sms.MESSAGE_TYPE_SENT);
            sent.getDeliveryIntents().get(0).send(app, Activity.RESULT_OK, null);
            waitFor(() -> message("On my way").getDeliveryStatus() == Telephony.Sms.STATUS_COMPLETE);
        } finally {
            if (prefs != null) {
                prefs.getSms_delivery().delete();
            }
            Start.forget();
        }
    }

    @Test
    public void notificationActionsReadSeenArchiveDeleteAndBlock() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Devices.installPhone(app);
        installSmsService();
        Pref_msg prefs = null;
        try {
            Start.home();
            prefs = prefs();
            prefs.getSms_notif_Action2().set(5);
            prefs.getSms_notif_Action3().set(4);
            NotificationManager nm = app.getSystemService(NotificationManager.class);

            deliver(app, "+15550003001", "Read me");
            long read = message("Read me").getThreadId();
            action(app, read, R.string.action_read).actionIntent.send();
            waitFor(() -> message("Read me").getRead());
            waitFor(() -> shadowOf(nm).getNotification((int) read) == null);

            deliver(app, "+15550003002", "Swipe me away");
            long seen = message("Swipe me away").getThreadId();
            shadowOf(nm).getNotification((int) seen).deleteIntent.send();
            waitFor(() -> message("Swipe me away").getSeen());

            deliver(app, "+15550003003", "Archive me");
            long archived = message("Archive me").getThreadId();
            action(app, archived, R.string.action_archive).actionIntent.send();
            waitFor(() -> conversation(archived).getArchived());

            deliver(app, "+15550003004", "Delete me");
            long deleted = message("Delete me").getThreadId();
            action(app, deleted, R.string.action_delete).actionIntent.send();
            waitFor(() -> message("Delete me") == null);

            // block, then the blocking rule: kept in the blocked conversation without a notification, or dropped
            prefs.getSms_notif_Action3().set(6);
            deliver(app, "+15550003005", "Block me");
            long blocked = message("Block me").getThreadId();
            action(app, blocked, R.string.action_block).actionIntent.send();
            waitFor(() -> conversation(blocked).getBlocked());
            waitFor(() -> shadowOf(nm).getNotification((int) blocked) == null);
            deliver(app, "+15550003005", "Still here");
            assertEquals(blocked, message("Still here").getThreadId());
            assertTrue(message("Still here").getRead());
            assertNull(shadowOf(nm).getNotification((int) blocked));
            prefs.getSms_drop().set(true);
            deliver(app, "+15550003005", "Dropped");
            assertNull(message("Dropped"));
        } finally {
            if (prefs != null) {
                prefs.getSms_notif_Action2().delete();
                prefs.getSms_notif_Action3().delete();
                prefs.getSms_drop().delete();
            }
            Start.forget();
        }
    }

    @Test
    public void quickReplyPopupOpensFromTheNotificationAndSends() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Devices.installPhone(app);
        installSmsService();
        Pref_msg prefs = null;
        try {
            Start.home();
            prefs = prefs();
            prefs.getSms_quickreply().set(true);
            prefs.getSms_quick_replyTapDismiss().set(false);
            deliver(app, "+15550004444", "Quick question");
            long threadId = message("Quick question").getThreadId();
            Intent popup = shadowOf(action(app, threadId, R.string.action_reply).actionIntent).getSavedIntent();
            assertEquals(Qu_base_act.class.getName(), popup.getComponent().getClassName());
            Qu_base_act screen = Robolectric.buildActivity(Qu_base_act.class, popup).setup().get();
            assertEquals(1, screen.getRecyclerView().getAdapter().getItemCount());
            // "tap outside to dismiss" is off: a tap outside leaves the popup open
            screen.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
            assertFalse(screen.isFinishing());
            ((EditText) screen.findViewById(R.id.et_message)).setText("Sure, ask");
            screen.findViewById(R.id.iv_send).performClick();

            ShadowSmsManager.TextMultipartParams sent = waitForSms();
            assertEquals("+15550004444", sent.getDestinationAddress());
            assertEquals("Sure, ask", String.join("", sent.getParts()));
            assertTrue(screen.isFinishing());
            // on, a tap outside closes it
            prefs.getSms_quick_replyTapDismiss().set(true);
            Qu_base_act again = Robolectric.buildActivity(Qu_base_act.class, popup).setup().get();
            again.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
            assertTrue(again.isFinishing());
        } finally {
            if (prefs != null) {
                prefs.getSms_quickreply().delete();
                prefs.getSms_quick_replyTapDismiss().delete();
            }
            Start.forget();
        }
    }

    @Test
    public void wapPushMmsIsDownloadedIntoItsConversation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Devices.installPhone(app);
        installSmsService();
        try {
            Start.home();
            shadowOf(app).grantPermissions("android.permission.BROADCAST_WAP_PUSH");
            Intent push = new Intent(Telephony.Sms.Intents.WAP_PUSH_DELIVER_ACTION)
                    .setType("application/vnd.wap.mms-message")
                    // the phone resolves the manifest's filter (action and MIME type) to this receiver
                    .setComponent(new ComponentName(app, Recive_mms.class))
                    .putExtra("data", notificationInd("+15550007777", "http://mmsc.example.net/m1"));
            app.sendBroadcast(push);
            ShadowSmsManager.DownloadMultimediaMessageParams download = waitFor(() ->
                    shadowOf(SmsManager.getDefault()).getLastDownloadedMultimediaMessageParams());
            assertEquals("http://mmsc.example.net/m1", download.getLocationUrl());
            waitFor(() -> messagesFrom("+15550007777") == 1);

            // the phone fetches the message into the file the app named, then reports
            String file = shadowOf(download.getDownloadedIntent()).getSavedIntent().getStringExtra("file_path");
            try (OutputStream out = new java.io.FileOutputStream(file)) {
                out.write(retrieveConf("+15550007777", "Photo from the trip"));
            }
            download.getDownloadedIntent().send(app, Activity.RESULT_OK, null);
            Message2 mms = waitFor(() -> {
                for (Message2 m : Realm.getDefaultInstance().where(Message2.class).equalTo("address", "+15550007777").findAll()) {
                    for (MmsPart part : m.getParts()) {
                        if ("Photo from the trip".equals(part.getText())) {
                            return m;
                        }
                    }
                }
                return null;
            });
            assertEquals("+15550007777", conversation(mms.getThreadId()).getRecipients().get(0).getAddress());
            assertNotNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification((int) mms.getThreadId()));
            // the waiting message made way for the download; one whose download fails goes too
            assertEquals(1, messagesFrom("+15550007777"));
            app.sendBroadcast(push.putExtra("data", notificationInd("+15550007777", "http://mmsc.example.net/m2")));
            waitFor(() -> messagesFrom("+15550007777") == 2 && "http://mmsc.example.net/m2".equals(
                    shadowOf(SmsManager.getDefault()).getLastDownloadedMultimediaMessageParams().getLocationUrl()));
            int open = Realm.getGlobalInstanceCount(Realm.getDefaultConfiguration());
            shadowOf(SmsManager.getDefault()).getLastDownloadedMultimediaMessageParams().getDownloadedIntent().send(app, Activity.RESULT_CANCELED, null);
            waitFor(() -> messagesFrom("+15550007777") == 1);
            // the thread that handled the failed download leaves no Realm open behind it
            waitFor(() -> Realm.getGlobalInstanceCount(Realm.getDefaultConfiguration()) == open);
        } finally {
            Start.forget();
        }
    }

    @Test
    public void becomingTheDefaultAppAgainResyncsThePhonesMessages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Devices.installPhone(app);
        installSmsService();
        try {
            Start.home();
            // another app wrote a message while this one was not the default
            ContentValues sms = new ContentValues();
            sms.put("address", "+15550005555");
            sms.put("body", "Written elsewhere");
            sms.put("date", System.currentTimeMillis());
            sms.put("type", 1);
            app.getContentResolver().insert(Uri.parse("content://sms/inbox"), sms);
            assertNull(message("Written elsewhere"));
            app.sendBroadcast(new Intent(Telephony.Sms.Intents.ACTION_DEFAULT_SMS_PACKAGE_CHANGED)
                    .putExtra(Telephony.Sms.Intents.EXTRA_IS_DEFAULT_SMS_APP, true));
            waitFor(() -> message("Written elsewhere") != null);
        } finally {
            Start.forget();
        }
    }

    @Test
    public void respondViaMessageSendsTheText() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Devices.installPhone(app);
        installSmsService();
        try {
            Start.home();
            Intent respond = new Intent(TelephonyManager.ACTION_RESPOND_VIA_MESSAGE, Uri.parse("smsto:+15550006666"))
                    .putExtra(Intent.EXTRA_TEXT, "Can't talk now");
            Robolectric.buildService(Snd_service_head.class, respond).create().startCommand(0, 1);
            ShadowSmsManager.TextMultipartParams sent = waitForSms();
            assertEquals("+15550006666", sent.getDestinationAddress());
            assertEquals("Can't talk now", String.join("", sent.getParts()));
            assertNotNull(message("Can't talk now"));
        } finally {
            Start.forget();
        }
    }

    // ---- the phone's side

    // The phone's SMS service (Robolectric has none): the SIM a message goes out on when the app asks for the default one
    public static final class PhoneSmsService implements IInterface {
        @Override
        public IBinder asBinder() {
            return null;
        }

        public int getPreferredSmsSubscription() {
            return 1;
        }
    }

    public static void installSmsService() {
        ShadowServiceManager.addBinderService("isms", ISms.class, new PhoneSmsService());
    }

    // The phone's SMS_DELIVER broadcast with one GSM PDU
    static void deliver(Application app, String from, String body) throws InterruptedException {
        shadowOf(app).grantPermissions("android.permission.BROADCAST_SMS");
        Intent intent = new Intent(Telephony.Sms.Intents.SMS_DELIVER_ACTION)
                .putExtra("pdus", new Object[]{pdu(from, body)})
                .putExtra("format", "3gpp");
        int before = Realm.getDefaultInstance().where(Message2.class).findAll().size();
        app.sendBroadcast(intent);
        Start.settle();
        for (int i = 0; i < 50 && Realm.getDefaultInstance().where(Message2.class).findAll().size() == before; i++) {
            Start.settle();
        }
        Start.settle();
    }

    // An SMS-DELIVER PDU (3GPP TS 23.040) in UCS-2, from an international number
    public static byte[] pdu(String from, String body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x00); // no SMSC address
        out.write(0x04); // SMS-DELIVER, no more messages
        String digits = from.replace("+", "");
        out.write(digits.length());
        out.write(0x91);
        for (int i = 0; i < digits.length(); i += 2) {
            int lo = digits.charAt(i) - '0';
            int hi = i + 1 < digits.length() ? digits.charAt(i + 1) - '0' : 0xF;
            out.write((hi << 4) | lo);
        }
        out.write(0x00); // protocol id
        out.write(0x08); // UCS-2
        for (int v : new int[]{26, 1, 15, 12, 30, 0, 0}) { // 2026-01-15 12:30:00 +0
            out.write(((v % 10) << 4) | (v / 10));
        }
        byte[] text = body.getBytes(StandardCharsets.UTF_16BE);
        out.write(text.length);
        out.write(text, 0, text.length);
        return out.toByteArray();
    }

    // m-notification-ind (OMA MMS encapsulation): a message waits at the location
    static byte[] notificationInd(String from, String location) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x8C); out.write(0x82);
        text(out, 0x98, "T1");
        out.write(0x8D); out.write(0x92);
        fromHeader(out, from);
        out.write(0x8A); out.write(0x80);
        out.write(0x8E); out.write(0x02); out.write(0x10); out.write(0x00);
        out.write(0x88); out.write(0x05); out.write(0x81); out.write(0x03); out.write(0x01); out.write(0x51); out.write(0x80);
        text(out, 0x83, location);
        return out.toByteArray();
    }

    // m-retrieve-conf with one text part
    static byte[] retrieveConf(String from, String body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x8C); out.write(0x84);
        text(out, 0x98, "T1");
        out.write(0x8D); out.write(0x92);
        text(out, 0x8B, "mid-1");
        fromHeader(out, from);
        text(out, 0x97, "+15550001111/TYPE=PLMN");
        text(out, 0x84, "application/vnd.wap.multipart.related");
        byte[] type = "text/plain\0".getBytes(StandardCharsets.US_ASCII);
        byte[] data = body.getBytes(StandardCharsets.UTF_8);
        out.write(1);
        out.write(type.length);
        out.write(data.length);
        out.write(type, 0, type.length);
        out.write(data, 0, data.length);
        return out.toByteArray();
    }

    private static void text(ByteArrayOutputStream out, int field, String value) {
        out.write(field);
        byte[] bytes = (value + "\0").getBytes(StandardCharsets.US_ASCII);
        out.write(bytes, 0, bytes.length);
    }

    private static void fromHeader(ByteArrayOutputStream out, String from) {
        byte[] address = (from + "/TYPE=PLMN\0").getBytes(StandardCharsets.US_ASCII);
        out.write(0x89);
        out.write(address.length + 1);
        out.write(0x80);
        out.write(address, 0, address.length);
    }

    // ---- lookups

    static Pref_msg prefs() {
        return (Pref_msg) AppInjector.component().prefsProvider.get();
    }

    public static Message2 message(String body) {
        return Realm.getDefaultInstance().where(Message2.class).equalTo("body", body).findFirst();
    }

    // The messages from the address in the app, waiting or downloaded
    static long messagesFrom(String address) {
        return Realm.getDefaultInstance().where(Message2.class).equalTo("address", address).count();
    }

    static Conversation conversation(long threadId) {
        return Realm.getDefaultInstance().where(Conversation.class).equalTo("id", threadId).findFirst();
    }

    // The action of the conversation's notification that carries the title
    static Notification.Action action(Application app, long threadId, int title) {
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getNotification((int) threadId);
        assertNotNull("no notification for " + threadId, shown);
        assertNotNull(shown.actions);
        for (Notification.Action action : shown.actions) {
            if (app.getString(title).contentEquals(action.title)) {
                return action;
            }
        }
        throw new AssertionError("no action " + app.getString(title));
    }

    public static ShadowSmsManager.TextMultipartParams waitForSms() throws Exception {
        return waitFor(() -> shadowOf(SmsManager.getDefault()).getLastSentMultipartTextMessageParams());
    }

    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 60 && !Boolean.TRUE.equals(condition.call()); i++) {
            Start.settle();
        }
        assertTrue(condition.call());
    }

    public static <T> T waitFor(java.util.function.Supplier<T> value) throws Exception {
        T result = value.get();
        for (int i = 0; i < 60 && result == null; i++) {
            Start.settle();
            result = value.get();
        }
        assertNotNull(result);
        return result;
    }
}
