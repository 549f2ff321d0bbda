package com.raldavex.messenger.quickad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.NoFill;
import com.google.android.gms.internal.play_billing.BillingServiceStandIn;
import com.raldavex.messenger.All_ui.msgtime.Act_schedule;
import com.raldavex.messenger.Devices;
import com.raldavex.messenger.R;
import com.raldavex.messenger.Start;
import com.raldavex.messenger.activitys.Act_Language;
import com.raldavex.messenger.activitys.Act_splash_screen;
import com.raldavex.messenger.home.Home_act;
import com.raldavex.messenger.util.PrefUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;

import apk.tool.patcher.Premium;
import calbetec.Analytics;

/** Jobs 46-50: remote config, the ads' "no ad" answers and the "more apps" rows they fall back to. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private static final String APPS = "[{\"app_name\":\"Notes Plus\",\"app_icon\":\"\",\"app_description\":\"Quick notes\","
            + "\"app_link\":\"https://play.google.com/store/apps/details?id=com.example.notes\"}]";

    private HttpServer moreApps;

    /** The "more apps" service, on this machine, answering the list of one app. */
    @Before
    public void startMoreAppsService() throws Exception {
        moreApps = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        moreApps.createContext("/moreapps/api/", exchange -> {
            byte[] body = APPS.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        moreApps.start();
        System.setProperty(FirebaseGetData.MORE_APPS_URL_PROPERTY,
                "http://localhost:" + moreApps.getAddress().getPort() + "/moreapps/api/");
    }

    @After
    public void forget() {
        System.clearProperty(FirebaseGetData.MORE_APPS_URL_PROPERTY);
        moreApps.stop(0);
        FirebaseGetData.moreapp_list = new ArrayList<>();
        Temp_glob.isloaded = false;
        Temp_glob.ads_progress = false;
        Temp_glob.unifiedNativeAds = null;
        Inter_Quick_msg.mInterstitialAd = null;
        Start.forget();
    }

    private static int events(String name) {
        return Collections.frequency(Analytics.getInstance().getLoggedEvents(), name);
    }

    @Test
    public void firstStartKeepsTheDefaultsAndTheLanguageAdFallsBackToAMoreAppsRowThatOpensItsLink() throws Exception {
        int interstitialFails = events("Inter_Quick_FailedToLoad");
        int nativeFails = events("LangAct_onAdFailedToLoad");
        Act_splash_screen splash = Robolectric.buildActivity(Act_splash_screen.class).setup().get();
        for (int i = 0; i < 50 && FirebaseGetData.moreapp_list.isEmpty(); i++) {
            Thread.sleep(20);
            Start.idle(20);
        }
        assertEquals(1, FirebaseGetData.moreapp_list.size());

        // remote config gives the code's defaults: no update asked for, language ads on
        assertEquals("no", Temp_glob.update_now);
        assertEquals("yes", Temp_glob.is_lang_ad_show);
        Start.idle(Act_splash_screen.SPLASH_DELAY_MS);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        Act_Language language = Start.open(splash, Act_Language.class);

        // the splash's native ad and interstitial hear "no ad"; the big frame shows the more-apps row
        Start.idle(1500);
        assertEquals(nativeFails + 1, events("LangAct_onAdFailedToLoad"));
        assertEquals(interstitialFails + 1, events("Inter_Quick_FailedToLoad"));
        assertFalse(Temp_glob.ads_progress);
        FrameLayout frame = language.findViewById(R.id.fl_big_native);
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertEquals(View.GONE, language.findViewById(R.id.shimmer_big_native).getVisibility());
        View row = frame.getChildAt(0);
        assertEquals("Notes Plus", ((TextView) row.findViewById(R.id.adNameClone)).getText().toString());

        row.performClick();
        Intent store = shadowOf(language).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.notes", store.getDataString());
        assertTrue(!language.isFinishing());
    }

    @Test
    public void returningUsersInterstitialHearsNoAdAndTheScheduleBannerFallsBackToAMoreAppsRow() throws Exception {
        Devices.installPhone(RuntimeEnvironment.getApplication());
        int interstitialFails = events("Inter_Quick_FailedToLoad");
        Home_act home = Start.home();
        Start.idle(NoFill.LATENCY_MS + 100);
        assertEquals(interstitialFails + 1, events("Inter_Quick_FailedToLoad"));
        assertNull(Inter_Quick_msg.mInterstitialAd);
        assertEquals(1, FirebaseGetData.moreapp_list.size());

        home.findViewById(R.id.nav_scheduled).performClick();
        Start.settle();
        Act_schedule schedule = Start.open(home, Act_schedule.class);
        FrameLayout slot = schedule.findViewById(R.id.fl_ad);
        assertEquals(View.VISIBLE, slot.getVisibility());
        View row = slot.getChildAt(0);
        assertEquals("Notes Plus", ((TextView) row.findViewById(R.id.app_title)).getText().toString());
        row.performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.notes",
                shadowOf(schedule).getNextStartedActivity().getDataString());
    }

    @Test
    public void withPremiumTheSplashAndLanguageScreenAskForNoAd() throws Exception {
        BillingServiceStandIn.recordPurchaseForTest("lifetimenoads", RuntimeEnvironment.getApplication().getPackageName());
        try {
            // the first start's restore records the purchase; from the next start on no ad is asked for
            Robolectric.buildActivity(Act_splash_screen.class).setup();
            Start.idle(NoFill.LATENCY_MS + 100);
            assertTrue(Premium.Premium());
            int nativeFails = events("LangAct_onAdFailedToLoad");
            int interstitialLoads = events("Inter_Quick_load");
            Act_splash_screen splash = Robolectric.buildActivity(Act_splash_screen.class).setup().get();
            Start.idle(Act_splash_screen.SPLASH_DELAY_MS + 100);
            Act_Language language = Start.open(splash, Act_Language.class);
            Start.idle(NoFill.LATENCY_MS + 100);
            assertEquals(nativeFails, events("LangAct_onAdFailedToLoad"));
            assertEquals(interstitialLoads, events("Inter_Quick_load"));
            assertEquals(View.GONE, language.findViewById(R.id.fl_big_native).getVisibility());
            assertEquals(View.GONE, language.findViewById(R.id.shimmer_big_native).getVisibility());
        } finally {
            BillingServiceStandIn.clearForTest();
            PrefUtil.setPurchased(false, RuntimeEnvironment.getApplication());
        }
    }
}
