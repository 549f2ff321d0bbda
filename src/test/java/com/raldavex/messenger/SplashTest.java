package com.raldavex.messenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.raldavex.messenger.activitys.Act_Language;
import com.raldavex.messenger.activitys.Act_splash_screen;
import com.raldavex.messenger.activitys.App_Main_Msg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import apk.tool.patcher.Premium;
import com.google.android.gms.internal.play_billing.BillingServiceStandIn;

/** Job: the app's start, from the Application to the launcher and the screen it opens next. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void launcherRestoresNoPurchaseAndOpensTheLanguageScreenOnFirstStart() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App_Main_Msg);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(Act_splash_screen.class.getName(), launch.getComponent().getClassName());

        Act_splash_screen splash = Robolectric.buildActivity(Act_splash_screen.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Act_splash_screen.SPLASH_DELAY_MS + 100));

        assertFalse(Premium.Premium());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Act_Language.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // the language screen comes up, and the ad that the splash asked for fails to load there
        Act_Language language = Robolectric.buildActivity(Act_Language.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(language.isFinishing());
    }

    @Test
    public void launcherRecordsAnOwnedLifetimePurchase() {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        BillingServiceStandIn.recordPurchaseForTest("lifetimenoads", pkg);
        try {
            Robolectric.buildActivity(Act_splash_screen.class).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Act_splash_screen.SPLASH_DELAY_MS + 100));
            assertTrue(Premium.Premium());
        } finally {
            BillingServiceStandIn.clearForTest();
        }
    }
}
