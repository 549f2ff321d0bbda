package com.raldavex.messenger.quickad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.NoFill;
import com.google.android.gms.internal.play_billing.BillingServiceStandIn;
import com.raldavex.messenger.All_ui.msgcompose.Act__compose;
import com.raldavex.messenger.All_ui.msgmore.Act_Info_conv;
import com.raldavex.messenger.All_ui.msgtime.Act_schedule;
import com.raldavex.messenger.Devices;
import com.raldavex.messenger.R;
import com.raldavex.messenger.Start;
import com.raldavex.messenger.activitys.Act_Language;
import com.raldavex.messenger.activitys.Act_contact;
import com.raldavex.messenger.activitys.Act_splash_screen;
import com.raldavex.messenger.home.Home_act;
import com.raldavex.messenger.util.PrefUtil;
import com.sun.net.httpserver.HttpServer;
import com.syledor.callerid.extensions.ContextKt;
import com.syledor.callerid.helpers.SharedPreferencesHelper;
import com.syledor.callerid.ui.activity.CallerIdActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;

import apk.tool.patcher.Premium;
import calbetec.Analytics;
import calbetec.CallerAds;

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
        Temp_glob.ad_counter = -1;
        ChatAdsManager.chatNativeAd = null;
        ChatAdsManager.isAdLoaded_ChatAds = false;
        CallerAds.isLoading = false;
        CallerAds.isRequestInFlight = false;
        CallerAds.isNativeFailed = false;
        CallerAds.isBannerFailed = false;
        CallerAds.nativeAd = null;
        RuntimeEnvironment.getApplication().getSharedPreferences(SharedPreferencesHelper.PREFS_NAME, Context.MODE_PRIVATE)
                .edit().clear().commit();
        Start.forget();
    }

    /** The main screen of a phone that holds one conversation. */
    private static Home_act phoneWithOneConversation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Devices.installPhone(app);
        ContentValues sms = new ContentValues();
        sms.put("address", "+15550001234");
        sms.put("body", "See you at six");
        sms.put("date", 1_700_000_000_000L);
        sms.put("type", 1);
        sms.put("read", 1);
        app.getContentResolver().insert(Uri.parse("content://sms/inbox"), sms);
        return Start.home();
    }

    /** The phone holds one conversation; the user starts the app and taps its row on the main screen. */
    private static Act__compose openConversation() throws Exception {
        Home_act home = phoneWithOneConversation();
        RecyclerView list = home.rvConversations;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Start.settle();
        Act__compose compose = Start.open(home, Act__compose.class);
        Start.settle();
        return compose;
    }

    /** The main screen's new-chat button opens the composer, which asks the contact picker for a recipient. */
    private static Act_contact newChatPicker(Home_act home) throws Exception {
        home.fabCompose.performClick();
        Start.settle();
        Act__compose compose = Start.open(home, Act__compose.class);
        Start.settle();
        ShadowActivity.IntentForResult asked = shadowOf(compose).getNextStartedActivityForResult();
        assertEquals(Act_contact.class.getName(), asked.intent.getComponent().getClassName());
        Act_contact contacts = Robolectric.buildActivity(Act_contact.class, asked.intent).setup().get();
        for (int i = 0; i < 10 && contacts.contactsAdapter.getData().isEmpty(); i++) {
            Start.settle(); // the rows are built off the main thread
        }
        Start.settle();
        return contacts;
    }

    private static void phoneState(Application app, String state, String number) {
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
        Start.idle(10);
    }

    /** A call rings and is missed; the caller-ID screen the app opens then is brought up. */
    private static CallerIdActivity missedCall(Application app) {
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens started before the call are not looked at here
        }
        phoneState(app, TelephonyManager.EXTRA_STATE_RINGING, "+15550009999");
        phoneState(app, TelephonyManager.EXTRA_STATE_IDLE, null);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(CallerIdActivity.class.getName(), opened.getComponent().getClassName());
        CallerIdActivity screen = Robolectric.buildActivity(CallerIdActivity.class, opened).setup().get();
        Start.idle(100);
        return screen;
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

        int scheduleFails = events("Act_schedule_AdFailed");
        home.findViewById(R.id.nav_scheduled).performClick();
        Start.settle();
        Act_schedule schedule = Start.open(home, Act_schedule.class);
        FrameLayout slot = schedule.findViewById(R.id.fl_ad);
        assertEquals(Temp_glob.SMS_BANNER_schedule_banner, ((AdView) slot.getChildAt(1)).getAdUnitId());
        Start.idle(NoFill.LATENCY_MS + 100);
        assertEquals(scheduleFails + 1, events("Act_schedule_AdFailed"));
        assertEquals(View.VISIBLE, slot.getVisibility());
        View row = slot.getChildAt(0);
        assertEquals("Notes Plus", ((TextView) row.findViewById(R.id.app_title)).getText().toString());
        row.performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.notes",
                shadowOf(schedule).getNextStartedActivity().getDataString());
    }

    @Test
    public void conversationInfoBannerHearsNoAdAndFallsBackToAMoreAppsRow() throws Exception {
        int fails = events("Act_Info_conv_AdFailed");
        Act__compose compose = openConversation();
        compose.tvTitle.performClick();
        Act_Info_conv info = Start.open(compose, Act_Info_conv.class);
        FrameLayout slot = info.findViewById(R.id.fl_ad);
        assertEquals(Temp_glob.SMS_BANNER_COnversation_banner, ((AdView) slot.getChildAt(1)).getAdUnitId());
        Start.idle(NoFill.LATENCY_MS + 100);
        assertEquals(fails + 1, events("Act_Info_conv_AdFailed"));
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertEquals("Notes Plus", ((TextView) slot.getChildAt(0).findViewById(R.id.app_title)).getText().toString());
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

    @Test
    public void composeNativeBannerHearsNoAdAndFallsBackToAMoreAppsRowThatOpensItsLink() throws Exception {
        int fails = events("ChatAds_NativeBanner_onAdFailed");
        Act__compose compose = openConversation();
        assertEquals(View.VISIBLE, compose.findViewById(R.id.ll_ads).getVisibility());
        Start.idle(NoFill.LATENCY_MS + 100);
        assertEquals(fails + 1, events("ChatAds_NativeBanner_onAdFailed"));
        FrameLayout banner = compose.findViewById(R.id.fl_ad_banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(View.GONE, compose.findViewById(R.id.shimmer_ads).getVisibility());
        TextView name = banner.getChildAt(0).findViewById(R.id.adNameClone);
        assertEquals("Notes Plus", name.getText().toString());
        name.performClick();
        Intent store = shadowOf(compose).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.notes", store.getDataString());

        // on a phone where no app opens the link, the tap leaves the conversation open
        shadowOf(compose.getApplication()).checkActivities(true);
        name.performClick();
        assertFalse(compose.isFinishing());
    }

    @Test
    public void withPremiumTheComposerAndTheContactPickerAskForNoAd() throws Exception {
        BillingServiceStandIn.recordPurchaseForTest("lifetimenoads", RuntimeEnvironment.getApplication().getPackageName());
        try {
            int setViews = events("ChatAds_setAdView");
            int loads = events("ChatAds_loadChatNativeBanner");
            Act__compose compose = openConversation();
            assertTrue(Premium.Premium());
            Start.idle(NoFill.LATENCY_MS + 100);
            assertEquals(setViews, events("ChatAds_setAdView"));
            assertEquals(loads, events("ChatAds_loadChatNativeBanner"));
            assertEquals(View.GONE, compose.findViewById(R.id.ll_ads).getVisibility());
            assertEquals(View.GONE, compose.findViewById(R.id.fl_ad_banner).getVisibility());

            // the new-chat contact picker keeps its banner place hidden and asks for no banner
            int contactLoads = events("Act_contact_onAdFailed");
            Act_contact contacts = newChatPicker(Start.home());
            Start.idle(5000 + NoFill.LATENCY_MS + 100);
            assertEquals(View.GONE, contacts.getFrAdLayout().getVisibility());
            assertEquals(0, contacts.getLlBannerAds().getChildCount());
            assertEquals(contactLoads, events("Act_contact_onAdFailed"));

            // the scheduled messages and the conversation info ask for no banner and show no row
            int scheduleFails = events("Act_schedule_AdFailed");
            int infoFails = events("Act_Info_conv_AdFailed");
            Home_act home = Start.home();
            home.findViewById(R.id.nav_scheduled).performClick();
            Start.settle();
            Act_schedule schedule = Start.open(home, Act_schedule.class);
            compose.tvTitle.performClick();
            Act_Info_conv info = Start.open(compose, Act_Info_conv.class);
            Start.idle(NoFill.LATENCY_MS + 100);
            for (Activity screen : new Activity[] {schedule, info}) {
                FrameLayout slot = screen.findViewById(R.id.fl_ad);
                assertEquals(View.GONE, slot.getVisibility());
                assertEquals(1, slot.getChildCount()); // the shimmer alone: no banner, no row
            }
            assertEquals(scheduleFails, events("Act_schedule_AdFailed"));
            assertEquals(infoFails, events("Act_Info_conv_AdFailed"));
        } finally {
            BillingServiceStandIn.clearForTest();
            PrefUtil.setPurchased(false, RuntimeEnvironment.getApplication());
        }
    }

    @Test
    public void callerScreenAdHearsNoAdAndItsPlaceIsHidden() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Devices.installPhone(app);
        Start.home();
        // the ad unit the caller-ID part is given for its big native ad (type 1, first of the order)
        ContextKt.getPrefsHelper(app).setNativeBigIDsList("[\"ca-app-pub-0000000000000000/0000000009\"]");
        CallerIdActivity screen = missedCall(app);
        View place = screen.getBinding().mainLayout.getIncludedAdContainerLt();
        // while the stand-in is asked, the place shows its placeholder
        assertTrue(CallerAds.isRequestInFlight);
        assertEquals(View.VISIBLE, place.getVisibility());
        Start.idle(NoFill.LATENCY_MS + 100);
        assertTrue(CallerAds.isNativeFailed);
        assertEquals(View.GONE, place.getVisibility());
        assertEquals(2, ContextKt.getCurrentAdsType(app));
    }

    @Test
    public void callerScreenWithoutAdUnitsHidesItsPlaceAtOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Devices.installPhone(app);
        Start.home();
        CallerIdActivity screen = missedCall(app);
        assertFalse(CallerAds.isRequestInFlight);
        assertEquals(View.GONE, screen.getBinding().mainLayout.getIncludedAdContainerLt().getVisibility());
    }

    @Test
    public void contactPickerBannerHearsNoAdAndFallsBackToAMoreAppsRowThatOpensItsLink() throws Exception {
        int fails = events("Act_contact_onAdFailed");
        Act_contact contacts = newChatPicker(phoneWithOneConversation());
        assertEquals(View.VISIBLE, contacts.getFrAdLayout().getVisibility());
        // the banner is asked for 5 s after the list shows; the stand-in answers "no ad"
        Start.idle(5000 + NoFill.LATENCY_MS + 100);
        assertEquals(fails + 1, events("Act_contact_onAdFailed"));
        View row = contacts.getLlBannerAds().getChildAt(0);
        assertEquals("Notes Plus", ((TextView) row.findViewById(R.id.app_title)).getText().toString());
        row.performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.notes",
                shadowOf(contacts).getNextStartedActivity().getDataString());

        // on a phone where no app opens the link, the tap leaves the picker open
        shadowOf(contacts.getApplication()).checkActivities(true);
        row.performClick();
        assertFalse(contacts.isFinishing());
    }

    @Test
    public void theUpdateDialogShowsWhenTheRemoteSettingsAskForIt() throws Exception {
        String before = Temp_glob.update_now;
        Temp_glob.update_now = "yes"; // as the remote "updatenow" value gives it
        try {
            Act_splash_screen splash = Robolectric.buildActivity(Act_splash_screen.class).setup().get();
            Start.idle(Act_splash_screen.SPLASH_DELAY_MS + 100);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            assertNull(shadowOf(splash).getNextStartedActivity());
        } finally {
            Temp_glob.update_now = before;
        }
    }
}
