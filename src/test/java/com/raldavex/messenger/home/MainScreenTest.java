package com.raldavex.messenger.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavex.messenger.Devices;
import com.raldavex.messenger.R;
import com.raldavex.messenger.Start;
import com.raldavex.messenger.All_ui.backup.RestoreActivity;
import com.raldavex.messenger.All_ui.msgblock.Act_blocking;
import com.raldavex.messenger.All_ui.msgcompose.Act__compose;
import com.raldavex.messenger.All_ui.msgtime.Act_schedule;
import com.raldavex.messenger.All_ui.smsetting.Act_setting;
import com.raldavex.messenger.activitys.Act_Language;
import com.raldavex.messenger.activitys.FeedbackActivity;
import com.raldavex.messenger.activitys.PrivacyActivity;
import com.raldavex.messenger.activitys.PurchaseActivity;
import com.raldavex.messenger.activitys.ThemeListActivity;
import com.raldavex.messenger.util.RateAllDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import calbetec.Conversation;
import calbetec.ConversationAdapter;
import calbetec.ConversationViewHolder;
import calbetec.PurchaseDialog;
import calbetec.Realm;

/** Jobs 1 and 25: the main screen after onboarding, with the phone's threads synced. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private static final String ALICE = "+15550001111";
    private static final String BOB = "+15550002222";
    private static final String STRANGER = "+15550009999";

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Devices.installPhone(app);
        ContentValues contact = new ContentValues();
        contact.put("display_name", "Alice Example");
        Uri uri = app.getContentResolver().insert(Uri.parse("content://com.android.contacts/contacts"), contact);
        ContentValues phone = new ContentValues();
        phone.put("contact_id", Long.parseLong(uri.getLastPathSegment()));
        phone.put("data1", ALICE);
        phone.put("data2", 2);
        app.getContentResolver().insert(Uri.parse("content://com.android.contacts/data/phones"), phone);
        sms(ALICE, "Lunch today at noon?", 1_700_000_000_000L, 1);
        sms(ALICE, "See you there", 1_700_000_200_000L, 1);
        sms(BOB, "Your login code is 482913", 1_700_000_300_000L, 1);
        sms(STRANGER, "Your parcel is on its way", 1_700_000_400_000L, 0);
    }

    @After
    public void tearDown() {
        Start.forget();
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.deleteAll());
        realm.close();
    }

    private void sms(String address, String body, long date, int read) {
        ContentValues sms = new ContentValues();
        sms.put("address", address);
        sms.put("body", body);
        sms.put("date", date);
        sms.put("type", 1);
        sms.put("read", read);
        app.getContentResolver().insert(Uri.parse("content://sms"), sms);
    }

    @Test
    public void listsConversationsNewestFirstAndOpensOne() throws Exception {
        Home_act home = Start.home();
        assertEquals(3, home.rvConversations.getAdapter().getItemCount());

        assertEquals(STRANGER, text(row(home, 0), R.id.tv_title));
        assertEquals("Your parcel is on its way", text(row(home, 0), R.id.tv_snippet));
        assertEquals(View.VISIBLE, row(home, 0).findViewById(R.id.iv_unread).getVisibility());
        assertEquals("Your login code is 482913", text(row(home, 1), R.id.tv_snippet));
        assertEquals(View.GONE, row(home, 1).findViewById(R.id.iv_unread).getVisibility());
        assertEquals("Alice Example", text(row(home, 2), R.id.tv_title));
        assertEquals("See you there", text(row(home, 2), R.id.tv_snippet));
        assertTrue(text(row(home, 2), R.id.txt_date).length() > 0);

        drainStarted();
        row(home, 2).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(Act__compose.class.getName(), open.getComponent().getClassName());
        assertEquals(threadOf(ALICE), open.getLongExtra("threadId", -1));
    }

    @Test
    public void aRowLosesItsDraftLabelOnceTheUserSendsInThatConversation() throws Exception {
        Home_act home = Start.home();
        // The user opens Alice's conversation, types and leaves it: her row shows the draft.
        drainStarted();
        row(home, 2).performClick();
        ActivityController<Act__compose> compose =
                Robolectric.buildActivity(Act__compose.class, shadowOf(app).getNextStartedActivity()).setup();
        Start.settle();
        compose.get().messageEditText.setText("Running late");
        Start.settle();
        compose.pause().stop();
        Start.settle();
        ConversationViewHolder alice = (ConversationViewHolder) holder(home, 2);
        assertEquals(View.VISIBLE, alice.draftView.getVisibility());

        // Back in the conversation, the user sends the text: the same row, now on top, drops the label.
        compose.restart().resume();
        compose.get().imgSend.performClick();
        Start.settle();
        assertSame(alice, holder(home, 0));
        assertEquals(View.GONE, alice.draftView.getVisibility());
    }

    @Test
    public void archiveAndUnarchiveMoveAThreadBetweenInboxAndArchive() throws Exception {
        Home_act home = Start.home();
        long bob = threadOf(BOB);
        row(home, 1).performLongClick();
        home.onOptionsItemSelected(new RoboMenuItem(R.id.archive));
        Start.settle();
        assertEquals(2, home.rvConversations.getAdapter().getItemCount());

        home.findViewById(R.id.nav_archived).performClick();
        Start.settle();
        assertEquals(1, home.rvConversations.getAdapter().getItemCount());
        assertEquals(bob, ((ConversationAdapter) home.rvConversations.getAdapter()).getItem(0).getId());

        row(home, 0).performLongClick();
        home.onOptionsItemSelected(new RoboMenuItem(R.id.unarchive));
        Start.settle();
        assertEquals(0, home.rvConversations.getAdapter().getItemCount());

        home.findViewById(R.id.nav_inbox).performClick();
        Start.settle();
        assertEquals(3, home.rvConversations.getAdapter().getItemCount());
    }

    @Test
    public void pinningFromTheSelectionMenuPutsTheThreadOnTop() throws Exception {
        Home_act home = Start.home();
        long alice = threadOf(ALICE);
        row(home, 2).performLongClick();
        home.onOptionsItemSelected(new RoboMenuItem(R.id.pin));
        Start.settle();
        assertEquals(alice, ((ConversationAdapter) home.rvConversations.getAdapter()).getItem(0).getId());
        assertEquals(View.VISIBLE, row(home, 0).findViewById(R.id.iv_pinned).getVisibility());
    }

    @Test
    public void markAllReadClearsTheUnreadDots() throws Exception {
        Home_act home = Start.home();
        assertEquals(View.VISIBLE, row(home, 0).findViewById(R.id.iv_unread).getVisibility());
        home.onOptionsItemSelected(new RoboMenuItem(R.id.menu_mark_all_read));
        Start.settle();
        for (int i = 0; i < 3; i++) {
            assertEquals(View.GONE, row(home, i).findViewById(R.id.iv_unread).getVisibility());
        }
    }

    @Test
    public void backLeavesTheArchiveThenClosesTheScreen() throws Exception {
        Home_act home = Start.home();
        home.findViewById(R.id.nav_archived).performClick();
        Start.settle();
        assertEquals(0, home.rvConversations.getAdapter().getItemCount());
        home.getOnBackPressedDispatcher().onBackPressed();
        Start.settle();
        assertEquals(3, home.rvConversations.getAdapter().getItemCount());
        home.getOnBackPressedDispatcher().onBackPressed();
        Start.settle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void searchFindsByMessageTextAndByNameAndAnEmptyQueryShowsTheList() throws Exception {
        Home_act home = Start.home();

        search(home, "noon");
        assertEquals(home.searchAdapter, home.rvConversations.getAdapter());
        assertEquals(1, home.searchAdapter.getItemCount());
        assertEquals(threadOf(ALICE), home.searchAdapter.getItem(0).getConversation().getId());

        search(home, "alice");
        assertEquals(1, home.searchAdapter.getItemCount());
        assertEquals(threadOf(ALICE), home.searchAdapter.getItem(0).getConversation().getId());

        search(home, "");
        assertEquals(home.conversationsAdapter, home.rvConversations.getAdapter());
        assertEquals(3, home.rvConversations.getAdapter().getItemCount());
    }

    @Test
    public void drawerOpensEachScreenItNames() throws Exception {
        Home_act home = Start.home();
        Object[][] rows = {
                {R.id.nav_backup, RestoreActivity.class},
                {R.id.nav_scheduled, Act_schedule.class},
                {R.id.nav_blocking, Act_blocking.class},
                {R.id.nav_settings, Act_setting.class},
                {R.id.nav_themes, ThemeListActivity.class},
                {R.id.nav_language, Act_Language.class},
                {R.id.nav_plus, PurchaseActivity.class},
                {R.id.nav_feedback, FeedbackActivity.class},
                {R.id.nav_privacy, PrivacyActivity.class},
        };
        for (Object[] row : rows) {
            drainStarted();
            home.findViewById((Integer) row[0]).performClick();
            Start.idle(50);
            Intent next = shadowOf(app).getNextStartedActivity();
            assertNotNull("nothing started for " + ((Class<?>) row[1]).getSimpleName(), next);
            assertEquals(((Class<?>) row[1]).getName(), next.getComponent().getClassName());
        }
        drainStarted();
        home.findViewById(R.id.nav_share).performClick();
        Start.idle(50);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).getNextStartedActivity().getAction());

        home.findViewById(R.id.nav_rate).performClick();
        Start.idle(50);
        assertTrue(ShadowDialog.getLatestDialog() instanceof RateAllDialog);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void swipeActionsDoWhatTheSettingsSay() throws Exception {
        // Right: archive; left: delete (the settings screen stores them under these keys).
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("swipeRight", 1).putInt("swipeLeft", 2).commit();
        Home_act home = Start.home();
        long bob = threadOf(BOB);

        // the whole screen is laid out as the phone draws it, with a frame due as while a finger drags the row:
        // the list and its adapter agree at that frame
        RecyclerView.ViewHolder swiped = holder(home, 1);
        home.rvConversations.requestLayout();
        home.itemTouchCallback.onSwiped(swiped, ItemTouchHelper.RIGHT);
        Start.settle();
        assertEquals(2, home.rvConversations.getAdapter().getItemCount());
        assertEquals(2, home.rvConversations.getChildCount());
        assertEquals(app.getString(R.string.sms_toast_archived),
                text(home.getWindow().getDecorView(), R.id.snackbar_text));
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.refresh();
            assertTrue(realm.where(Conversation.class).equalTo("id", bob).findFirst().getArchived());
        } finally {
            realm.close();
        }

        swipe(home, 0, ItemTouchHelper.LEFT);
        Start.settle();
        androidx.appcompat.app.AlertDialog compat = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof androidx.appcompat.app.AlertDialog) {
                compat = (androidx.appcompat.app.AlertDialog) shown;
            }
        }
        assertNotNull("no delete dialog", compat);
        assertTrue(compat.isShowing());
        compat.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Start.settle();
        assertEquals(1, home.rvConversations.getAdapter().getItemCount());
    }

    @Test
    public void swipeActionsCanCallOrMarkUnread() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("swipeRight", 4).putInt("swipeLeft", 6).commit();
        Home_act home = Start.home();
        assertEquals(View.GONE, row(home, 1).findViewById(R.id.iv_unread).getVisibility());

        drainStarted();
        swipe(home, 1, ItemTouchHelper.RIGHT);
        Start.settle();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + BOB, dial.getDataString());

        swipe(home, 1, ItemTouchHelper.LEFT);
        Start.settle();
        assertEquals(View.VISIBLE, row(home, 1).findViewById(R.id.iv_unread).getVisibility());
    }

    @Test
    public void copyingAnOtpFromARowCopiesTheCode() throws Exception {
        Home_act home = Start.home();
        View copy = row(home, 1).findViewById(R.id.ll_copy_otp);
        assertEquals(View.VISIBLE, copy.getVisibility());
        copy.performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("482913", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void ratingDialogSendsLowRatingsToFeedbackAndHighOnesToTheStore() throws Exception {
        Home_act home = Start.home();

        rate(home, R.id.iv_star5);
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
        // rated: the rating card stays away
        assertTrue(app.getSharedPreferences(MainViewModel.PREFS, Context.MODE_PRIVATE).getBoolean("msgui_rating_done", false));

        rate(home, R.id.iv_star2);
        Intent feedback = shadowOf(app).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        assertEquals(2, feedback.getIntExtra("star", 0));
    }

    @Test
    public void offerDialogOpensThePurchaseScreen() throws Exception {
        Home_act home = Start.home();
        PurchaseDialog offer = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof PurchaseDialog) {
                offer = (PurchaseDialog) dialog;
            }
        }
        assertNotNull("no offer shown", offer);
        drainStarted();
        offer.findViewById(R.id.ll_purchase).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PurchaseActivity.class.getName(), next.getComponent().getClassName());
    }

    // --- helpers ---

    private void rate(Home_act home, int star) {
        home.findViewById(R.id.nav_rate).performClick();
        Start.idle(50);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RateAllDialog);
        drainStarted();
        dialog.findViewById(star).performClick();
        dialog.findViewById(R.id.tv_rating).performClick();
        Start.idle(50);
    }

    private void drainStarted() {
        while (shadowOf(app).getNextStartedActivity() != null) {
            // dropped: only what the next action starts counts
        }
    }

    private static void search(Home_act home, String query) throws InterruptedException {
        home.etSearch.setText(query);
        Start.settle();
        Start.settle();
    }

    private static void swipe(Home_act home, int position, int direction) {
        RecyclerView.ViewHolder holder = holder(home, position);
        home.itemTouchCallback.onSwiped(holder, direction);
    }

    private static RecyclerView.ViewHolder holder(Home_act home, int position) {
        RecyclerView list = home.rvConversations;
        Start.idle(50);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            holder = list.findViewHolderForAdapterPosition(position);
        }
        assertNotNull("no row at " + position, holder);
        return holder;
    }

    private static View row(Home_act home, int position) {
        return holder(home, position).itemView;
    }

    private static String text(View row, int id) {
        CharSequence text = ((TextView) row.findViewById(id)).getText();
        return text == null ? "" : text.toString();
    }

    private static long threadOf(String address) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.refresh();
            for (Conversation conversation : realm.where(Conversation.class).findAll()) {
                if (address.equals(conversation.getRecipients().get(0).getAddress())) {
                    return conversation.getId();
                }
            }
        } finally {
            realm.close();
        }
        throw new AssertionError("no thread with " + address);
    }
}
