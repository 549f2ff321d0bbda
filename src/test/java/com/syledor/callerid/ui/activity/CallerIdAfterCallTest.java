package com.syledor.callerid.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import calbetec.CiMoreFragment;
import calbetec.HomeFragment;
import calbetec.SmsListFragment;
import calbetec.ThemePickerFragment;

import com.android.providers.telephony.PhoneStandInProvider;
import com.raldavex.messenger.Devices;
import com.raldavex.messenger.R;
import com.raldavex.messenger.Start;
import com.syledor.callerid.helpers.SharedPreferencesHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 40 and 41: a call that ends, as the phone's call-state broadcasts tell it, opens the caller-ID screen with
 * the caller, its tabs, call back, the messages to the caller, the logo, back and home.
 */
@RunWith(RobolectricTestRunner.class)
public class CallerIdAfterCallTest {

    private static final String NUMBER = "+15550001234";

    @After
    public void forget() {
        Start.forget();
        RuntimeEnvironment.getApplication().getSharedPreferences(SharedPreferencesHelper.PREFS_NAME, Context.MODE_PRIVATE)
                .edit().clear().commit();
    }

    @Test
    public void missedCallOfAContactOpensTheScreenWithItsNameTabsAndActions() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        phoneWith(app, "Ann Lee", "See you at six");

        CallerIdActivity screen = callEnds(app, NUMBER, false);
        assertEquals(NUMBER, screen.getBinding().pnTv.getText().toString());
        assertEquals("Missed call", screen.getBinding().cdnTv.getText().toString());
        assertEquals("Ann Lee", screen.getBinding().pnTvContact.getText().toString());

        // The tabs: greeting, recent messages with the caller, quick messages, reminders, more.
        assertEquals(5, screen.getBinding().ogTabs.getTabCount());
        HomeFragment home = page(screen, HomeFragment.class, 0);
        TextView greeting = home.requireView().findViewById(R.id.tvGreetingText);
        assertFalse(greeting.getText().toString().isEmpty());
        SmsListFragment messages = page(screen, SmsListFragment.class, 1);
        RecyclerView list = messages.requireView().findViewById(R.id.sms_recycler);
        for (int i = 0; i < 40 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Start.settle();
        }
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull(page(screen, ThemePickerFragment.class, 2).getView());
        CiMoreFragment more = page(screen, CiMoreFragment.class, 4);
        assertEquals(View.VISIBLE, more.getBinding().clAppSetting.getVisibility());

        // Back and home are swallowed: the screen stays open.
        screen.onBackPressed();
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        Start.idle(10);
        assertFalse(screen.isFinishing());

        // A tap on a message opens its conversation in the composer and closes the screen.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent conversation = shadowOf(app).getNextStartedActivity();
        assertEquals("com.raldavex.messenger.All_ui.msgcompose.Act__compose", conversation.getComponent().getClassName());
        assertTrue(conversation.getLongExtra("threadId", 0) > 0);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void callBackDialsTheCallerAndTheLogoOpensTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        phoneWith(app, "Ann Lee", "See you at six");

        CallerIdActivity screen = callEnds(app, NUMBER, true);
        assertEquals("Call ended", screen.getBinding().cdnTv.getText().toString());
        screen.getBinding().callButton.performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + Uri.encode(NUMBER), dial.getData().toString());
        Start.idle(200);
        assertTrue(screen.isFinishing());

        CallerIdActivity again = callEnds(app, NUMBER, true);
        again.getBinding().answerButton.performClick();
        Intent launcher = shadowOf(app).getNextStartedActivity();
        assertEquals("com.raldavex.messenger.activitys.Act_splash_screen", launcher.getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void unknownNumberWithoutSmsPermissionShowsPrivateNumberAndSendButtons() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        phoneWith(app, "Ann Lee", "See you at six");
        shadowOf(app).denyPermissions(android.Manifest.permission.READ_SMS);

        CallerIdActivity screen = callEnds(app, "+15550009999", false);
        assertEquals(app.getString(R.string.ci_private_number), screen.getBinding().pnTvContact.getText().toString());
        SmsListFragment messages = page(screen, SmsListFragment.class, 1);
        assertEquals(View.GONE, messages.requireView().findViewById(R.id.sms_recycler).getVisibility());
        View send = messages.requireView().findViewById(R.id.llSend);
        assertEquals(View.VISIBLE, send.getVisibility());
        assertEquals(View.VISIBLE, messages.requireView().findViewById(R.id.llSchedule).getVisibility());

        // Send opens a new message to the caller in this app, the default SMS app.
        send.performClick();
        Intent message = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, message.getAction());
        assertEquals("+15550009999", message.getData().getSchemeSpecificPart());
        assertEquals("com.raldavex.messenger.All_ui.msgcompose.Act__compose",
                app.getPackageManager().resolveActivity(message, 0).activityInfo.name);

        // Schedule opens the app's scheduled-message screen.
        Start.idle(700);
        messages.requireView().findViewById(R.id.llSchedule).performClick();
        assertEquals("com.raldavex.messenger.All_ui.msgtime.Act_schedule",
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // "More": the caller-ID settings row opens them.
        CiMoreFragment more = page(screen, CiMoreFragment.class, 4);
        more.getBinding().clAppSetting.performClick();
        assertEquals(CallerSettingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The phone's contacts hold the caller; once the app is running, a message from the caller comes into the phone's
     * SMS store (put in after the main screen's first sync, which is not what these jobs look at).
     */
    private static void phoneWith(Application app, String name, String body) throws Exception {
        PhoneStandInProvider provider = Devices.installPhone(app);
        assertNotNull(provider);
        ContentValues contact = new ContentValues();
        contact.put("display_name", name);
        Uri contactUri = app.getContentResolver().insert(Uri.parse("content://com.android.contacts/contacts"), contact);
        ContentValues phone = new ContentValues();
        phone.put("raw_contact_id", Long.parseLong(contactUri.getLastPathSegment()));
        phone.put("data1", NUMBER);
        app.getContentResolver().insert(Uri.parse("content://com.android.contacts/data/phones"), phone);
        Start.home();
        ContentValues sms = new ContentValues();
        sms.put("address", NUMBER);
        sms.put("body", body);
        sms.put("date", 1_700_000_000_000L);
        sms.put("type", 1);
        sms.put("read", 1);
        app.getContentResolver().insert(Uri.parse("content://sms/inbox"), sms);
        Start.settle();
    }

    private static void phoneState(Application app, String state, String number) {
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
        Start.idle(10);
    }

    /** An incoming call rings, is answered or not, and ends; the screen the app opens then is brought up. */
    private static CallerIdActivity callEnds(Application app, String number, boolean answered) {
        while (shadowOf(app).getNextStartedActivity() != null) {
            // Screens started before the call are not looked at here.
        }
        phoneState(app, TelephonyManager.EXTRA_STATE_RINGING, number);
        if (answered) {
            phoneState(app, TelephonyManager.EXTRA_STATE_OFFHOOK, null);
        }
        phoneState(app, TelephonyManager.EXTRA_STATE_IDLE, null);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull("no caller-ID screen opened", opened);
        assertEquals(CallerIdActivity.class.getName(), opened.getComponent().getClassName());
        CallerIdActivity screen = Robolectric.buildActivity(CallerIdActivity.class, opened).setup().get();
        Start.idle(700);
        return screen;
    }

    /** The tab's page, shown by selecting its tab as a user taps it. */
    private static <T extends Fragment> T page(CallerIdActivity screen, Class<T> type, int tab) {
        screen.getBinding().ogTabs.getTabAt(tab).select();
        Start.idle(100);
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no page " + type.getSimpleName() + " on tab " + tab);
    }
}
