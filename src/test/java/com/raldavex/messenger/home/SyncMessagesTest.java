package com.raldavex.messenger.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Telephony;
import android.view.View;

import com.raldavex.messenger.Devices;
import com.raldavex.messenger.Start;
import com.raldavex.messenger.reposms.Repo_sync;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import calbetec.AppInjector;
import calbetec.Contact2;
import calbetec.Conversation;
import calbetec.Message2;
import calbetec.Realm;
import calbetec.Recipient;
import io.reactivex.disposables.Disposable;

/** Job 2: the main screen's first sync copies the phone's threads, messages and contacts into the app. */
@RunWith(RobolectricTestRunner.class)
public class SyncMessagesTest {
    private static final String ALICE = "+15550001111";
    private static final String BOB = "+15550002222";
    private static final String STRANGER = "+15550009999";

    @Test
    public void firstStartSyncsThePhonesMessagesAndContactsOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Devices.installPhone(app);
        contact(app, "Alice Example", ALICE);
        contact(app, "Bob Example", BOB);
        sms(app, ALICE, "Lunch today?", 1_700_000_000_000L, 1, 1);
        sms(app, ALICE, "Sure, at noon", 1_700_000_100_000L, 2, 1);
        sms(app, ALICE, "See you there", 1_700_000_200_000L, 1, 0);
        sms(app, BOB, "Call me back", 1_700_000_300_000L, 1, 0);
        sms(app, STRANGER, "Your parcel is on its way", 1_700_000_400_000L, 1, 0);
        List<Repo_sync.SyncProgress> progress = new java.util.concurrent.CopyOnWriteArrayList<>();
        Disposable watching = AppInjector.component().syncRepository().getSyncProgress().subscribe(progress::add);
        try {
            Home_act home = Start.home();
            Start.settle();

            assertEquals(3, home.rvConversations.getAdapter().getItemCount());
            assertSynced();
            assertTrue(progress.toString(), progress.stream().anyMatch(p -> p instanceof Repo_sync.SyncProgress.Running));
            assertEquals(Repo_sync.SyncProgress.Idle.INSTANCE, progress.get(progress.size() - 1));
            assertEquals(View.GONE, home.llSyncing.getVisibility());

            // What the user set on a thread outlives a sync.
            Realm realm = Realm.getDefaultInstance();
            long bob = conversationWith(realm, BOB).getId();
            realm.close();
            AppInjector.component().conversationRepository().loadmark_Archived(bob);

            // The phone says the app is (again) the default SMS app: everything is read in once more.
            Start.settle();
            int runs = progress.size();
            app.sendBroadcast(new Intent(Telephony.Sms.Intents.ACTION_DEFAULT_SMS_PACKAGE_CHANGED)
                    .putExtra(Telephony.Sms.Intents.EXTRA_IS_DEFAULT_SMS_APP, true));
            // Only the delivery runs on the main thread now: the sync runs off it, and the store
            // stand-in has no versions, so the list is laid out again only once the sync is over
            // (the state Realm's main thread would see).
            shadowOf(Looper.getMainLooper()).runOneTask();
            for (int i = 0; i < 200 && !(progress.size() > runs && progress.get(progress.size() - 1) instanceof Repo_sync.SyncProgress.Idle); i++) {
                Thread.sleep(25);
            }
            Start.settle();
            assertTrue("no second sync: " + progress, progress.size() > runs);
            assertEquals(Repo_sync.SyncProgress.Idle.INSTANCE, progress.get(progress.size() - 1));
            assertSynced();
            realm = Realm.getDefaultInstance();
            assertTrue(conversationWith(realm, BOB).getArchived());
            realm.close();
            assertEquals(2, home.rvConversations.getAdapter().getItemCount());
        } finally {
            watching.dispose();
            Start.forget();
            Realm realm = Realm.getDefaultInstance();
            realm.executeTransaction(r -> r.deleteAll());
            realm.close();
        }
    }

    @Test
    public void anMmsIsSyncedWithItsPartsAndTheirText() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Devices.installPhone(app);
        ContentValues mms = new ContentValues();
        mms.put("address", BOB);
        mms.put("date", 1_700_000_500L);
        mms.put("msg_box", 1);
        mms.put("m_type", 132);
        mms.put("read", 0);
        Uri uri = app.getContentResolver().insert(Uri.parse("content://mms"), mms);
        part(app, uri, "text/plain", "Photos from the trip", null);
        part(app, uri, "image/jpeg", null, "beach.jpg");
        try {
            Start.home();
            Start.settle();
            Realm realm = Realm.getDefaultInstance();
            try {
                realm.refresh();
                Message2 message = realm.where(Message2.class).findFirst();
                assertEquals("mms", message.getType());
                assertEquals(BOB, message.getAddress());
                assertEquals("Photos from the trip", message.getBody());
                assertEquals(2, message.getParts().size());
                assertEquals(1_700_000_500_000L, message.getDate());
                assertEquals("Photos from the trip", conversationWith(realm, BOB).getSnippet());
            } finally {
                realm.close();
            }
        } finally {
            Start.forget();
            Realm realm = Realm.getDefaultInstance();
            realm.executeTransaction(r -> r.deleteAll());
            realm.close();
        }
    }

    private static void part(Application app, Uri mms, String type, String text, String name) {
        ContentValues part = new ContentValues();
        part.put("ct", type);
        part.put("text", text);
        part.put("name", name);
        app.getContentResolver().insert(Uri.withAppendedPath(mms, "part"), part);
    }

    private static void assertSynced() {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.refresh();
            assertEquals(3, realm.where(Conversation.class).findAll().size());
            assertEquals(5, realm.where(Message2.class).findAll().size());
            assertEquals(3, realm.where(Recipient.class).findAll().size());
            assertEquals(2, realm.where(Contact2.class).findAll().size());

            Conversation alice = conversationWith(realm, ALICE);
            assertEquals(3, realm.where(Message2.class).equalTo("threadId", alice.getId()).findAll().size());
            assertEquals("Alice Example", alice.resolveTitle());
            assertEquals("See you there", alice.getLastMessage().getBody());
            assertEquals("Bob Example", conversationWith(realm, BOB).resolveTitle());

            Conversation stranger = conversationWith(realm, STRANGER);
            assertNull(stranger.getRecipients().get(0).getContact());
            assertEquals(STRANGER, stranger.resolveTitle());
            assertFalse(stranger.getLastMessage().getRead());
        } finally {
            realm.close();
        }
    }

    private static Conversation conversationWith(Realm realm, String address) {
        for (Conversation conversation : realm.where(Conversation.class).findAll()) {
            if (address.equals(conversation.getRecipients().get(0).getAddress())) {
                return conversation;
            }
        }
        throw new AssertionError("no conversation with " + address);
    }

    private static void contact(Application app, String name, String number) {
        ContentValues contact = new ContentValues();
        contact.put("display_name", name);
        Uri uri = app.getContentResolver().insert(Uri.parse("content://com.android.contacts/contacts"), contact);
        assertNotNull(uri);
        ContentValues phone = new ContentValues();
        phone.put("contact_id", Long.parseLong(uri.getLastPathSegment()));
        phone.put("data1", number);
        phone.put("data2", 2);
        app.getContentResolver().insert(Uri.parse("content://com.android.contacts/data/phones"), phone);
    }

    private static void sms(Application app, String address, String body, long date, int type, int read) {
        ContentValues sms = new ContentValues();
        sms.put("address", address);
        sms.put("body", body);
        sms.put("date", date);
        sms.put("type", type);
        sms.put("read", read);
        app.getContentResolver().insert(Uri.parse("content://sms"), sms);
    }
}
