package com.raldavex.messenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.raldavex.messenger.activitys.Act_splash_screen;
import com.raldavex.messenger.home.Home_act;
import com.raldavex.messenger.quickad.Temp_glob;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Jobs 1 and 2: a returning user's start goes from the splash to the main screen, which lists the phone's messages once synced. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void returningUserGoesFromTheSplashToTheMainScreen() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Devices.installPhone(app);
        Devices.grantRequestedPermissions(app);
        org.robolectric.shadows.ShadowTelephony.ShadowSms.setDefaultSmsPackage(app.getPackageName());
        ContentValues sms = new ContentValues();
        sms.put("address", "+15550001234");
        sms.put("body", "See you at six");
        sms.put("date", 1_700_000_000_000L);
        sms.put("type", 1);
        sms.put("read", 0);
        app.getContentResolver().insert(Uri.parse("content://sms/inbox"), sms);
        Temp_glob.getInstance().SetBoolean(app, Temp_glob.IS_FIRST_INSTALL_APP, true);
        try {
            startsOnTheMainScreenWithTheSyncedConversation();
        } finally {
            Temp_glob.getInstance().SetBoolean(app, Temp_glob.IS_FIRST_INSTALL_APP, false);
        }
    }

    private static void startsOnTheMainScreenWithTheSyncedConversation() throws Exception {

        Act_splash_screen splash = Robolectric.buildActivity(Act_splash_screen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Act_splash_screen.SPLASH_DELAY_MS + 100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Home_act.class.getName(), next.getComponent().getClassName());

        Home_act home = Robolectric.buildActivity(Home_act.class, next).setup().get();
        for (int i = 0; i < 100 && (home.rvConversations.getAdapter() == null
                || home.rvConversations.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertFalse(home.isFinishing());
        assertEquals(1, home.rvConversations.getAdapter().getItemCount());
    }
}
