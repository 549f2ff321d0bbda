package com.raldavex.messenger.All_ui.msgtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.telephony.SmsManager;

import androidx.recyclerview.widget.RecyclerView;

import com.raldavex.messenger.Devices;
import com.raldavex.messenger.R;
import com.raldavex.messenger.Start;
import com.raldavex.messenger.All_ui.msgcompose.Act__compose;
import com.raldavex.messenger.activitys.PurchaseActivity;
import com.raldavex.messenger.home.Home_act;
import com.raldavex.messenger.smsreceiver.ReceiveTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import apk.tool.patcher.Premium;
import calbetec.MessageGroupViewHolder;
import com.google.android.gms.internal.play_billing.BillingServiceStandIn;

/** Jobs 11 and 37: scheduled messages (an upgrade feature), their alarms, and the re-arm at boot. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

    @Test
    public void whileNotUpgradedTheListsAndTheComposersScheduleButtonsOpenThePurchaseScreen() throws Exception {
        try {
            Act__compose compose = openConversation();
            assertFalse(Premium.Premium());
            compose.llSchedule.performClick();
            Start.settle();
            assertFalse(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
            Intent next = started(RuntimeEnvironment.getApplication());
            assertEquals(PurchaseActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("compose_schedule", next.getStringExtra("source"));

            Act_schedule schedule = openSchedule(home);
            assertEquals(0, list(schedule).getAdapter().getItemCount());
            schedule.findViewById(R.id.iv_compose).performClick();
            next = started(RuntimeEnvironment.getApplication());
            assertEquals(PurchaseActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            Start.forget();
        }
    }

    @Test
    public void upgradedUserSchedulesFromTheComposerAndTheMessageIsArmedSentOnTimeAndReArmedAtBoot() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ReceiveTest.installSmsService();
        shadowOf(SmsManager.getDefault()).clearLastSentMultipartTextMessageParams();
        BillingServiceStandIn.recordPurchaseForTest("lifetimenoads", app.getPackageName());
        try {
            Act__compose compose = openConversation();
            assertTrue(Premium.Premium());

            // a time gone by is refused
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DAY_OF_MONTH, -1);
            pickTime(compose, day, 10);
            assertEquals(app.getString(R.string.scheduled_future), ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, compose.llScheduled.getVisibility());

            // tomorrow: one message at 10:30, one at 11:30; none goes out now
            day.add(Calendar.DAY_OF_MONTH, 2);
            long first = pickTime(compose, day, 10);
            assertEquals(View.VISIBLE, compose.llScheduled.getVisibility());
            send(compose, "Happy birthday!");
            pickTime(compose, day, 11);
            send(compose, "Meeting moved");
            assertNull(shadowOf(SmsManager.getDefault()).getLastSentMultipartTextMessageParams());

            // listed, and armed for those minutes
            Act_schedule schedule = openSchedule(home);
            ReceiveTest.waitFor(() -> list(schedule).getAdapter().getItemCount() == 2);
            assertEquals(View.GONE, schedule.findViewById(R.id.tv_empty).getVisibility());
            MessageGroupViewHolder row = (MessageGroupViewHolder) list(schedule).findViewHolderForAdapterPosition(0);
            assertEquals(ADDRESS, row.recipients.getText().toString());
            assertEquals("Happy birthday!", row.bodyText.getText().toString());
            AlarmManager alarms = app.getSystemService(AlarmManager.class);
            long armed = shadowOf(alarms).peekNextScheduledAlarm().getTriggerAtMs();
            assertTrue(armed >= first && armed < first + 60_000L);
            assertEquals(2, shadowOf(alarms).getScheduledAlarms().size());

            // the phone restarts: the alarms are gone and come back from the boot broadcast
            for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
                alarms.cancel(alarm.operation);
            }
            app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
            ReceiveTest.waitFor(() -> shadowOf(alarms).getScheduledAlarms().size() == 2);

            // its time comes: sent through the app's send path and taken off the list
            shadowOf(alarms).getNextScheduledAlarm().operation.send();
            ShadowSmsManager.TextMultipartParams sent = ReceiveTest.waitForSms();
            assertEquals(ADDRESS, sent.getDestinationAddress());
            assertEquals("Happy birthday!", String.join("", sent.getParts()));
            ReceiveTest.waitFor(() -> list(schedule).getAdapter().getItemCount() == 1);
            assertNotNull(ReceiveTest.message("Happy birthday!"));

            // deleting the other one from the list disarms it
            list(schedule).findViewHolderForAdapterPosition(0).itemView.performClick();
            Start.settle();
            RecyclerView options = ShadowDialog.getLatestDialog().findViewById(R.id.rv_list);
            options.measure(0, 0);
            options.layout(0, 0, 1080, 1920);
            TextView delete = options.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_title);
            assertEquals("Delete", delete.getText().toString());
            options.findViewHolderForAdapterPosition(2).itemView.performClick();
            ReceiveTest.waitFor(() -> list(schedule).getAdapter().getItemCount() == 0);
            assertEquals(View.VISIBLE, schedule.findViewById(R.id.tv_empty).getVisibility());
            assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
        } finally {
            BillingServiceStandIn.clearForTest();
            Start.forget();
        }
    }

    @Test
    public void aScheduledPictureGoesOutAsMmsAtItsTime() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BillingServiceStandIn.recordPurchaseForTest("lifetimenoads", app.getPackageName());
        try {
            Act__compose compose = openConversation();
            compose.llPhoto.performClick();
            Start.settle();
            Intent pick = shadowOf(compose).getNextStartedActivityForResult().intent;
            File image = new File(compose.getCacheDir(), "cake.png");
            try (FileOutputStream out = new FileOutputStream(image)) {
                out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
            }
            shadowOf(compose).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
            Start.settle();
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DAY_OF_MONTH, 1);
            pickTime(compose, day, 10);
            send(compose, "Cake!");
            assertNull(shadowOf(SmsManager.getDefault()).getLastSentMultimediaMessageParams());

            AlarmManager alarms = app.getSystemService(AlarmManager.class);
            ReceiveTest.waitFor(() -> shadowOf(alarms).getScheduledAlarms().size() == 1);
            shadowOf(alarms).getNextScheduledAlarm().operation.send();
            ReceiveTest.waitFor(() -> shadowOf(SmsManager.getDefault()).getLastSentMultimediaMessageParams());
        } finally {
            BillingServiceStandIn.clearForTest();
            Start.forget();
        }
    }

    private static final String ADDRESS = "+15550001234";

    private Home_act home;

    /** The phone holds one thread; the user starts the app and taps its row. */
    private Act__compose openConversation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Devices.installPhone(app);
        ContentValues v = new ContentValues();
        v.put("address", ADDRESS);
        v.put("body", "See you at six");
        v.put("date", 1_700_000_060_000L);
        v.put("type", 1);
        v.put("read", 1);
        app.getContentResolver().insert(Uri.parse("content://sms/inbox"), v);
        home = Start.home();
        RecyclerView rows = home.rvConversations;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Start.settle();
        Act__compose compose = Start.open(home, Act__compose.class);
        Start.settle();
        return compose;
    }

    /** The schedule button, then the day and hour:30 in the pickers it opens; gives that minute's start. */
    private static long pickTime(Act__compose compose, Calendar day, int hour) throws Exception {
        compose.llSchedule.performClick();
        Start.settle();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Start.settle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Start.settle();
        Calendar minute = (Calendar) day.clone();
        minute.set(Calendar.HOUR_OF_DAY, hour);
        minute.set(Calendar.MINUTE, 30);
        minute.set(Calendar.SECOND, 0);
        minute.set(Calendar.MILLISECOND, 0);
        return minute.getTimeInMillis();
    }

    private static void send(Act__compose compose, String text) throws Exception {
        compose.messageEditText.setText(text);
        Start.settle();
        compose.imgSend.performClick();
        Start.settle();
    }

    private static Act_schedule openSchedule(Home_act home) throws Exception {
        home.findViewById(R.id.nav_scheduled).performClick();
        Start.settle();
        Intent next = started(RuntimeEnvironment.getApplication());
        assertEquals(Act_schedule.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(Act_schedule.class, next).setup().get();
    }

    private static Intent started(Application app) throws Exception {
        Start.settle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    private static RecyclerView list(Act_schedule schedule) {
        RecyclerView list = schedule.findViewById(R.id.rv_scheduled);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
