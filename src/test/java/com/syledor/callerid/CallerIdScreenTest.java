package com.syledor.callerid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.syledor.callerid.ui.activity.CallerIdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job: the caller-ID screen opens after a call, as the phone's call-state broadcasts drive it. */
@RunWith(RobolectricTestRunner.class)
public class CallerIdScreenTest {

    private static void phoneState(Application app, String state, String number) {
        Intent intent = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number);
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void missedCallOpensTheCallerIdScreenWithTheCaller() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE", "android.permission.READ_CALL_LOG");

        phoneState(app, TelephonyManager.EXTRA_STATE_RINGING, "+15550001234");
        phoneState(app, TelephonyManager.EXTRA_STATE_IDLE, null);

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(CallerIdActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("+15550001234", opened.getStringExtra("phone_number"));
        assertEquals("Missed call", opened.getStringExtra("call_state"));
        Robolectric.buildActivity(CallerIdActivity.class, opened).setup();
    }

    @Test
    public void answeredCallIsNotShownWhenCompletedCallsAreSwitchedOff() {
        Application app = RuntimeEnvironment.getApplication();
        new com.syledor.callerid.helpers.SharedPreferencesHelper(app).setCompleteCallFeatureEnable(false);

        phoneState(app, TelephonyManager.EXTRA_STATE_RINGING, "+15550001234");
        phoneState(app, TelephonyManager.EXTRA_STATE_OFFHOOK, null);
        phoneState(app, TelephonyManager.EXTRA_STATE_IDLE, null);

        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
