package com.syledor.callerid.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import calbetec.CallerReminderFragment;
import calbetec.FloatingReminderView;

import com.google.android.material.textfield.TextInputLayout;
import com.raldavex.messenger.Devices;
import com.raldavex.messenger.R;
import com.raldavex.messenger.Start;
import com.raldavex.messenger.activitys.Act_splash_screen;
import com.syledor.callerid.CallerIdSDKApplication;
import com.syledor.callerid.db.CallEndDB;
import com.syledor.callerid.helpers.SharedPreferencesHelper;
import com.syledor.callerid.receivers.OgCallerIdReminderReceiver;
import com.syledor.callerid.services.NotificationService;
import com.syledor.callerid.timepicker.SingleDateAndTimePicker;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.List;

/** Job 44: caller reminders made from the caller-ID screen, kept in the Room database, raised by their alarm. */
@RunWith(RobolectricTestRunner.class)
public class CallerReminderTest {

    @After
    public void forget() throws Exception {
        Start.forget();
        RuntimeEnvironment.getApplication().getSharedPreferences(SharedPreferencesHelper.PREFS_NAME, Context.MODE_PRIVATE)
                .edit().clear().commit();
        restartReminderStore();
    }

    @Test
    public void aReminderIsMadeListedKeptOverARestartRaisedAndDeleted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Devices.installPhone(app);
        Start.home();
        FloatingReminderView form = reminderPage(app);

        // An empty title is refused: nothing is stored.
        form.getViews().llCreateNew1.performClick();
        Start.idle(700);
        assertEquals(View.VISIBLE, form.getViews().nsvAddReminderView.getVisibility());
        form.getViews().btnSave.performClick();
        TextInputLayout titleLayout = form.getViews().tlTitle;
        assertEquals("Title cannot be empty", String.valueOf(titleLayout.getError()));

        // A titled reminder at a time picked ten minutes ahead is stored and listed.
        long at = (System.currentTimeMillis() / 60_000L + 10) * 60_000L;
        Start.idle(700);
        ((EditText) form.getViews().teTitle).setText("Call Ann back");
        ((EditText) form.getViews().teMessage).setText("About the keys");
        ((SingleDateAndTimePicker) form.getViews().dateTimePicker).setDefaultDate(new Date(at));
        form.getViews().btnSave.performClick();
        RecyclerView list = form.getViews().rvCiWicReminder;
        waitForItems(list, 1);
        assertEquals(1, stored(app));

        // Its alarm is set for the picked time.
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = reminderAlarm(alarms);
        assertNotNull(alarm);
        assertEquals(at, alarm.getTriggerAtMs());

        // After a restart of the app the reminder is still listed.
        restartReminderStore();
        form = reminderPage(app);
        list = form.getViews().rvCiWicReminder;
        waitForItems(list, 1);

        // At its time the alarm raises the notification; tapping it opens the app.
        alarm.operation.send();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (int i = 0; i < 40 && reminderNotifications(notifications).isEmpty(); i++) {
            Start.settle();
        }
        List<Notification> shown = reminderNotifications(notifications);
        assertEquals(1, shown.size());
        assertEquals("Call Ann back", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        drain(app);
        shown.get(0).contentIntent.send();
        Start.idle(10);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Act_splash_screen.class.getName(), opened.getComponent().getClassName());

        // The bin deletes it: gone from the list, the database and the alarms.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivReminderDelete).performClick();
        waitForItems(list, 0);
        assertEquals(0, stored(app));
        assertNull(reminderAlarm(alarms));
    }

    @Test
    public void withoutTheNotificationPermissionTheFormStaysClosed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Devices.installPhone(app);
        Start.home();
        shadowOf(app).denyPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        FloatingReminderView form = reminderPage(app);
        int before = form.getViews().nsvAddReminderView.getVisibility();
        form.getViews().llCreateNew1.performClick();
        assertEquals("Notification permission not allowed", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(before, form.getViews().nsvAddReminderView.getVisibility());
    }

    @Test
    public void theAlarmsOfStoredRemindersAreSetAgainAfterThePhoneRestarts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Devices.installPhone(app);
        Start.home();
        FloatingReminderView form = reminderPage(app);
        form.getViews().llCreateNew1.performClick();
        Start.idle(700);
        long at = (System.currentTimeMillis() / 60_000L + 30) * 60_000L;
        form.getViews().teTitle.setText("Pay the rent");
        form.getViews().dateTimePicker.setDefaultDate(new Date(at));
        form.getViews().btnSave.performClick();
        waitForItems(form.getViews().rvCiWicReminder, 1);

        // A restart of the phone drops the alarms; its boot broadcast sets them again.
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = reminderAlarm(alarms);
        assertNotNull(alarm);
        alarms.cancel(alarm.operation);
        assertNull(reminderAlarm(alarms));
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        for (int i = 0; i < 40 && reminderAlarm(alarms) == null; i++) {
            Start.settle();
        }
        assertEquals(at, reminderAlarm(alarms).getTriggerAtMs());
    }

    /** A call ends; on the caller-ID screen the user taps the reminders tab. */
    private static FloatingReminderView reminderPage(Application app) {
        while (shadowOf(app).getNextStartedActivity() != null) {
            // Screens started before the call are not looked at here.
        }
        phoneState(app, TelephonyManager.EXTRA_STATE_RINGING, "+15550001234");
        phoneState(app, TelephonyManager.EXTRA_STATE_IDLE, null);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(CallerIdActivity.class.getName(), opened.getComponent().getClassName());
        CallerIdActivity screen = Robolectric.buildActivity(CallerIdActivity.class, opened).setup().get();
        Start.idle(700);
        screen.getBinding().ogTabs.getTabAt(3).select();
        Start.idle(100);
        for (androidx.fragment.app.Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CallerReminderFragment && fragment.getView() != null) {
                return (FloatingReminderView) fragment.getView();
            }
        }
        throw new AssertionError("no reminder page");
    }

    private static void waitForItems(RecyclerView list, int count) throws InterruptedException {
        for (int i = 0; i < 60 && (list.getAdapter().getItemCount() != count); i++) {
            Start.settle();
        }
        assertEquals(count, list.getAdapter().getItemCount());
    }

    /**
     * What a new start of the app process does to the reminders: the database and the application's objects are
     * opened again from the stored file.
     */
    private static void restartReminderStore() throws Exception {
        Field instance = CallEndDB.class.getDeclaredField("instance");
        instance.setAccessible(true);
        CallEndDB db = (CallEndDB) instance.get(null);
        if (db != null) {
            db.close();
        }
        instance.set(null, null);
        Field provider = CallerIdSDKApplication.class.getDeclaredField("appProvider");
        provider.setAccessible(true);
        provider.set(RuntimeEnvironment.getApplication(), null);
    }

    /** The alarm of a caller reminder, if one is set. */
    private static ShadowAlarmManager.ScheduledAlarm reminderAlarm(AlarmManager alarms) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            if (alarm.operation != null && OgCallerIdReminderReceiver.ACTION_REMINDER.equals(
                    shadowOf(alarm.operation).getSavedIntent().getAction())) {
                return alarm;
            }
        }
        return null;
    }

    /** The notifications on the reminder channel (the call also posts its caller-ID one). */
    private static List<Notification> reminderNotifications(NotificationManager manager) {
        List<Notification> reminders = new java.util.ArrayList<>();
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            if (NotificationService.REMINDER_CHANNEL_ID.equals(notification.getChannelId())) {
                reminders.add(notification);
            }
        }
        return reminders;
    }

    /** Rows of the reminders table of the Room database. */
    private static int stored(Application app) {
        try (android.database.Cursor cursor = CallEndDB.getInstance(app).getOpenHelper().getReadableDatabase()
                .query("SELECT COUNT(*) FROM reminders")) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    private static void drain(Application app) {
        while (shadowOf(app).getNextStartedActivity() != null) {
            // Screens started before are not looked at.
        }
    }

    private static void phoneState(Application app, String state, String number) {
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
        Start.idle(10);
    }
}
