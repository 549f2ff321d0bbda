package com.raldavex.messenger.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Telephony;
import android.widget.TextView;

import com.raldavex.messenger.Devices;
import com.raldavex.messenger.R;
import com.raldavex.messenger.Start;
import com.raldavex.messenger.reposms.Repo_sync;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import calbetec.AppInjector;
import calbetec.Realm;
import io.reactivex.disposables.Disposable;

/**
 * Job 36: the app is made the default SMS app again and resyncs; until the resync commits, the main screen
 * still lists (and binds) the conversations it had, also once it has committed and before the main thread is told
 * of it, then it lists the phone's new ones.
 */
@RunWith(RobolectricTestRunner.class)
public class ResyncTest {

    @Test
    public void theListKeepsItsRowsWhileAResyncRunsAndShowsTheNewOnesOnceItIsDone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Devices.installPhone(app);
        sms(app, "+15550001111", "Lunch today?", 1_700_000_000_000L);
        sms(app, "+15550002222", "Call me back", 1_700_000_100_000L);
        CountDownLatch inside = new CountDownLatch(1);
        CountDownLatch looked = new CountDownLatch(1);
        CountDownLatch done = new CountDownLatch(1);
        Disposable watching = null;
        try {
            Home_act home = Start.home();
            Start.settle();
            assertEquals(2, home.rvConversations.getAdapter().getItemCount());
            sms(app, "+15550003333", "New number, who dis", 1_700_000_200_000L);

            // The resync is held at its first message, inside its transaction, with the old rows deleted.
            watching = AppInjector.component().syncRepository().getSyncProgress().subscribe(progress -> {
                if (progress instanceof Repo_sync.SyncProgress.Running && ((Repo_sync.SyncProgress.Running) progress).progress > 0
                        && Looper.myLooper() != Looper.getMainLooper() && inside.getCount() > 0) {
                    inside.countDown();
                    looked.await(10, TimeUnit.SECONDS);
                } else if (progress == Repo_sync.SyncProgress.Idle.INSTANCE && looked.getCount() == 0) {
                    done.countDown();
                }
            });
            app.sendBroadcast(new Intent(Telephony.Sms.Intents.ACTION_DEFAULT_SMS_PACKAGE_CHANGED)
                    .putExtra(Telephony.Sms.Intents.EXTRA_IS_DEFAULT_SMS_APP, true));
            for (int i = 0; i < 200 && inside.getCount() > 0; i++) {
                Start.idle(10);
                Thread.sleep(10);
            }
            assertEquals("the resync did not start", 0, inside.getCount());
            Start.idle(100);
            Start.layout(home.rvConversations);
            assertEquals(2, home.rvConversations.getChildCount());
            assertEquals(Set.of("Lunch today?", "Call me back"), snippets(home));

            looked.countDown();
            // Committed, not yet told: a layout pass binds the held rows again, their last messages deleted.
            assertTrue("the resync did not finish", done.await(10, TimeUnit.SECONDS));
            home.rvConversations.getAdapter().notifyItemRangeChanged(0, 2);
            Start.layout(home.rvConversations);
            assertEquals(Set.of("Lunch today?", "Call me back"), snippets(home));
            for (int i = 0; i < 500 && home.rvConversations.getAdapter().getItemCount() != 3; i++) {
                Thread.sleep(30);
                Start.idle(30);
            }
            Start.layout(home.rvConversations);
            assertEquals(Set.of("Lunch today?", "Call me back", "New number, who dis"), snippets(home));
        } finally {
            looked.countDown();
            if (watching != null) {
                watching.dispose();
            }
            Start.forget();
            Realm realm = Realm.getDefaultInstance();
            realm.executeTransaction(r -> r.deleteAll());
            realm.close();
        }
    }

    private static Set<String> snippets(Home_act home) {
        Set<String> shown = new HashSet<>();
        for (int i = 0; i < home.rvConversations.getChildCount(); i++) {
            TextView snippet = home.rvConversations.getChildAt(i).findViewById(R.id.tv_snippet);
            assertTrue(snippet != null);
            shown.add(snippet.getText().toString());
        }
        return shown;
    }

    private static void sms(Application app, String address, String body, long date) {
        ContentValues sms = new ContentValues();
        sms.put("address", address);
        sms.put("body", body);
        sms.put("date", date);
        sms.put("type", 1);
        sms.put("read", 1);
        app.getContentResolver().insert(Uri.parse("content://sms"), sms);
    }
}
