package com.raldavex.messenger.quickad;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.raldavex.messenger.R;
import com.raldavex.messenger.activitys.Act_splash_screen;
import com.raldavex.messenger.activitys.App_Main_Msg;
import com.raldavex.messenger.quickad.moregetdata.Moreapp_data;
import com.raldavex.messenger.util.PrefUtil;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import calbetec.AnalyticsLogger;
import calbetec.FetchConfigSettings;
import calbetec.RemoteConfig;
import calbetec.RemoteConfigProvider;
import calbetec.ServiceLocator;

/**
 * The splash's remote data: the remote config values (copied into Temp_glob where the config has
 * one, so "" keeps the built-in value), the "more apps" list and the update dialog.
 */
public class FirebaseGetData {
    /** System property naming the "more apps" service to ask; without it this machine is asked. */
    public static final String MORE_APPS_URL_PROPERTY = "messenger.moreapps.url";
    private static final String LOCAL_MORE_APPS_URL = "http://127.0.0.1:8080/moreapps/api/";

    public static List<Moreapp_data> moreapp_list = new ArrayList<>();
    public static RemoteConfig mFirebaseRemoteConfig;

    private static final ExecutorService network = Executors.newSingleThreadExecutor();
    private static final Handler main = new Handler(Looper.getMainLooper());

    /** Fetches the remote config and applies it, then loads the "more apps" list. */
    public static void LoadConfig(final Activity activity) {
        AnalyticsLogger.logEvent(App_Main_Msg.firebaseAnalytics, "LoadConfig_load_start");
        mFirebaseRemoteConfig = ((RemoteConfigProvider) ServiceLocator.getInstance().get(RemoteConfigProvider.class)).getConfig("firebase");
        FetchConfigSettings builder = new FetchConfigSettings();
        builder.setMinimumFetchInterval(0L);
        mFirebaseRemoteConfig.setConfigSettings(new FetchConfigSettings(builder));
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                AnalyticsLogger.logEvent(App_Main_Msg.firebaseAnalytics, "Remote_data_success");
                applyRemoteValues(activity, mFirebaseRemoteConfig);
            } else {
                AnalyticsLogger.logEvent(App_Main_Msg.firebaseAnalytics, "Remote_data_failed");
            }
            loadMoreApps(activity, null);
        });
    }

    private static String value(RemoteConfig config, String key, String current) {
        String remote = config.getString(key);
        return remote.matches("") ? current : remote;
    }

    private static void applyRemoteValues(Context context, RemoteConfig config) {
        Temp_glob.update_now = value(config, "updatenow", Temp_glob.update_now);
        Temp_glob.store_link = value(config, "store_link", Temp_glob.store_link);
        Temp_glob.ad_content_rating = value(config, "max_ad_content_rating", Temp_glob.ad_content_rating);
        Temp_glob.first_google_inter = value(config, "first_google_inter", Temp_glob.first_google_inter);
        Temp_glob.is_lang_ad_show = value(config, "is_lang_native_show_v2", Temp_glob.is_lang_ad_show);
        Temp_glob.is_lang_big_native_show = value(config, "lanugage_big_native_show_v2", Temp_glob.is_lang_big_native_show);
        Temp_glob.SMS_BIG_NATIVE_lan = value(config, "google_big_native_lan_v2", Temp_glob.SMS_BIG_NATIVE_lan);
        Temp_glob.SMS_SMALL_NATIVE_BANNER_lan = value(config, "google_native_banner_lan_v2", Temp_glob.SMS_SMALL_NATIVE_BANNER_lan);
        Temp_glob.only_show_more_languaged = value(config, "only_show_more_languaged", Temp_glob.only_show_more_languaged);
        Temp_glob.more_app_language_ad = value(config, "more_app_language_ad", Temp_glob.more_app_language_ad);
        Temp_glob.is_show_HomeActivity_ads = value(config, "is_show_HomeActivity_ads_v2", Temp_glob.is_show_HomeActivity_ads);
        Temp_glob.HomeAct_Google_native_banner = value(config, "HomeAct_Google_native_banner_v2", Temp_glob.HomeAct_Google_native_banner);
        Temp_glob.is_show_ChatActivity_Ads = value(config, "is_show_ChatActivity_Ads_v2", Temp_glob.is_show_ChatActivity_Ads);
        Temp_glob.SMALL_NATIVE_BANNER_ChatAct = value(config, "SMALL_NATIVE_BANNER_ChatAct_v2", Temp_glob.SMALL_NATIVE_BANNER_ChatAct);
        Temp_glob.show_ContAct_banner_ad = value(config, "show_ContAct_banner_ad", Temp_glob.show_ContAct_banner_ad);
        Temp_glob.show_COnversation_banner_ad = value(config, "show_COnversation_banner_ad", Temp_glob.show_COnversation_banner_ad);
        Temp_glob.show_schedule_banner_ad = value(config, "show_schedule_banner_ad", Temp_glob.show_schedule_banner_ad);
        Temp_glob.SMS_BANNER_Contact_banner = value(config, "google_banner_Contact_v2", Temp_glob.SMS_BANNER_Contact_banner);
        Temp_glob.SMS_BANNER_COnversation_banner = value(config, "google_banner_Conversation_v2", Temp_glob.SMS_BANNER_COnversation_banner);
        Temp_glob.SMS_BANNER_schedule_banner = value(config, "google_banner_schedule_v2", Temp_glob.SMS_BANNER_schedule_banner);
        Temp_glob.SMS_BIG_NATIVE_Exit = value(config, "google_big_native_exit", Temp_glob.SMS_BIG_NATIVE_Exit);
        Temp_glob.exitNativeAdShow = value(config, "exit_native_show", Temp_glob.exitNativeAdShow);
        Temp_glob.is_home_screen_inter_show = value(config, "is_home_screen_inter_show", Temp_glob.is_home_screen_inter_show);
        Temp_glob.drawer_more_show = value(config, "is_drawer_more_show", Temp_glob.drawer_more_show);
        Temp_glob.inside_more_show = value(config, "is_inside_more_show", Temp_glob.inside_more_show);
        Temp_glob.show_more_app_native = value(config, "show_more_app_native", Temp_glob.show_more_app_native);
        Temp_glob.show_more_app_banner = value(config, "show_more_app_banner", Temp_glob.show_more_app_banner);
        Temp_glob.show_more_app_native_banner = value(config, "show_more_app_native_banner", Temp_glob.show_more_app_native_banner);
        Temp_glob.isOverlayPermissionFlow = value(config, "isOverlayPermissionFlow", Temp_glob.isOverlayPermissionFlow);
        Temp_glob.if_show_home_bottom_navigation = value(config, "if_show_home_bottom_navigation", Temp_glob.if_show_home_bottom_navigation);
        PrefUtil.setHomeNavigationShow(context, Temp_glob.if_show_home_bottom_navigation);
        Temp_glob.isShowCallDetailAct = value(config, "isShowCallDetailAct", Temp_glob.isShowCallDetailAct);
        PrefUtil.setShowCallDetailScreen(context, Temp_glob.isShowCallDetailAct);
        Temp_glob.is_callerscreen_navigation_bar_show = value(config, "is_callerscreen_navigation_bar_show", Temp_glob.is_callerscreen_navigation_bar_show);
        PrefUtil.setCallNavigationShow(context, Temp_glob.is_callerscreen_navigation_bar_show);
        Temp_glob.more_app_url = value(config, "more_app_url", Temp_glob.more_app_url);
        PrefUtil.setMoreAppUrl(context, Temp_glob.more_app_url);
        Temp_glob.more_app_ac_name = value(config, "more_app_ac_name", Temp_glob.more_app_ac_name);
        PrefUtil.setMoreAccountName(context, Temp_glob.more_app_ac_name);
    }

    /**
     * The "more apps" service asked: the system property when set, else this machine. The
     * configured Temp_glob.more_app_url names a fixed outside address and is never asked from
     * this build.
     */
    public static String moreAppsUrl() {
        String url = System.getProperty(MORE_APPS_URL_PROPERTY);
        return url == null || url.isEmpty() ? LOCAL_MORE_APPS_URL : url;
    }

    /**
     * Loads the "more apps" list of the account Temp_glob.more_app_ac_name into moreapp_list; the
     * listener (may be null) hears the outcome on the main thread. A failure leaves the list as it
     * was.
     */
    public static void loadMoreApps(final Context context, final MoreAppLoadListener listener) {
        final String account = Temp_glob.more_app_ac_name;
        network.execute(() -> {
            List<Moreapp_data> apps = null;
            try {
                apps = fetchMoreApps(moreAppsUrl(), account);
            } catch (IOException | JSONException e) {
                Log.w("FirebaseGetData", "More apps not loaded: " + e.getMessage());
            }
            final List<Moreapp_data> loaded = apps;
            main.post(() -> {
                if (loaded != null) {
                    moreapp_list = loaded;
                    if (listener != null) {
                        listener.onDataLoaded(loaded);
                    }
                } else if (listener != null) {
                    listener.onDataFailed();
                }
            });
        });
    }

    private static List<Moreapp_data> fetchMoreApps(String baseUrl, String account) throws IOException, JSONException {
        URL url = new URL(baseUrl + "?account=" + URLEncoder.encode(account, "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    body.write(buffer, 0, read);
                }
            }
            JSONArray array = new JSONArray(body.toString("UTF-8"));
            List<Moreapp_data> apps = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                apps.add(Moreapp_data.fromJson(array.getJSONObject(i)));
            }
            return apps;
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Asks, on the splash screen, to update the app from its store page; "Later" goes on to the
     * next screen.
     */
    public static void AppUpdate_Dialog() {
        final Act_splash_screen splash = Act_splash_screen.instance;
        if (splash == null || splash.isFinishing()) {
            return;
        }
        AnalyticsLogger.logEvent(App_Main_Msg.firebaseAnalytics, "AppUpdate_Dialog_show");
        new AlertDialog.Builder(splash)
                .setTitle(R.string.update_title)
                .setMessage(R.string.update_message)
                .setCancelable(false)
                .setPositiveButton(R.string.update_now, (dialog, which) -> {
                    String link = Temp_glob.store_link.isEmpty()
                            ? "market://details?id=" + splash.getPackageName() : Temp_glob.store_link;
                    try {
                        splash.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                    } catch (ActivityNotFoundException e) {
                        Log.w("FirebaseGetData", "No app opens " + link, e);
                    }
                    splash.finish();
                })
                .setNegativeButton(R.string.update_later, (dialog, which) -> splash.navigateNext())
                .show();
    }
}
