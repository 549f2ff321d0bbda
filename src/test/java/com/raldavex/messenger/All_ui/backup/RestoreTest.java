package com.raldavex.messenger.All_ui.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.google.android.gms.internal.play_billing.BillingServiceStandIn;
import com.raldavex.messenger.Devices;
import com.raldavex.messenger.R;
import com.raldavex.messenger.Start;
import com.raldavex.messenger.All_ui.smsetting.Act_setting;
import com.raldavex.messenger.home.Home_act;
import com.raldavex.messenger.reposms.BackupRepositoryImpl;
import com.raldavex.messenger.util.PrefUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import calbetec.AppInjector;
import calbetec.FallbackAction;

/** Job 12: backup and restore, behind the upgrade. */
@RunWith(RobolectricTestRunner.class)
public class RestoreTest {
    private Application app;

    @Before
    public void phone() {
        app = RuntimeEnvironment.getApplication();
        Devices.installPhone(app);
    }

    @After
    public void forget() {
        Start.forget();
        BillingServiceStandIn.clearForTest();
        PrefUtil.setPurchased(false, app);
    }

    @Test
    public void backupIsGatedWhileNotUpgraded() throws Exception {
        sms("+15550005555", "Keep this");
        RestoreActivity backup = openBackup(Start.home());
        backup.findViewById(R.id.btn_backup).performClick();
        Start.settle();
        android.app.AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(prompt);
        assertEquals(app.getString(R.string.upgrade_message), shadowOf(prompt).getMessage().toString());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Start.idle(100);
        assertEquals("com.raldavex.messenger.activitys.PurchaseActivity",
                shadowOf(backup).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, backupFiles(backup).length);
    }

    @Test
    public void upgradedUserBacksUpAndRestoresIntoAnEmptyApp() throws Exception {
        BillingServiceStandIn.recordPurchaseForTest("lifetimenoads", app.getPackageName());
        sms("+15550005555", "Keep this");
        Home_act home = Start.home();
        RestoreActivity backup = openBackup(home);

        // the backup writes the messages to a file, its progress shown in its notification channel
        backup.findViewById(R.id.btn_backup).performClick();
        Start.settle();
        File[] files = backupFiles(backup);
        assertEquals(1, files.length);
        String json = new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8);
        assertTrue(json, json.contains("Keep this"));
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertNotNull(notifications.getNotificationChannel(BackupRepositoryImpl.CHANNEL_ID));
        assertEquals(app.getString(R.string.backup_done, files[0].getPath()), backup.backupStatus.getText().toString());

        // the phone and the app lose their messages
        app.getContentResolver().delete(Uri.parse("content://sms"), null, null);
        AppInjector.component().syncRepository().syncMessages();
        Start.settle();
        assertEquals(0, home.rvConversations.getAdapter().getItemCount());

        // restoring the file brings them back, on the phone and in the app
        backup.findViewById(R.id.btn_restore).performClick();
        Intent open = shadowOf(backup).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.getAction());
        shadowOf(backup).receiveResult(open, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(files[0])));
        Start.settle();
        assertEquals(1, count("body = 'Keep this'"));
        for (int i = 0; i < 50 && home.rvConversations.getAdapter().getItemCount() == 0; i++) {
            Start.settle();
        }
        assertEquals(1, home.rvConversations.getAdapter().getItemCount());

        // a file that isn't a backup is refused with the code's message
        File other = new File(app.getFilesDir(), "notes.txt");
        Files.write(other.toPath(), "shopping list".getBytes(StandardCharsets.UTF_8));
        backup.findViewById(R.id.btn_restore).performClick();
        open = shadowOf(backup).getNextStartedActivity();
        shadowOf(backup).receiveResult(open, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(other)));
        Start.settle();
        assertEquals(app.getString(R.string.backup_invalid), ShadowToast.getTextOfLatestToast());
        assertEquals(app.getString(R.string.backup_invalid), backup.restoreStatus.getText().toString());
        for (File file : files) {
            file.delete();
        }
    }

    private static File[] backupFiles(RestoreActivity backup) {
        File[] files = ((BackupRepositoryImpl) backup.flow.repo).backupFolder().listFiles();
        return files == null ? new File[0] : files;
    }

    private RestoreActivity openBackup(Home_act home) {
        home.findViewById(R.id.nav_settings).performClick();
        Start.idle(100);
        Act_setting settings = Start.open(home, Act_setting.class);
        Start.idle(100);
        FallbackAction hub = (FallbackAction) settings.router.getBackstack().get(0).controller;
        hub.views.backup.performClick();
        RestoreActivity backup = Start.open(settings, RestoreActivity.class);
        Start.idle(100);
        return backup;
    }

    private void sms(String address, String body) {
        ContentValues sms = new ContentValues();
        sms.put("address", address);
        sms.put("body", body);
        sms.put("date", System.currentTimeMillis() - 60_000);
        sms.put("type", 1);
        sms.put("read", 1);
        app.getContentResolver().insert(Uri.parse("content://sms/inbox"), sms);
    }

    private int count(String where) {
        try (Cursor cursor = app.getContentResolver().query(Uri.parse("content://sms"), null, where, null, null)) {
            return cursor.getCount();
        }
    }
}
