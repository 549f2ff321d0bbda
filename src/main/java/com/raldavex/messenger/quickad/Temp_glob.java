/*
 * Holds app-wide settings as static fields with built-in defaults, which FirebaseGetDataNoti
 * overwrites with non-empty remote values. Flags are strings such as "yes" and "no", not booleans.
 * It also provides a lazily created instance that wraps the default SharedPreferences for boolean
 * and string reads and writes, plus a network check. getInstance returns null until init has run.
 */
package com.raldavex.messenger.quickad;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Silences lint's static-field-leak warning, which arises because the static temp_glob instance
 * keeps a Context in its activity field.
 */
@SuppressLint("StaticFieldLeak")
public class Temp_glob {

    public static String IS_FIRST_INSTALL_APP = "IS_FIRST_INSTALL_MESSSAGE";

    /**
     * The shown caller compares flags like this with equals("yes"), so any other text, including
     * "Yes", counts as off.
     */
    public static String is_show_HomeActivity_ads = "yes";



    public static String show_ContAct_banner_ad = "yes";
    public static String show_COnversation_banner_ad = "yes";
    public static String show_schedule_banner_ad = "yes";
    public static String is_show_ChatActivity_Ads = "yes";


    /**
     * Replaced by the remote max_ad_content_rating value when that is non-empty.
     */
    public static String ad_content_rating = "PG";

    public static String first_google_inter = "ca-app-pub-0000000000000000/0000000009";
    public static String inter_id_2nd = "--";

    public static String is_2ndtime_inter_show = "no";
    public static String msg_screen_noti_inter_id = "--";
    public static String is_msg_screen_noti_inter_show = "no";






    public static String HomeAct_Google_native_banner = "ca-app-pub-0000000000000000/0000000004";
    public static String is_lang_ad_show = "yes";
    public static String SMS_BIG_NATIVE_lan = "ca-app-pub-0000000000000000/0000000008";
    public static String is_lang_big_native_show = "yes";
    public static String exitNativeAdShow = "yes";


    public static String is_home_screen_inter_show = "yes";
    public static String drawer_more_show = "no";
    public static String inside_more_show = "no";
    public static String show_more_app_native  = "yes";
    public static String show_more_app_banner = "yes";
    public static String show_more_app_native_banner = "yes";


    public static String only_show_more_languaged = "no";
    public static String only_show_more_app_banner = "no";
    public static String only_show_more_app_native_banner = "no";
    public static String only_show_more_app_native = "no";

    public static String if_show_home_bottom_navigation = "yes";


    /**
     * The three banner IDs share one default, but each is replaced by its own remote key
     * (schedule, Conversation, Contact).
     */
    public static String SMS_BANNER_schedule_banner = "ca-app-pub-0000000000000000/0000000006";
    public static String SMS_BANNER_COnversation_banner = "ca-app-pub-0000000000000000/0000000006";
    public static String SMS_BANNER_Contact_banner= "ca-app-pub-0000000000000000/0000000006";



    public static NativeAd unifiedNativeAds;
    public static boolean ads_progress = false;


    public static boolean fromlag = false;
    public static boolean isloaded = false;

    public static int ad_counter = -1;

    public static String Call_Detail_BannerAd_1 = "ca-app-pub-0000000000000000/0000000001";

    public static String Call_Detail_BannerAd_2 = "ca-app-pub-0000000000000000/0000000002";
    public static String Call_Detail_BannerAd_3 = "ca-app-pub-0000000000000000/0000000003";

    public static String more_app_ac_name = "sample_account";
    public static String more_app_url = "http://203.0.113.10/moreapps/api/";
    public static String more_app_language_ad =  "yes";

    public static boolean isAppOpen = true;


    public static String isOverlayPermissionFlow = "yes";
    public static String isShowCallDetailAct = "yes";
    public static String is_callerscreen_navigation_bar_show = "yes";




    public static String update_now = "no";
    public static String store_link = "";

    public static String SMS_BIG_NATIVE_Exit = "ca-app-pub-0000000000000000/0000000007";

    public static String SMS_SMALL_NATIVE_BANNER_lan = "ca-app-pub-0000000000000000/0000000008";
    public  static String SMALL_NATIVE_BANNER_ChatAct = "ca-app-pub-0000000000000000/0000000005";



    public static boolean isCallerScreenOpen = false;
    public static boolean ifNotificationOpen = false;



    /**
     * Assigned only by init; until then getInstance returns null.
     */
    public static Temp_glob temp_glob;
    public SharedPreferences mSharedPreferences;

    // declare a global variable of type "Context"
    Context activity;

    /**
     * Reads the default SharedPreferences eagerly, so the getters below normally skip their null
     * fallback.
     */
    public Temp_glob(Context activity) {
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
        this.activity = activity;
    }


    public static Temp_glob getInstance() {
        return temp_glob;
    }

    /**
     * The first call creates the instance and later calls return it unchanged, ignoring their
     * Context argument.
     */
    public static Temp_glob init(Context activity) {
        if (temp_glob == null)
            temp_glob = new Temp_glob(activity);
        return temp_glob;
    }

    /**
     * Falls back to the passed context only if mSharedPreferences is null, which is possible
     * because the field is public; a missing key yields false.
     */
    public boolean GetBoolean(Context context, String key) {
        if (mSharedPreferences == null) {
            mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        }

        return mSharedPreferences.getBoolean(key, false);
    }

    public String Getstring(Context context, String sp_key) {
        if (mSharedPreferences == null) {
            mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        }
        // Returns "" for a key that has never been stored.
        return mSharedPreferences.getString(sp_key, "");
    }


    public void SetBoolean(Context context, String key, boolean value) {
        if (mSharedPreferences == null) {
            mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        }

        SharedPreferences.Editor prefsEditor = mSharedPreferences.edit();
        prefsEditor.putBoolean(key, value);
        // commit writes synchronously and returns a success flag, which is not checked here.
        prefsEditor.commit();
    }

    public void Setstring(Context context, String key_sp, String value) {
        if (mSharedPreferences == null) {
            mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        }
        SharedPreferences.Editor prefsEditor = mSharedPreferences.edit();
        prefsEditor.putString(key_sp, value);
        prefsEditor.commit();
    }

    /**
     * Same as Getstring but with a caller-chosen default, e.g. getIndexLang(ctx, key, "0") returns
     * "0" when key was never stored.
     */
    public String getIndexLang(Context context, String key, String defaultindex) {
        if (mSharedPreferences == null) {
            mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        }
        return mSharedPreferences.getString(key, defaultindex);
    }





    /**
     * Checks only the active network: a null result from getActiveNetworkInfo, meaning no active
     * network, yields false; otherwise the result is that network's isConnected state.
     */
    public static boolean is_Connected(Activity act) {
        ConnectivityManager connectivityManager = (ConnectivityManager) act.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo info_wifi = connectivityManager.getActiveNetworkInfo();

        if (info_wifi != null) {
            return info_wifi.isConnected();
        } else {
            return false;
        }
    }
}
