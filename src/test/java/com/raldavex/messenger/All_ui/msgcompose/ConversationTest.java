package com.raldavex.messenger.All_ui.msgcompose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.telephony.SmsManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavex.messenger.Devices;
import com.raldavex.messenger.R;
import com.raldavex.messenger.Start;
import com.raldavex.messenger.home.Home_act;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowSubscriptionManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import calbetec.ComposeDependencies;
import calbetec.MessageViewHolder;

/** Job 3: read and write a conversation, from the main screen's conversation row. */
@RunWith(RobolectricTestRunner.class)
public class ConversationTest {
    private static final String ADDRESS = "+15550001234";
    private static final int SMS_SIM = 1;

    private Home_act home;
    private ActivityController<Act__compose> controller;

    @After
    public void forget() {
        Start.forget();
    }

    private static void sms(Application app, String box, String body, long date) {
        ContentValues v = new ContentValues();
        v.put("address", ADDRESS);
        v.put("body", body);
        v.put("date", date);
        v.put("type", box.equals("inbox") ? 1 : 2);
        v.put("read", 1);
        app.getContentResolver().insert(Uri.parse("content://sms/" + box), v);
    }

    /** The phone holds one thread of two messages; the user starts the app and taps its row. */
    private Act__compose openConversation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Devices.installPhone(app);
        ShadowSubscriptionManager.setDefaultSmsSubscriptionId(SMS_SIM);
        sms(app, "sent", "Are we still on?", 1_700_000_000_000L);
        sms(app, "inbox", "See you at six", 1_700_000_060_000L);
        home = Start.home();
        assertEquals(1, home.rvConversations.getAdapter().getItemCount());
        Start.layout(home.rvConversations);
        home.rvConversations.findViewHolderForAdapterPosition(0).itemView.performClick();
        Start.settle();
        // As Start.open, keeping the controller to take the screen through its lifecycle.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(Act__compose.class.getName(), next.getComponent().getClassName());
        controller = Robolectric.buildActivity(Act__compose.class, next).setup();
        Start.settle();
        return controller.get();
    }

    private static void type(Act__compose compose, String text) throws Exception {
        compose.messageEditText.setText(text);
        Start.settle();
    }

    /** What the phone's SmsManager (of its default SMS SIM) was handed last. */
    private static ShadowSmsManager phoneSms() {
        return shadowOf(SmsManager.getSmsManagerForSubscriptionId(SMS_SIM));
    }

    private static Cursor providerSms(String body) {
        return RuntimeEnvironment.getApplication().getContentResolver().query(Uri.parse("content://sms"),
                new String[]{"address", "body", "type"}, "body = ?", new String[]{body}, null);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void openingAConversationShowsItsMessagesInOrderWithDatesAndSides() throws Exception {
        Act__compose compose = openConversation();
        // The whole screen, laid out at the start command's size: the list stands above the input row.
        assertTrue(compose.rvMessages.getHeight() > 0);
        assertEquals(compose.findViewById(R.id.ll_bottom).getTop(), compose.rvMessages.getBottom());
        RecyclerView.Adapter<?> adapter = compose.rvMessages.getAdapter();
        assertEquals(2, adapter.getItemCount());
        assertEquals(ComposeDependencies.VIEW_TYPE_OUT, adapter.getItemViewType(0));
        assertEquals(ComposeDependencies.VIEW_TYPE_IN, adapter.getItemViewType(1));
        Start.layout(compose.rvMessages);
        MessageViewHolder first = (MessageViewHolder) compose.rvMessages.findViewHolderForAdapterPosition(0);
        MessageViewHolder second = (MessageViewHolder) compose.rvMessages.findViewHolderForAdapterPosition(1);
        assertEquals("Are we still on?", first.txtBody.getText().toString());
        assertEquals("See you at six", second.txtBody.getText().toString());
        assertEquals(View.VISIBLE, first.txtTimeStamp.getVisibility());
        assertFalse(first.txtTimeStamp.getText().toString().isEmpty());
    }

    @Test
    public void sendingAnSmsHandsItToThePhoneAndStoresIt() throws Exception {
        Act__compose compose = openConversation();
        type(compose, "On my way");
        compose.imgSend.performClick();
        Start.settle();

        ShadowSmsManager.TextMultipartParams sent = phoneSms().getLastSentMultipartTextMessageParams();
        assertNotNull(sent);
        assertEquals(ADDRESS, sent.getDestinationAddress());
        assertEquals(Arrays.asList("On my way"), sent.getParts());
        // The phone reports the SMS sent, through the intent the app handed it.
        sent.getSentIntents().get(0).send(RuntimeEnvironment.getApplication(), Activity.RESULT_OK, null);
        Start.settle();
        try (Cursor row = providerSms("On my way")) {
            assertTrue(row.moveToFirst());
            assertEquals(ADDRESS, row.getString(0));
            assertEquals(2, row.getInt(2));
        }
        assertEquals(3, compose.rvMessages.getAdapter().getItemCount());
        assertEquals(ComposeDependencies.VIEW_TYPE_OUT, compose.rvMessages.getAdapter().getItemViewType(2));
        assertEquals("", compose.messageEditText.getText().toString());
    }

    @Test
    public void aBareSmsLinkSendsToTheAddressGivenBeside() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Devices.installPhone(app);
        ShadowSubscriptionManager.setDefaultSmsSubscriptionId(SMS_SIM);
        Start.home();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:")).setClass(app, Act__compose.class)
                .putExtra("address", ADDRESS);
        controller = Robolectric.buildActivity(Act__compose.class, link).setup();
        Start.settle();
        Act__compose compose = controller.get();
        type(compose, "Running late");
        compose.imgSend.performClick();
        Start.settle();
        ShadowSmsManager.TextMultipartParams sent = phoneSms().getLastSentMultipartTextMessageParams();
        assertNotNull(sent);
        assertEquals(ADDRESS, sent.getDestinationAddress());
    }

    @Test
    public void anEmptyMessageIsNotSent() throws Exception {
        Act__compose compose = openConversation();
        type(compose, "   ");
        assertFalse(compose.imgSend.isEnabled());
        compose.imgSend.performClick();
        Start.settle();
        assertNull(phoneSms().getLastSentMultipartTextMessageParams());
        assertEquals(2, compose.rvMessages.getAdapter().getItemCount());
    }

    @Test
    public void anImageFromThePickerGoesOutAsMms() throws Exception {
        Act__compose compose = openConversation();
        compose.imgAttach.performClick();
        Start.settle();
        compose.llPhoto.performClick();
        Start.settle();
        Intent pick = shadowOf(compose).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File image = new File(compose.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        shadowOf(compose).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        Start.settle();
        assertEquals(1, compose.adpattchscreen.getItemCount());
        compose.imgSend.performClick();
        // the MMS is built and handed over on a background thread
        for (int i = 0; i < 100 && phoneSms().getLastSentMultimediaMessageParams() == null; i++) {
            Start.settle();
        }
        assertNotNull(phoneSms().getLastSentMultimediaMessageParams());
        assertNull(phoneSms().getLastSentMultipartTextMessageParams());
    }

    @Test
    public void aSimIsOfferedWhenThePhoneHasTwo() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ShadowSubscriptionManager subscriptions = shadowOf(context.getSystemService(SubscriptionManager.class));
        subscriptions.setActiveSubscriptionInfos(sim(1, 0, "Work"), sim(2, 1, "Home"));
        try {
            Act__compose compose = openConversation();
            assertEquals(View.VISIBLE, compose.imgSim.getVisibility());
            assertEquals("1", compose.tvSimIndex.getText().toString());
            compose.imgSim.performClick();
            Start.settle();
            assertEquals("2", compose.tvSimIndex.getText().toString());

            // The message goes out on the SIM picked.
            type(compose, "Sent from home");
            compose.imgSend.performClick();
            Start.settle();
            assertNull(phoneSms().getLastSentMultipartTextMessageParams());
            ShadowSmsManager.TextMultipartParams sent = shadowOf(SmsManager.getSmsManagerForSubscriptionId(2)).getLastSentMultipartTextMessageParams();
            assertEquals(Arrays.asList("Sent from home"), sent.getParts());
        } finally {
            subscriptions.setActiveSubscriptionInfoList(null);
        }
    }

    private static SubscriptionInfo sim(int id, int slot, String name) {
        return ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder()
                .setId(id).setSimSlotIndex(slot).setDisplayName(name).buildSubscriptionInfo();
    }

    private static void select(Act__compose compose, int position) throws Exception {
        Start.layout(compose.rvMessages);
        compose.rvMessages.findViewHolderForAdapterPosition(position).itemView.performLongClick();
        Start.settle();
    }

    @Test
    public void copyDeleteAndForwardActOnTheSelectedMessage() throws Exception {
        Act__compose compose = openConversation();
        select(compose, 1);
        compose.onOptionsItemSelected(new RoboMenuItem(R.id.menu_copy));
        Start.settle();
        ClipboardManager clipboard = compose.getSystemService(ClipboardManager.class);
        assertEquals("See you at six", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        select(compose, 0);
        compose.onOptionsItemSelected(new RoboMenuItem(R.id.menu_forward));
        Start.settle();
        Intent forward = shadowOf(compose).getNextStartedActivity();
        assertEquals(Act__compose.class.getName(), forward.getComponent().getClassName());
        assertEquals("Are we still on?", forward.getStringExtra(Intent.EXTRA_TEXT));

        // Delete asks first: cancel keeps the message, delete removes it.
        select(compose, 1);
        compose.onOptionsItemSelected(new RoboMenuItem(R.id.menu_delete));
        Start.settle();
        AlertDialog cancel = (AlertDialog) ShadowDialog.getLatestDialog();
        cancel.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Start.settle();
        assertEquals(2, compose.rvMessages.getAdapter().getItemCount());

        compose.onOptionsItemSelected(new RoboMenuItem(R.id.menu_delete));
        Start.settle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Start.settle();
        assertEquals(1, compose.rvMessages.getAdapter().getItemCount());
        try (Cursor row = providerSms("See you at six")) {
            assertFalse(row.moveToFirst());
        }
    }

    @Test
    public void theCallButtonDialsAndTheTitleOpensTheInfo() throws Exception {
        Act__compose compose = openConversation();
        compose.onOptionsItemSelected(new RoboMenuItem(R.id.menu_call));
        Start.settle();
        Intent dial = shadowOf(compose).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + ADDRESS, dial.getDataString());

        compose.tvTitle.performClick();
        Start.settle();
        Intent info = shadowOf(compose).getNextStartedActivity();
        assertEquals("com.raldavex.messenger.All_ui.msgmore.Act_Info_conv", info.getComponent().getClassName());
        assertEquals(compose.threadId, info.getLongExtra("threadId", 0));
    }

    @Test
    public void leavingWithTextKeepsADraftThatTheListShows() throws Exception {
        Act__compose compose = openConversation();
        type(compose, "Half a thought");
        compose.getOnBackPressedDispatcher().onBackPressed();
        Start.settle();
        assertTrue(compose.isFinishing());
        controller.pause().stop().destroy();
        Start.settle();
        Start.layout(home.rvConversations);
        calbetec.ConversationViewHolder row = (calbetec.ConversationViewHolder) home.rvConversations.findViewHolderForAdapterPosition(0);
        assertEquals(View.VISIBLE, row.draftView.getVisibility());
        assertEquals("Half a thought", row.titleView.getText().toString());
    }
}
