package com.raldavex.messenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raldavex.messenger.activitys.Act_splash_screen;
import com.raldavex.messenger.home.Home_act;
import com.raldavex.messenger.quickad.Temp_glob;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The app's start as tests take it: the launcher's splash, then each screen that a screen opens. */
public final class Start {
    private Start() {
    }

    /**
     * A returning user (onboarding done) who has made the app the default SMS app and granted its permissions:
     * the splash opens the main screen, whose first sync of the phone's messages is waited for (put the phone's
     * rows in first, through {@link Devices#installPhone}). Call
     * {@link #forget()} in a finally block: the app's preferences outlive a test.
     */
    public static Home_act home() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Devices.grantRequestedPermissions(app);
        org.robolectric.shadows.ShadowTelephony.ShadowSms.setDefaultSmsPackage(app.getPackageName());
        Temp_glob.getInstance().SetBoolean(app, Temp_glob.IS_FIRST_INSTALL_APP, true);
        Act_splash_screen splash = Robolectric.buildActivity(Act_splash_screen.class).setup().get();
        idle(Act_splash_screen.SPLASH_DELAY_MS + 100);
        Home_act home = open(splash, Home_act.class);
        for (int i = 0; i < 100 && (home.rvConversations.getAdapter() == null
                || home.rvConversations.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(50);
            idle(50);
        }
        return home;
    }

    /** Undoes what {@link #home()} stored. */
    public static void forget() {
        Temp_glob.getInstance().SetBoolean(RuntimeEnvironment.getApplication(), Temp_glob.IS_FIRST_INSTALL_APP, false);
    }

    /** The screen that {@code from} started last, checked to be {@code type} and brought up with its intent. */
    public static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Lets the main looper run for that long. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets background work (Rx schedulers, executors) finish and posts reach the main looper. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            idle(30);
        }
    }

    /** Gives a list a phone-sized frame (1080 x 1920) and lays it out, so that its rows are bound. */
    public static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }
}
