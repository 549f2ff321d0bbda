package com.raldavex.messenger.reposms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import calbetec.Conversation;
import calbetec.Message2;
import calbetec.Realm;
import calbetec.RealmChangeListener;
import calbetec.RealmResults;
import calbetec.Recipient;
import io.realm.RealmConfiguration;

/** The conversation list's rules, on the Realm store as the app sets it up at start. */
@RunWith(RobolectricTestRunner.class)
public class ConversationRepositoryTest {
    private Realm realm;
    private ConversationRepositoryImpl repo;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        Realm.init(context);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().deleteRealmIfMigrationNeeded().build());
        realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            for (int i = 1; i <= 3; i++) {
                Conversation c = new Conversation();
                c.setId(i);
                Recipient recipient = new Recipient();
                recipient.setId(100 + i);
                recipient.setAddress("+1555000" + i);
                c.getRecipients().add(recipient);
                Message2 m = new Message2();
                m.setId(1000 + i);
                m.setThreadId(i);
                m.setBody("hello " + i);
                m.setDate(10_000L - i * 100);
                m.setType("sms");
                c.setLastMessage(m);
                r.insertOrUpdate(c);
            }
        });
        repo = new ConversationRepositoryImpl(context, null, null, null, null);
    }

    @After
    public void tearDown() {
        realm.executeTransaction(r -> r.deleteAll());
        realm.close();
    }

    private static List<Long> ids(RealmResults<Conversation> list) {
        List<Long> out = new ArrayList<>();
        for (Conversation c : list) {
            out.add(c.getId());
        }
        return out;
    }

    @Test
    public void inboxListsNewestFirstPinnedOnTopAndLeavesArchivedOut() {
        RealmResults<Conversation> inbox = repo.LoadConversations();
        assertEquals(List.of(1L, 2L, 3L), ids(inbox));
        AtomicInteger changes = new AtomicInteger();
        inbox.addChangeListener((RealmChangeListener<RealmResults<Conversation>>) results -> changes.incrementAndGet());

        repo.loadmark_Pinned(3L);
        repo.loadmark_Archived(2L);

        // listened to on the main thread, the inbox moves on in the step that tells its listener
        assertEquals(List.of(1L, 2L, 3L), ids(inbox));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(changes.get() > 0);
        assertEquals(List.of(3L, 1L), ids(inbox));
        assertTrue(inbox.get(0).getPinned());
    }

    @Test
    public void draftIsKeptWithItsConversation() {
        repo.loadsaveDraft(3L, "see you");
        assertEquals("see you", repo.loadConversation(3L).getDraft());
    }
}
