/*
 * Fetches values from the "firebase" RemoteConfig that the service locator supplies. Each
 * non-empty value is copied into a static field of Temp_glob, and a few are also stored through
 * PrefUtil. After that, an interstitial load may start through Inter_Quick_msg. A one-second
 * ticker runs alongside the fetch, and it shares the static seconds, running, adsrunnable and
 * adshandler fields. LoadConfigNoti starts the ticker before the fetch, and both completion
 * branches stop it; if neither does, it stops itself and logs a timeout event after 120 counted
 * ticks.
 */
package com.raldavex.messenger.quickad;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import apk.tool.patcher.Premium;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.raldavex.messenger.activitys.App_Main_Msg;
import com.raldavex.messenger.util.PrefUtil;

import java.util.Locale;

import calbetec.AnalyticsLogger;
import calbetec.FetchConfigCallable;
import calbetec.FetchConfigSettings;
import calbetec.RemoteConfig;
import calbetec.RemoteConfigProvider;
import calbetec.ServiceLocator;

public class FirebaseGetDataNoti
{
    /**
     * Replaced on every LoadConfigNoti call, and the completion listener reads this static field
     * rather than a captured local, so a listener reads whichever config was assigned last.
     */
    public static RemoteConfig mFirebaseRemoteConfig;
    /**
     * The Activity from the most recent LoadConfigNoti call; the listener uses it for PrefUtil
     * writes, the connectivity check and the interstitial load, so those act on the latest
     * Activity passed in.
     */
    public static Activity context;

    /**
     * Created with the no-argument Handler constructor, so it posts to the Looper of the thread
     * that first initializes this class; the ticker's runs happen on that thread.
     */
    public static final Handler adshandler = new Handler();
    /**
     * Counts ticker runs made while running is true; start_time resets it to 0, and the ticker
     * stops when it equals 120.
     */
    public static int seconds = 0;
    /**
     * Gates counting in the ticker; stoptime sets it false, so LoadConfigNoti must set it true
     * again before start_time or a second call would never count.
     */
    public static boolean running = true;
    /**
     * The ticker currently posted on adshandler; stoptime can only remove the instance held here.
     */
    public static Runnable adsrunnable;


    /**
     * Starts the timeout ticker, stores the Activity, builds fetch settings, then registers a
     * listener on fetchAndActivate that applies results asynchronously; the method returns before
     * any value is applied.
     */
    public static void LoadConfigNoti(final Activity context)
    {
        AnalyticsLogger.logEvent(App_Main_Msg.firebaseAnalytics,"LoadConfigNoti_load_start");

        // Must come before start_time, because a previous stoptime left running false and the new
        // ticker would otherwise never advance seconds.
        running = true;
        start_time(); // timeout Check
        FirebaseGetDataNoti.context = context;
        // Looks up the RemoteConfigProvider registered in ServiceLocator and asks it for the
        // config named "firebase"; the cast assumes the locator returns that provider type for
        // this class key.
        mFirebaseRemoteConfig = ((RemoteConfigProvider) ServiceLocator.getInstance().get(RemoteConfigProvider.class)).getConfig("firebase");
        // Sets a zero minimum fetch interval on a builder, then builds the settings object from
        // it; those settings go only to FetchConfigCallable below.
        FetchConfigSettings builder = new FetchConfigSettings();
        builder.setMinimumFetchInterval(0L);
        FetchConfigSettings settings = new FetchConfigSettings(builder);

        // Submits the callable on the config's own executor; the returned Task is neither kept nor
        // chained to the fetchAndActivate call that follows.
        Tasks.call(mFirebaseRemoteConfig.executor, new FetchConfigCallable(2, mFirebaseRemoteConfig, settings));

        // On completion, a successful task reads every key first and then applies the non-empty
        // ones; a failed task only stops the ticker and logs, leaving all Temp_glob fields as they
        // were.
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            boolean updated = task.getResult();
                            AnalyticsLogger.logEvent(App_Main_Msg.firebaseAnalytics,"Remote_data_success_noti");

                            // All keys are read up front as strings, and each is applied below
                            // only if it is non-empty.
                            String is_msg_screen_noti_inter_show = mFirebaseRemoteConfig.getString("is_msg_screen_noti_inter_show");
                            String msg_screen_noti_inter_id = mFirebaseRemoteConfig.getString("msg_screen_noti_inter_id");


                            String more_app_language_ad = mFirebaseRemoteConfig.getString("more_app_language_ad");
                            String more_app_url = mFirebaseRemoteConfig.getString("more_app_url");
                            String more_app_ac_name = mFirebaseRemoteConfig.getString("more_app_ac_name");
                            String show_more_app_native_banner = mFirebaseRemoteConfig.getString("show_more_app_native_banner");
                            String show_more_app_banner = mFirebaseRemoteConfig.getString("show_more_app_banner");
                            String show_more_app_native = mFirebaseRemoteConfig.getString("show_more_app_native");

                            String is_home_screen_inter_show = mFirebaseRemoteConfig.getString("is_home_screen_inter_show");
                            String is_drawer_more_show = mFirebaseRemoteConfig.getString("is_drawer_more_show");
                            String is_inside_more_show = mFirebaseRemoteConfig.getString("is_inside_more_show");

                            String isShowCallDetailAct = mFirebaseRemoteConfig.getString("isShowCallDetailAct");
                            String is_callerscreen_navigation_bar_show = mFirebaseRemoteConfig.getString("is_callerscreen_navigation_bar_show");


                            // Keys ending in _v2 feed Temp_glob fields without the suffix, e.g.
                            // is_show_ChatActivity_Ads_v2 goes to is_show_ChatActivity_Ads and
                            // lanugage_big_native_show_v2 goes to is_lang_big_native_show.
                            String isOverlayPermissionFlow = mFirebaseRemoteConfig.getString("isOverlayPermissionFlow");
                            String if_show_home_bottom_navigation = mFirebaseRemoteConfig.getString("if_show_home_bottom_navigation");
                            String google_banner_schedule_v2 = mFirebaseRemoteConfig.getString("google_banner_schedule_v2");
                            String google_banner_Conversation_v2 = mFirebaseRemoteConfig.getString("google_banner_Conversation_v2");
                            String google_banner_Contact_v2 = mFirebaseRemoteConfig.getString("google_banner_Contact_v2");
                            String HomeAct_Google_native_banner_v2 = mFirebaseRemoteConfig.getString("HomeAct_Google_native_banner_v2");
                            String SMALL_NATIVE_BANNER_ChatAct_v2 = mFirebaseRemoteConfig.getString("SMALL_NATIVE_BANNER_ChatAct_v2");
                            String google_native_banner_lan_v2 = mFirebaseRemoteConfig.getString("google_native_banner_lan_v2");
                            String google_big_native_lan_v2 = mFirebaseRemoteConfig.getString("google_big_native_lan_v2");
                            String is_lang_native_show_v2 = mFirebaseRemoteConfig.getString("is_lang_native_show_v2");
                            String lanugage_big_native_show_v2 = mFirebaseRemoteConfig.getString("lanugage_big_native_show_v2");
                            String google_big_native_exit = mFirebaseRemoteConfig.getString("google_big_native_exit");
                            String exit_native_show = mFirebaseRemoteConfig.getString("exit_native_show");
                            String is_show_HomeActivity_ads_v2 = mFirebaseRemoteConfig.getString("is_show_HomeActivity_ads_v2");
                            String show_ContAct_banner_ad = mFirebaseRemoteConfig.getString("show_ContAct_banner_ad");
                            String show_COnversation_banner_ad = mFirebaseRemoteConfig.getString("show_COnversation_banner_ad");
                            String show_schedule_banner_ad = mFirebaseRemoteConfig.getString("show_schedule_banner_ad");
                            String is_show_ChatActivity_Ads_v2 = mFirebaseRemoteConfig.getString("is_show_ChatActivity_Ads_v2");
                            String updatenow = mFirebaseRemoteConfig.getString("updatenow");
                            String max_ad_content_rating = mFirebaseRemoteConfig.getString("max_ad_content_rating");


                            // matches("") treats its argument as a regex that matches only empty
                            // input, so it is true only for "". An empty remote value therefore
                            // keeps the current field: an empty max_ad_content_rating leaves
                            // ad_content_rating at "PG".
                            if (!max_ad_content_rating.matches("")) {
                                Temp_glob.ad_content_rating = max_ad_content_rating;
                            }


                            if (!updatenow.matches("")) {
                                Temp_glob.update_now = updatenow;
                            }

                            if (!is_show_ChatActivity_Ads_v2.matches("")) {
                                Temp_glob.is_show_ChatActivity_Ads = is_show_ChatActivity_Ads_v2;
                            }

                            if (!show_COnversation_banner_ad.matches("")) {
                                Temp_glob.show_COnversation_banner_ad = show_COnversation_banner_ad;
                            }
                            if (!show_schedule_banner_ad.matches("")) {
                                Temp_glob.show_schedule_banner_ad = show_schedule_banner_ad;
                            }
                            if (!show_ContAct_banner_ad.matches("")) {
                                Temp_glob.show_ContAct_banner_ad = show_ContAct_banner_ad;
                            }

                            if (!is_show_HomeActivity_ads_v2.matches("")) {
                                Temp_glob.is_show_HomeActivity_ads = is_show_HomeActivity_ads_v2;
                            }
                            if (!is_lang_native_show_v2.matches("")) {
                                Temp_glob.is_lang_ad_show = is_lang_native_show_v2;
                            }
                            if (!google_big_native_exit.matches("")) {
                                Temp_glob.SMS_BIG_NATIVE_Exit = google_big_native_exit;
                            }
                            if (!exit_native_show.matches("")) {
                                Temp_glob.exitNativeAdShow = exit_native_show;
                            }
                            if (!lanugage_big_native_show_v2.matches("")) {
                                Temp_glob.is_lang_big_native_show = lanugage_big_native_show_v2;
                            }
                            if (!google_big_native_lan_v2.matches("")) {
                                Temp_glob.SMS_BIG_NATIVE_lan = google_big_native_lan_v2;
                            }
                            if (!google_native_banner_lan_v2.matches("")) {
                                Temp_glob.SMS_SMALL_NATIVE_BANNER_lan = google_native_banner_lan_v2;
                            }

                            if (!google_banner_schedule_v2.matches("")) {
                                Temp_glob.SMS_BANNER_schedule_banner = google_banner_schedule_v2;
                            }
                            if (!google_banner_Conversation_v2.matches("")) {
                                Temp_glob.SMS_BANNER_COnversation_banner = google_banner_Conversation_v2;
                            }
                            if (!google_banner_Contact_v2.matches("")) {
                                Temp_glob.SMS_BANNER_Contact_banner = google_banner_Contact_v2;
                            }

                            if (!HomeAct_Google_native_banner_v2.matches("")) {
                                Temp_glob.HomeAct_Google_native_banner = HomeAct_Google_native_banner_v2;
                            }

                            if (!SMALL_NATIVE_BANNER_ChatAct_v2.matches("")) {
                                Temp_glob.SMALL_NATIVE_BANNER_ChatAct = SMALL_NATIVE_BANNER_ChatAct_v2;
                            }
                            if (!isOverlayPermissionFlow.matches("")) {
                                Temp_glob.isOverlayPermissionFlow = isOverlayPermissionFlow;
                            }
                            // Besides the static field, this value is written through PrefUtil.
                            // Static fields fall back to their defaults in a new process, so the
                            // stored copy is what carries the value beyond this run.
                            if (!if_show_home_bottom_navigation.matches("")) {
                                Temp_glob.if_show_home_bottom_navigation = if_show_home_bottom_navigation;
                                PrefUtil.setHomeNavigationShow(FirebaseGetDataNoti.context, if_show_home_bottom_navigation);
                            }

                            if (!show_more_app_native.matches("")) {
                                Temp_glob.show_more_app_native = show_more_app_native;
                            }
                            if (!is_drawer_more_show.matches("")) {
                                Temp_glob.drawer_more_show = is_drawer_more_show;
                            }
                            if (!is_inside_more_show.matches("")) {
                                Temp_glob.inside_more_show = is_inside_more_show;
                            }
                            if (!is_home_screen_inter_show.matches("")) {
                                Temp_glob.is_home_screen_inter_show = is_home_screen_inter_show;
                            }
                            if (!more_app_language_ad.matches("")) {
                                Temp_glob.more_app_language_ad = more_app_language_ad;
                            }
                            if (!show_more_app_native_banner.matches("")) {
                                Temp_glob.show_more_app_native_banner = show_more_app_native_banner;
                            }
                            if (!show_more_app_banner.matches("")) {
                                Temp_glob.show_more_app_banner = show_more_app_banner;
                            }

                            // Stored in both places, like the bottom-navigation flag, and the same
                            // holds for the caller-screen navigation flag, more_app_url and
                            // more_app_ac_name below.
                            if (!isShowCallDetailAct.matches("")) {
                                Temp_glob.isShowCallDetailAct = isShowCallDetailAct;
                                PrefUtil.setShowCallDetailScreen(FirebaseGetDataNoti.context, isShowCallDetailAct);
                            }

                            if (!is_callerscreen_navigation_bar_show.matches("")) {
                                Temp_glob.is_callerscreen_navigation_bar_show = is_callerscreen_navigation_bar_show;
                                PrefUtil.setCallNavigationShow(FirebaseGetDataNoti.context, is_callerscreen_navigation_bar_show);
                            }


                            if (!more_app_url.matches("")) {
                                Temp_glob.more_app_url = more_app_url;
                                PrefUtil.setMoreAppUrl(FirebaseGetDataNoti.context, more_app_url);
                            }
                            if (!more_app_ac_name.matches("")) {
                                Temp_glob.more_app_ac_name = more_app_ac_name;
                                PrefUtil.setMoreAccountName(FirebaseGetDataNoti.context, more_app_ac_name);
                            }


                            // These two fields decide the interstitial step below; if both keys
                            // are empty, the defaults "no" and "--" stay in force.
                            if (!is_msg_screen_noti_inter_show.matches("")) {
                                Temp_glob.is_msg_screen_noti_inter_show = is_msg_screen_noti_inter_show;
                            }
                            if (!msg_screen_noti_inter_id.matches("")) {
                                Temp_glob.msg_screen_noti_inter_id = msg_screen_noti_inter_id;
                            }

                            // Runs only after every field is applied. If the ticker already hit
                            // 120, this call just removes callbacks that are no longer posted and
                            // clears running again.
                            stoptime(); // timeout Check

                            // An interstitial is loaded only when there is a connection,
                            // Premium.Premium() returns false, and the flag equals "yes" exactly
                            // (case-sensitive). With the default "no", nothing loads unless the
                            // remote config supplied "yes"; the ID used is the remote one or the
                            // default "--".
                            if (Temp_glob.is_Connected(FirebaseGetDataNoti.context)) {
                                if (!Premium.Premium()) {
                                    if (Temp_glob.is_msg_screen_noti_inter_show.equals("yes")) {
                                        Inter_Quick_msg.GL_LoadIntre(FirebaseGetDataNoti.context, Temp_glob.msg_screen_noti_inter_id);
                                    }


                                }
                            }
                        } else {
                            // The ticker is stopped on failure too, so a failed fetch never
                            // reaches the 120-tick timeout event.
                            stoptime(); // timeout Check

                            AnalyticsLogger.logEvent(App_Main_Msg.firebaseAnalytics,"Remote_data_failed_noti");
                        }

                    }
                });
    }

    /**
     * Resets seconds and posts a runnable that reposts itself every 1000 ms. Each run either stops
     * at 120 or, when running is true, adds one first. Starting from 0, the 121st run sees 120,
     * about 120 seconds after start, logs the timeout and calls stoptime.
     */
    public static void start_time() {
        seconds = 0;
        adsrunnable = new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                String.format(Locale.getDefault(), "%02d", Integer.valueOf(FirebaseGetDataNoti.seconds % 60));
                // An equality test is enough because seconds starts at 0 and rises by exactly one
                // per counted run, so it cannot skip past 120.
                if (FirebaseGetDataNoti.seconds == 120) {
                    App_Main_Msg.firebaseAnalytics.logEvent(new Bundle(), "Remote_120_TIMEOUT_noti");
                    FirebaseGetDataNoti.stoptime();
                } else {
                    if (FirebaseGetDataNoti.running) {
                        FirebaseGetDataNoti.seconds++;
                    }
                    // The runnable reposts itself after the branch above, whether or not it
                    // counted; only the 120 case or stoptime ends the chain.
                    FirebaseGetDataNoti.adshandler.postDelayed(this, 1000L);
                }
            }
        };
        adshandler.post(adsrunnable);
    }

    /**
     * Returns early when no ticker was ever created (adsrunnable still null). Otherwise it clears
     * running and removes pending posts of the current runnable, so calling it twice does no harm.
     */
    public static void stoptime() {
        Handler handler = adshandler;
        if (handler == null || adsrunnable == null) {
            return;
        }
        running = false;
        handler.removeCallbacks(adsrunnable);
    }
}
