package com.raldavex.messenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

/** Job: a returning user's start goes from the splash to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void returningUserGoesFromTheSplashToTheMainScreen() throws Exception {
        Devices.installPhone(RuntimeEnvironment.getApplication());
        Devices.grantRequestedPermissions(RuntimeEnvironment.getApplication());
        Temp_glob.getInstance().SetBoolean(RuntimeEnvironment.getApplication(), Temp_glob.IS_FIRST_INSTALL_APP, true);

        Act_splash_screen splash = Robolectric.buildActivity(Act_splash_screen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Act_splash_screen.SPLASH_DELAY_MS + 100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Home_act.class.getName(), next.getComponent().getClassName());

        Home_act home = Robolectric.buildActivity(Home_act.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(home.isFinishing());
    }
}
