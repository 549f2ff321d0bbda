package com.raldavex.messenger.All_ui.msgmore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.NotificationChannel;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.Telephony;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.play_billing.BillingServiceStandIn;
import com.raldavex.messenger.All_ui.msgcompose.Act__compose;
import com.raldavex.messenger.All_ui.photos.Act__gallery;
import com.raldavex.messenger.activitys.PurchaseActivity;
import com.raldavex.messenger.Devices;
import com.raldavex.messenger.R;
import com.raldavex.messenger.Start;
import com.raldavex.messenger.general.Input_msg_txt_dialog;
import com.raldavex.messenger.home.Home_act;
import com.raldavex.messenger.pref_noti.Pref_noti_act;
import com.raldavex.messenger.util.Pref_msg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.Set;

import calbetec.AppInjector;
import calbetec.Blocked;
import calbetec.Conversation;
import calbetec.DetailScreen;
import calbetec.Recipient;
import calbetec.ThemePickerController;

/** Jobs 7, 8 and 9: a conversation's info from its title, its notification settings and its colour. */
@RunWith(RobolectricTestRunner.class)
public class ConversationInfoTest {

    private static final String ANN = "+15550001234";
    private static final String BEN = "+15550005555";

    /** A group conversation of Ann and Ben, and Ann's own conversation. */
    private static void phone() {
        Application app = RuntimeEnvironment.getApplication();
        Devices.installPhone(app);
        ContentValues sms = new ContentValues();
        sms.put("address", ANN);
        sms.put("body", "See you at six");
        sms.put("date", 1_700_000_000_000L);
        sms.put("type", 1);
        sms.put("read", 1);
        sms.put("seen", 1);
        app.getContentResolver().insert(Uri.parse("content://sms/inbox"), sms);
        ContentValues group = new ContentValues();
        group.put("address", ANN + ";" + BEN);
        group.put("body", "Photos from the trip");
        group.put("date", 1_700_000_100_000L);
        group.put("type", 1);
        group.put("read", 1);
        group.put("seen", 1);
        app.getContentResolver().insert(Uri.parse("content://sms/inbox"), group);
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The main screen's row of the conversation whose title is that. */
    private static View conversationRow(Home_act home, String title) {
        RecyclerView list = home.rvConversations;
        StringBuilder seen = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View item = row(list, i);
            if (hasText(item, title)) {
                return item;
            }
            texts(item, seen.append(" | "));
        }
        throw new AssertionError("no conversation " + title + " in" + seen);
    }

    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append(';');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** From the main screen to the conversation and on to its info, as a tap on the title. */
    private static Act_Info_conv info(Home_act home, String title) throws Exception {
        conversationRow(home, title).performClick();
        Start.settle();
        Act__compose compose = Start.open(home, Act__compose.class);
        Start.settle();
        compose.tvTitle.performClick();
        Act_Info_conv info = Start.open(compose, Act_Info_conv.class);
        Start.settle();
        return info;
    }

    private static long threadOf(Act_Info_conv info) {
        return info.getIntent().getLongExtra("threadId", 0L);
    }

    private static Conversation stored(long threadId) {
        return AppInjector.component().conversationRepository().loadConversation(threadId);
    }

    @Test
    public void theTitleOpensTheInfoWhereTheConversationIsRenamedArchivedBlockedAndDeleted() throws Exception {
        phone();
        try {
            Home_act home = Start.home();
            // a group's row is titled with its members
            String members = ((TextView) conversationRow(home, "Photos from the trip").findViewById(R.id.tv_title)).getText().toString();
            assertTrue(members, members.contains(ANN) && members.contains(BEN));
            Act_Info_conv info = info(home, "Photos from the trip");
            long threadId = threadOf(info);
            assertTrue(threadId > 0);

            // the recipients; a long press copies them
            TextView number = info.findViewById(R.id.txt_number);
            assertTrue(number.getText().toString(), number.getText().toString().contains(ANN) && number.getText().toString().contains(BEN));
            number.performLongClick();
            ClipboardManager clipboard = (ClipboardManager) info.getSystemService(Context.CLIPBOARD_SERVICE);
            assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("15550005555"));

            // the group gets a name
            info.findViewById(R.id.info_name).performClick();
            Input_msg_txt_dialog rename = (Input_msg_txt_dialog) ShadowDialog.getLatestDialog();
            rename.getField().setText("Trip");
            rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Start.settle();
            assertEquals("Trip", stored(threadId).getName());
            assertEquals("Trip", ((TextView) conversationRow(home, "Photos from the trip").findViewById(R.id.tv_title)).getText().toString());

            // archive and block
            info.findViewById(R.id.info_archive).performClick();
            Start.settle();
            assertTrue(stored(threadId).getArchived());
            info.findViewById(R.id.info_block).performClick();
            Start.settle();
            assertTrue(stored(threadId).getBlocked());
            assertTrue(AppInjector.component().requireBlockingManager().checkBlocked(BEN).blockingGet() instanceof Blocked);

            // delete asks first
            info.findViewById(R.id.info_delete).performClick();
            AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
            confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Start.settle();
            assertNull(stored(threadId));
            try (android.database.Cursor left = info.getContentResolver().query(
                    Uri.parse("content://mms-sms/conversations/" + threadId), null, null, null, null)) {
                assertEquals("the phone keeps the conversation", 0, left.getCount());
            }
            assertTrue(info.isFinishing());
        } finally {
            Start.forget();
        }
    }

    /** A received MMS of Ann with one picture, as the phone's provider stores it; the part's uri. */
    private static Uri mmsWithPicture(String name) throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues pdu = new ContentValues();
        pdu.put("address", ANN);
        pdu.put("date", 1_700_000_200L);
        pdu.put("m_type", 132);
        pdu.put("read", 1);
        pdu.put("seen", 1);
        pdu.put("ct_t", "application/vnd.wap.multipart.related");
        Uri message = resolver.insert(Uri.parse("content://mms/inbox"), pdu);
        ContentValues part = new ContentValues();
        part.put("ct", "image/png");
        part.put("name", name);
        part.put("cl", name);
        part.put("seq", 0);
        Uri partUri = resolver.insert(Uri.parse("content://mms/" + ContentUris.parseId(message) + "/part"), part);
        try (OutputStream out = resolver.openOutputStream(partUri)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 7});
        }
        return partUri;
    }

    @Test
    public void aPictureOfTheConversationOpensTheGalleryAtThatPicture() throws Exception {
        phone();
        long partId = ContentUris.parseId(mmsWithPicture("beach.png"));
        try {
            Act_Info_conv info = info(Start.home(), ANN);
            RecyclerView media = info.findViewById(R.id.rv_media);
            assertEquals(1, media.getAdapter().getItemCount());
            row(media, 0).performClick();
            Start.settle();
            Act__gallery gallery = Start.open(info, Act__gallery.class);
            Start.settle();
            assertEquals(partId, gallery.getIntent().getLongExtra("partId", 0L));
            assertEquals("beach.png", gallery.pagerAdapter.getItem(gallery.pagerGallery.getCurrentItem()).getName());
        } finally {
            Start.forget();
        }
    }

    /** An SMS-DELIVER PDU of the phone's radio: from a number, a text of GSM letters. */
    private static byte[] pdu(String from, String body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        String digits = from.replace("+", "");
        out.write(0x00);
        out.write(0x04);
        out.write(digits.length());
        out.write(0x91);
        for (int i = 0; i < digits.length(); i += 2) {
            int high = i + 1 < digits.length() ? digits.charAt(i + 1) - '0' : 0xF;
            out.write((high << 4) | (digits.charAt(i) - '0'));
        }
        out.write(0x00);
        out.write(0x00);
        out.write(new byte[]{0x32, 0x21, 0x31, 0x21, 0x00, 0x00, 0x00}, 0, 7);
        out.write(body.length());
        int bits = 0;
        int value = 0;
        for (char c : body.toCharArray()) {
            value |= (c & 0x7F) << bits;
            bits += 7;
            while (bits >= 8) {
                out.write(value & 0xFF);
                value >>>= 8;
                bits -= 8;
            }
        }
        if (bits > 0) {
            out.write(value & 0xFF);
        }
        return out.toByteArray();
    }

    /** A text message from that number, as the phone's radio hands it to the default SMS app. */
    private static void deliver(String from, String body) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Telephony.Sms.Intents.SMS_DELIVER_ACTION)
                .putExtra("pdus", new Object[]{pdu(from, body)})
                .putExtra("format", "3gpp"));
    }

    /** The notification of the conversation, once the app has posted it; null if none comes. */
    private static Notification awaitNotification(NotificationManager manager, long threadId) throws Exception {
        Notification shown = null;
        for (int i = 0; i < 40 && shown == null; i++) {
            Start.settle();
            shown = shadowOf(manager).getNotification((int) threadId);
        }
        return shown;
    }

    @Test
    public void theConversationsNotificationSettingsAreStoredAndUsedByItsNextNotification() throws Exception {
        phone();
        try {
            Home_act home = Start.home();
            Act_Info_conv info = info(home, "See you at six");
            long threadId = threadOf(info);
            info.findViewById(R.id.info_notifications).performClick();
            Pref_noti_act settings = Start.open(info, Pref_noti_act.class);

            // previews: the name only
            settings.findViewById(R.id.previews).performClick();
            Dialog previews = ShadowDialog.getLatestDialog();
            row(previews.findViewById(R.id.rv_list), 1).performClick();
            Start.settle();

            // the third action: archive
            settings.findViewById(R.id.ll_action3).performClick();
            Dialog actions = ShadowDialog.getLatestDialog();
            row(actions.findViewById(R.id.rv_list), 5).performClick();
            Start.settle();

            // vibration off
            settings.findViewById(R.id.ll_vibration).performClick();
            Start.settle();

            // the ringtone, through the phone's picker
            settings.findViewById(R.id.ll_ringtone).performClick();
            ShadowActivity.IntentForResult pick = shadowOf(settings).getNextStartedActivityForResult();
            assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, pick.intent.getAction());
            Uri tone = Uri.parse("content://media/internal/audio/media/12");
            assertTrue("the picker's answer is not taken", settings.getActivityResultRegistry().dispatchResult(pick.requestCode, Activity.RESULT_OK,
                    new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, tone)));
            Start.settle();

            Pref_msg prefs = (Pref_msg) AppInjector.component().prefsProvider.get();
            assertEquals(1, (int) prefs.getSms_notif_Previews(threadId).get());
            assertEquals(0, (int) prefs.getSms_notif_Previews(0L).get());
            assertEquals(5, (int) prefs.getSms_notif_Action3(threadId).get());
            assertEquals(0, (int) prefs.getSms_notif_Action3(0L).get());
            assertEquals(tone.toString(), prefs.getSms_ringtone(threadId).get());

            // the next message of the conversation
            deliver(ANN, "Running late");
            NotificationManager manager = (NotificationManager) settings.getSystemService(Context.NOTIFICATION_SERVICE);
            Notification shown = awaitNotification(manager, threadId);
            assertNotNull("no notification", shown);
            NotificationChannel channel = manager.getNotificationChannel(shown.getChannelId());
            assertNotNull("no channel " + shown.getChannelId(), channel);
            assertTrue(shown.getChannelId(), shown.getChannelId().startsWith("notifications_" + threadId));
            assertEquals(tone, channel.getSound());
            assertFalse(channel.shouldVibrate());
            assertEquals(stored(threadId).resolveTitle(), shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
            assertEquals(3, shown.actions.length);
            assertEquals(settings.getString(R.string.action_archive), shown.actions[2].title.toString());
        } finally {
            Start.forget();
        }
    }

    /** The colour picker of the conversation, opened from its info. */
    private static ThemePickerController colours(Act_Info_conv info) throws Exception {
        info.findViewById(R.id.info_theme).performClick();
        Start.settle();
        return ((DetailScreen) info.router.getBackstack().get(info.router.getBackstack().size() - 1).controller).picker;
    }

    private static void chooseFirstColour(ThemePickerController picker) throws Exception {
        ViewGroup palette = (ViewGroup) row(picker.contentView.findViewById(R.id.rv_palettes), 0);
        palette.getChildAt(0).performClick();
        Start.settle();
    }

    @Test
    public void aColourShowsTheUpgradeMessageAndStaysWhileNotUpgraded() throws Exception {
        phone();
        try {
            Act_Info_conv info = info(Start.home(), "See you at six");
            ThemePickerController picker = colours(info);
            int before = picker.presenter.colorPreference.preference.get();
            chooseFirstColour(picker);
            assertTrue(hasText(info.getWindow().getDecorView(), info.getString(R.string.sms_toast_plus)));
            assertEquals(before, (int) picker.presenter.colorPreference.preference.get());

            // the message's "More" opens the upgrade
            info.getWindow().getDecorView().findViewById(R.id.snackbar_action).performClick();
            Start.settle();
            Start.open(info, PurchaseActivity.class);
        } finally {
            Start.forget();
        }
    }

    /** The colour of the user's message (the first one) on the conversation screen. */
    private static int ownMessageColour(Act__compose compose) {
        return row(compose.rvMessages, 0).findViewById(R.id.txt_body).getBackgroundTintList().getDefaultColor();
    }

    /** A received MMS with one text part in the group of Ann and Ben, from one of them. */
    private static void groupMms(String from, String text, long seconds) throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues pdu = new ContentValues();
        pdu.put("thread_id", Telephony.Threads.getOrCreateThreadId(RuntimeEnvironment.getApplication(), Set.of(ANN, BEN)));
        pdu.put("address", from);
        pdu.put("date", seconds);
        pdu.put("m_type", 132);
        pdu.put("read", 1);
        pdu.put("seen", 1);
        Uri message = resolver.insert(Uri.parse("content://mms/inbox"), pdu);
        ContentValues part = new ContentValues();
        part.put("ct", "text/plain");
        part.put("text", text);
        part.put("seq", 0);
        resolver.insert(Uri.parse("content://mms/" + ContentUris.parseId(message) + "/part"), part);
    }

    @Test
    public void withTheUpgradeTheColourIsSavedAndShown() throws Exception {
        phone();
        // the group's received messages: Ann's, then Ben's
        groupMms(ANN, "Who drives?", 1_700_000_150L);
        groupMms(BEN, "I do", 1_700_000_160L);
        // an earlier message of the user to Ann
        ContentValues sent = new ContentValues();
        sent.put("address", ANN);
        sent.put("body", "On my way");
        sent.put("date", 1_699_999_000_000L);
        sent.put("type", 2);
        RuntimeEnvironment.getApplication().getContentResolver().insert(Uri.parse("content://sms/sent"), sent);
        BillingServiceStandIn.recordPurchaseForTest("lifetimenoads", RuntimeEnvironment.getApplication().getPackageName());
        try {
            Home_act home = Start.home();
            conversationRow(home, "See you at six").performClick();
            Start.settle();
            Act__compose compose = Start.open(home, Act__compose.class);
            Start.settle();
            // without a colour of its own the conversation wears the app's
            int appColour = compose.imgSend.getImageTintList().getDefaultColor();
            assertNotEquals(ThemePickerController.PALETTES[0][0], appColour);
            assertEquals(appColour, ownMessageColour(compose));
            compose.tvTitle.performClick();
            Act_Info_conv info = Start.open(compose, Act_Info_conv.class);
            Start.settle();
            ThemePickerController picker = colours(info);
            chooseFirstColour(picker);
            assertFalse(hasText(info.getWindow().getDecorView(), info.getString(R.string.sms_toast_plus)));
            assertEquals(ThemePickerController.PALETTES[0][0], (int) picker.presenter.colorPreference.preference.get());
            long ann = ((Recipient) stored(threadOf(info)).getRecipients().first()).getId();
            assertEquals(ThemePickerController.PALETTES[0][0],
                    (int) ((Pref_msg) AppInjector.component().prefsProvider.get()).store.getInteger("theme_" + ann, 0).get());
            // the picker marks the chosen colour
            ViewGroup palette = (ViewGroup) row(picker.contentView.findViewById(R.id.rv_palettes), 0);
            assertTrue(shadowOf((GradientDrawable) palette.getChildAt(0).getBackground()).getStrokeWidth() > 0);
            assertEquals(0, shadowOf((GradientDrawable) palette.getChildAt(1).getBackground()).getStrokeWidth());

            // back on the conversation: its send button and the user's own message wear the colour
            assertEquals(ThemePickerController.PALETTES[0][0], compose.imgSend.getImageTintList().getDefaultColor());
            assertEquals(ThemePickerController.PALETTES[0][0], ownMessageColour(compose));

            // the group follows the sender of its latest received message: Ben, without a colour of his own
            conversationRow(home, BEN).performClick();
            Start.settle();
            Act__compose group = Start.open(home, Act__compose.class);
            Start.settle();
            assertFalse(group.isFinishing());
            assertEquals(appColour, group.imgSend.getImageTintList().getDefaultColor());
        } finally {
            BillingServiceStandIn.clearForTest();
            Start.forget();
        }
    }
}
