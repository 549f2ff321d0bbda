package com.raldavex.messenger.All_ui.smsetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.telephony.SmsManager;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.play_billing.BillingServiceStandIn;
import com.raldavex.messenger.Devices;
import com.raldavex.messenger.R;
import com.raldavex.messenger.Start;
import com.raldavex.messenger.All_ui.msgcompose.Act__compose;
import com.raldavex.messenger.activitys.WidgetInfoActivity;
import com.raldavex.messenger.home.Home_act;
import com.raldavex.messenger.smsreceiver.NightModeReceiver;
import com.raldavex.messenger.util.Pref_msg;
import com.raldavex.messenger.util.PrefUtil;
import com.syledor.callerid.ui.activity.CallerSettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowSubscriptionManager;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import calbetec.AppInjector;
import calbetec.FallbackAction;
import calbetec.SwipeActionsController;

/** Jobs 17-20: the settings hub opened from the main screen, what it stores and where the app uses it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private static final long DAY = 24L * 60 * 60 * 1000;

    private Application app;
    private int nightModeBefore;
    private TimeZone zoneBefore;

    @Before
    public void phone() {
        app = RuntimeEnvironment.getApplication();
        Devices.installPhone(app);
        nightModeBefore = AppCompatDelegate.getDefaultNightMode();
        forgetActivities();
        zoneBefore = TimeZone.getDefault();
    }

    @After
    public void forget() {
        Start.forget();
        Pref_msg prefs = (Pref_msg) AppInjector.component().prefsProvider.get();
        prefs.getSms_night_Mode().delete();
        prefs.getSms_night_Start().delete();
        prefs.getSms_night_End().delete();
        prefs.getSms_night().delete();
        prefs.getSms_text_Size().delete();
        prefs.getSms_font().delete();
        prefs.getSms_send_Delay().delete();
        prefs.getSms_auto_Delete().delete();
        prefs.getSms_swipe_Left().delete();
        forgetActivities();
        AppCompatDelegate.setDefaultNightMode(nightModeBefore);
        TimeZone.setDefault(zoneBefore);
        BillingServiceStandIn.clearForTest();
        PrefUtil.setPurchased(false, app);
        ShadowSettings.setCanDrawOverlays(false);
    }

    @Test
    public void theHubStoresWhatTheUserPicksAndTheAppUsesIt() throws Exception {
        long now = System.currentTimeMillis();
        sms("+15550001111", "Old news", now - 40 * DAY, 1);
        sms("+15550002222", "Fresh news", now - DAY, 0);
        Home_act home = Start.home();
        Act_setting settings = openSettings(home);
        FallbackAction hub = hub(settings);
        Pref_msg prefs = hub.getPrefs();
        // the app font (the first choice) is the one the screen's text wears
        android.graphics.Typeface appFont = AppInjector.component().newStyler().fontProvider.getTypeface();
        assertEquals(appFont, settings.<android.widget.TextView>findViewById(R.id.tv_Title).getTypeface());

        // text size and font are stored; the screens made after it wear the larger text
        hub.views.textSize.performClick();
        pick(3);
        assertEquals(3, (int) prefs.getSms_text_Size().get());
        // the screen is drawn again in the new size; the font is picked there
        hub = hub(openSettings(home));
        hub.views.font.performClick();
        pick(1);
        assertEquals(1, (int) prefs.getSms_font().get());
        Act_setting again = openSettings(home);
        float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, app.getResources().getDisplayMetrics());
        assertEquals(20 * 1.25f, again.<android.widget.TextView>findViewById(R.id.tv_Title).getTextSize() / sp, 0.01f);
        // with the system font chosen, the screen's text keeps the system's
        assertNotEquals(appFont, again.<android.widget.TextView>findViewById(R.id.tv_Title).getTypeface());

        // auto-delete after its warning removes the messages older than 30 days, in the app and on the phone
        hub = hub(again);
        hub.views.autoDelete.performClick();
        pick(2);
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning instanceof android.app.AlertDialog && warning.isShowing());
        ((android.app.AlertDialog) warning).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Start.settle();
        assertEquals(30, (int) prefs.getSms_auto_Delete().get());
        // and again every day, by its job
        assertNotNull(app.getSystemService(android.app.job.JobScheduler.class)
                .getPendingJob(com.raldavex.messenger.smsreceiver.Dlt_auto_service.JOB_ID));
        assertEquals(1, count(Uri.parse("content://sms"), null));
        assertEquals(0, count(Uri.parse("content://sms"), "body = 'Old news'"));
        // a later day's run of the job removes what has aged past 30 days since
        sms("+15550003333", "Older news", now - 31 * DAY, 1);
        com.raldavex.messenger.smsreceiver.Dlt_auto_service job =
                org.robolectric.Robolectric.setupService(com.raldavex.messenger.smsreceiver.Dlt_auto_service.class);
        assertTrue(job.onStartJob(null));
        Start.settle();
        assertEquals(0, count(Uri.parse("content://sms"), "body = 'Older news'"));
        assertEquals(1, count(Uri.parse("content://sms"), null));
        assertTrue(shadowOf(job).getIsJobFinished());

    }

    @Test
    public void widgetInfoCallerIdAndTheUpgradeFeatures() throws Exception {
        sms("+15550002222", "Fresh news", System.currentTimeMillis() - DAY, 1);
        Home_act home = Start.home();
        Act_setting again = openSettings(home);
        FallbackAction hub = hub(again);
        Pref_msg prefs = hub.getPrefs();

        // widget info opens
        hub.views.widget.performClick();
        Start.open(again, WidgetInfoActivity.class);

        // the caller-ID entry asks the phone permission, then the overlay, then opens the caller-ID settings
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        hub.views.callerId.performClick();
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(again).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        again.onRequestPermissionsResult(1001, new String[]{Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent overlay = shadowOf(again).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
        ShadowSettings.setCanDrawOverlays(true);
        Start.idle(again.getDelayMillis() + 100);
        assertEquals(Act_setting.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        hub.views.callerId.performClick();
        assertEquals(CallerSettingActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());

        // a send delay asks for the upgrade too and stays off
        hub.views.delay.performClick();
        pick(2);
        assertUpgradePrompt();
        assertEquals(0, (int) prefs.getSms_send_Delay().get());

        // night mode "on a schedule" asks for the upgrade first; "on" is stored and applied
        hub.views.night.performClick();
        pick(3);
        assertUpgradePrompt();
        assertEquals(0, (int) prefs.getSms_night_Mode().get());
        hub.views.night.performClick();
        pick(1);
        assertEquals(1, (int) prefs.getSms_night_Mode().get());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // and worn again at the app's next start (a new process knows no night mode until the app sets it)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        app.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void aSendDelayChosenAfterTheUpgradeHoldsTheMessageBackThatLong() throws Exception {
        BillingServiceStandIn.recordPurchaseForTest("lifetimenoads", app.getPackageName());
        ShadowSubscriptionManager.setDefaultSmsSubscriptionId(1);
        sms("+15550002222", "Fresh news", System.currentTimeMillis() - DAY, 1);
        Home_act home = Start.home();
        FallbackAction hub = hub(openSettings(home));
        hub.views.delay.performClick();
        pick(1);
        assertEquals(3000, (int) hub.getPrefs().getSms_send_Delay().get());

        // the user writes in the conversation and sends: the phone gets the message 3 seconds later
        Start.layout(home.rvConversations);
        home.rvConversations.findViewHolderForAdapterPosition(0).itemView.performClick();
        Start.settle();
        Act__compose compose = Start.open(home, Act__compose.class);
        Start.settle();
        compose.messageEditText.setText("On my way");
        Start.settle();
        ShadowSmsManager phone = shadowOf(SmsManager.getSmsManagerForSubscriptionId(1));
        // the wall clock, not the looper's
        long sentAt = java.time.Instant.now().toEpochMilli();
        compose.imgSend.performClick();
        while (phone.getLastSentMultipartTextMessageParams() == null && java.time.Instant.now().toEpochMilli() - sentAt < 8000) {
            Thread.sleep(50);
            Start.idle(50);
        }
        assertNotNull(phone.getLastSentMultipartTextMessageParams());
        assertTrue(java.time.Instant.now().toEpochMilli() - sentAt >= 3000);
        assertEquals("On my way", String.join("", phone.getLastSentMultipartTextMessageParams().getParts()));
    }

    @Test
    public void theSwipeActionsChosenAreTheOnesTheListUses() throws Exception {
        sms("+15550002222", "Fresh news", System.currentTimeMillis() - DAY, 0);
        Home_act home = Start.home();
        Act_setting again = openSettings(home);
        FallbackAction hub = hub(again);
        Pref_msg prefs = hub.getPrefs();

        // swipe actions: the left swipe chosen is what the list does
        hub.views.swipe.performClick();
        Start.idle(500);
        SwipeActionsController swipe = (SwipeActionsController) again.router.getBackstack()
                .get(again.router.getBackstack().size() - 1).controller;
        swipe.view.findViewById(R.id.swipe_left).performClick();
        pick(5);
        assertEquals(5, (int) prefs.getSms_swipe_Left().get());
        assertEquals(app.getResources().getStringArray(R.array.sts_swipe_actions)[5], swipe.leftLabel.getText().toString());
        RecyclerView list = home.rvConversations;
        Start.layout(list);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals(ItemTouchHelper.LEFT, home.itemTouchCallback.getSwipeDirs(list, row) & ItemTouchHelper.LEFT);
        home.itemTouchCallback.onSwiped(row, ItemTouchHelper.LEFT);
        Start.settle();
        assertEquals(0, count(Uri.parse("content://sms"), "read = 0"));
    }

    @Test
    public void scheduledNightModeSwitchesAtItsTimesThroughItsAlarms() throws Exception {
        BillingServiceStandIn.recordPurchaseForTest("lifetimenoads", app.getPackageName());
        // the phone's clock shows 8 in the morning; the day theme is on
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("GMT")).get(Calendar.HOUR_OF_DAY);
        int offset = Math.floorMod(8 - utcHour + 12, 24) - 12;
        TimeZone.setDefault(TimeZone.getTimeZone(zone(offset)));
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        sms("+15550002222", "Fresh news", System.currentTimeMillis() - DAY, 1);
        Home_act home = Start.home();
        home.findViewById(R.id.nav_settings).performClick();
        Start.idle(100);
        ActivityController<Act_setting> screen = Robolectric.buildActivity(Act_setting.class, shadowOf(home).getNextStartedActivity()).setup();
        FallbackAction hub = hub(screen.get());
        assertDrawnAtNight(false, screen.get());

        // night from 9 to 11: day now
        hub.views.night.performClick();
        pick(3);
        assertEquals(3, (int) hub.getPrefs().getSms_night_Mode().get());
        assertEquals(View.VISIBLE, hub.views.nightStart.getVisibility());
        hub.views.nightStart.performClick();
        setTime(9);
        hub.views.nightEnd.performClick();
        setTime(11);
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());

        List<ShadowAlarmManager.ScheduledAlarm> alarms =
                shadowOf((AlarmManager) app.getSystemService(AlarmManager.class)).getScheduledAlarms();
        assertEquals(2, alarms.size());
        ShadowAlarmManager.ScheduledAlarm start = alarmFor(alarms, 0);
        ShadowAlarmManager.ScheduledAlarm end = alarmFor(alarms, 1);
        assertEquals(AlarmManager.INTERVAL_DAY, start.interval);
        assertEquals(todayAt(9), start.triggerAtTime);
        assertEquals(todayAt(11), end.triggerAtTime);
        assertEquals(NightModeReceiver.class.getName(),
                shadowOf(start.operation).getSavedIntent().getComponent().getClassName());

        // the clock reaches the start time (two hours on), the start alarm goes off: night
        TimeZone.setDefault(TimeZone.getTimeZone(zone(offset + 2)));
        start.operation.send();
        Start.idle(100);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // the screen is drawn again, dark with light text
        assertDrawnAtNight(true, screen.get());
        // a received message reads on its bubble
        Start.layout(home.rvConversations);
        home.rvConversations.findViewHolderForAdapterPosition(0).itemView.performClick();
        Start.settle();
        Act__compose conversation = Start.open(home, Act__compose.class);
        Start.settle();
        Start.layout(conversation.rvMessages);
        TextView received = conversation.rvMessages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_body);
        assertEquals("Fresh news", received.getText().toString());
        float bubble = Color.luminance(((GradientDrawable) received.getBackground()).getColor().getDefaultColor());
        float text = Color.luminance(received.getCurrentTextColor());
        assertTrue((Math.max(bubble, text) + 0.05f) / (Math.min(bubble, text) + 0.05f) >= 4.5f);
        // past the end time, the end alarm goes off: day again
        TimeZone.setDefault(TimeZone.getTimeZone(zone(offset + 4)));
        end.operation.send();
        Start.idle(100);
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertDrawnAtNight(false, screen.get());
    }

    /** A dark window with light text at night; a light window with dark text by day. */
    private static void assertDrawnAtNight(boolean night, Act_setting screen) {
        int window = ((ColorDrawable) screen.getWindow().getDecorView().getBackground()).getColor();
        int text = screen.<TextView>findViewById(R.id.tv_Title).getCurrentTextColor();
        assertEquals(night, Color.luminance(window) < 0.5f);
        assertEquals(night, Color.luminance(text) > 0.5f);
        assertEquals(night, PrefUtil.isDarkThemeSelected(screen));
    }

    /**
     * A night mode change recreates every screen AppCompat knows; those of the tests before this one
     * are gone with their test, so AppCompat is made to forget them.
     */
    private static void forgetActivities() {
        try {
            java.lang.reflect.Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
            delegates.setAccessible(true);
            ((java.util.Collection<?>) delegates.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static ShadowAlarmManager.ScheduledAlarm alarmFor(List<ShadowAlarmManager.ScheduledAlarm> alarms, int code) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms) {
            if (shadowOf(alarm.operation).getRequestCode() == code) {
                return alarm;
            }
        }
        throw new AssertionError("no alarm " + code);
    }

    private static long todayAt(int hour) {
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, hour);
        time.set(Calendar.MINUTE, 0);
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);
        return time.getTimeInMillis();
    }

    private static String zone(int offsetHours) {
        return String.format(java.util.Locale.US, "GMT%+03d:00", offsetHours);
    }

    private static void setTime(int hour) {
        Start.idle(100);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, 0);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Start.idle(100);
    }

    private Act_setting openSettings(Home_act home) throws Exception {
        home.findViewById(R.id.nav_settings).performClick();
        Start.idle(100);
        Act_setting settings = Start.open(home, Act_setting.class);
        Start.idle(100);
        return settings;
    }

    private static FallbackAction hub(Act_setting settings) {
        FallbackAction hub = (FallbackAction) settings.router.getBackstack().get(0).controller;
        assertNotNull(hub.views);
        return hub;
    }

    /** Picks the row at that position of the choice dialog that is showing. */
    private static void pick(int position) {
        Start.idle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView list = dialog.findViewById(R.id.rv_list);
        Start.layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Start.idle(100);
        assertFalse(dialog.isShowing());
    }

    private static void assertUpgradePrompt() {
        android.app.AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(prompt);
        assertTrue(prompt.isShowing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.upgrade_message),
                shadowOf(prompt).getMessage().toString());
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Start.idle(100);
        assertNull(ShadowAlertDialog.getLatestAlertDialog() == prompt && prompt.isShowing() ? prompt : null);
    }

    private void sms(String address, String body, long date, int read) {
        ContentValues sms = new ContentValues();
        sms.put("address", address);
        sms.put("body", body);
        sms.put("date", date);
        sms.put("type", 1);
        sms.put("read", read);
        app.getContentResolver().insert(Uri.parse("content://sms/inbox"), sms);
    }

    private int count(Uri uri, String where) {
        try (Cursor cursor = app.getContentResolver().query(uri, null, where, null, null)) {
            return cursor.getCount();
        }
    }
}
