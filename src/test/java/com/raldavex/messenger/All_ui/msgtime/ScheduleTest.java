package com.raldavex.messenger.All_ui.msgtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.telephony.SmsManager;

import androidx.recyclerview.widget.RecyclerView;

import com.raldavex.messenger.Devices;
import com.raldavex.messenger.R;
import com.raldavex.messenger.Start;
import com.raldavex.messenger.activitys.PurchaseActivity;
import com.raldavex.messenger.home.Home_act;
import com.raldavex.messenger.reposms.ScheduledMessageRepositoryImpl;
import com.raldavex.messenger.smsreceiver.ReceiveTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSmsManager;

import java.util.Collections;

import apk.tool.patcher.Premium;
import calbetec.AppComponent;
import calbetec.AppInjector;
import calbetec.BootContacts;
import calbetec.MessageSender;
import calbetec.ScheduleMessagesParams;
import calbetec.ScheduleRepoImpl;
import calbetec.SendWorker;
import calbetec.UpdateMessageAlarms;
import com.google.android.gms.internal.play_billing.BillingServiceStandIn;

/** Jobs 11 and 37: scheduled messages (an upgrade feature), their alarms, and the re-arm at boot. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

    @Test
    public void drawerOpensTheScheduleListWhoseButtonAsksForTheUpgrade() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Devices.installPhone(app);
        try {
            Act_schedule schedule = openSchedule(Start.home());
            assertEquals(0, list(schedule).getAdapter().getItemCount());
            schedule.findViewById(R.id.iv_compose).performClick();
            Intent next = started(app);
            assertEquals(PurchaseActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            Start.forget();
        }
    }

    @Test
    public void upgradedUserSchedulesAMessageThatIsArmedSentOnTimeAndReArmedAtBoot() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Devices.installPhone(app);
        ReceiveTest.installSmsService();
        shadowOf(SmsManager.getDefault()).clearLastSentMultipartTextMessageParams();
        BillingServiceStandIn.recordPurchaseForTest("lifetimenoads", app.getPackageName());
        try {
            Act_schedule schedule = openSchedule(Start.home());
            assertTrue(Premium.Premium());
            schedule.findViewById(R.id.iv_compose).performClick();
            assertEquals("com.raldavex.messenger.All_ui.msgcompose.Act__compose", started(app).getComponent().getClassName());

            // the composer's schedule: one message in an hour, one in two hours
            long inAnHour = System.currentTimeMillis() + 3_600_000L;
            schedule(app, inAnHour, "+15550008888", "Happy birthday!");
            schedule(app, inAnHour + 3_600_000L, "+15550008889", "Meeting moved");
            ReceiveTest.waitFor(() -> list(schedule).getAdapter().getItemCount() == 2);
            AlarmManager alarms = app.getSystemService(AlarmManager.class);
            ShadowAlarmManager.ScheduledAlarm first = shadowOf(alarms).peekNextScheduledAlarm();
            assertEquals(inAnHour, first.getTriggerAtMs());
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
            assertEquals("+15550008888", sent.getDestinationAddress());
            assertEquals("Happy birthday!", String.join("", sent.getParts()));
            ReceiveTest.waitFor(() -> list(schedule).getAdapter().getItemCount() == 1);
            assertNotNull(ReceiveTest.message("Happy birthday!"));

            // deleting the other one from the list disarms it
            list(schedule).findViewHolderForAdapterPosition(0).itemView.performClick();
            schedule.presenter.optionChosen(schedule.selectedId, 2);
            ReceiveTest.waitFor(() -> list(schedule).getAdapter().getItemCount() == 0);
            assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
        } finally {
            BillingServiceStandIn.clearForTest();
            Start.forget();
        }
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

    // What the composer's send does with a time set: the graph's schedule use case with the message
    private static void schedule(Application app, long date, String to, String body) throws Exception {
        AppComponent component = AppInjector.component();
        ScheduledMessageRepositoryImpl repo = new ScheduledMessageRepositoryImpl();
        SendWorker sendWorker = new SendWorker(app, repo, new MessageSender(app, component.conversationRepository(),
                component.messageRepository(), component.reminderScheduler()));
        ScheduleRepoImpl useCase = new ScheduleRepoImpl(repo, new UpdateMessageAlarms(new BootContacts(app), repo, sendWorker));
        useCase.send(new ScheduleMessagesParams(date, -1, Collections.singletonList(to), true, body, Collections.emptyList()), (Object) null);
        Start.settle();
    }
}
