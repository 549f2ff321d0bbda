package com.raldavex.messenger.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.raldavex.messenger.R;
import com.raldavex.messenger.home.Home_act;
import com.raldavex.messenger.quickad.ChatAdsManager;
import com.raldavex.messenger.quickad.FirebaseGetData;
import com.raldavex.messenger.quickad.Temp_glob;
import com.raldavex.messenger.quickad.moregetdata.Moreapp_data;

import java.util.List;

import apk.tool.patcher.Premium;
import calbetec.AnalyticsLogger;
import calbetec.BackPressedCallback;
import calbetec.BaseActivity2;
import calbetec.ClickHandler;
import calbetec.LanguageAdListener;
import calbetec.LocaleManager;

/**
 * Language choice of the first start. The list is R.array.entriesLanguage (index 0 follows the
 * device); the chosen index is kept under "keyLanguage" and its code under "keyLanguage_code".
 * Done applies the language; on the first start it marks the first start as done and opens
 * Set_default_activity, from the drawer the main screen starts again in the new language. A
 * native ad (loaded from the splash, or here) shows below the list, or a "more apps" row when no
 * ad comes.
 */
public class Act_Language extends BaseActivity2 {
    public static Act_Language instance;
    public static Act_Language current;
    public static FrameLayout bigAdFrame;
    public static FrameLayout smallAdFrame;
    public static ShimmerFrameLayout shimmerBigAd;
    public static ShimmerFrameLayout shimmerSmallAd;

    private ListView languageList;
    private int selected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        current = this;
        setContentView(R.layout.activity_language);
        AnalyticsLogger.logEvent(App_Main_Msg.firebaseAnalytics, "LangAct_onCreate");

        bigAdFrame = findViewById(R.id.fl_big_native);
        smallAdFrame = findViewById(R.id.fl_small_native);
        shimmerBigAd = findViewById(R.id.shimmer_big_native);
        shimmerSmallAd = findViewById(R.id.shimmer_small_native);
        ImageView back = findViewById(R.id.iv_back);
        TextView done = findViewById(R.id.tv_done);
        languageList = findViewById(R.id.lv_language);

        String[] names = getResources().getStringArray(R.array.entriesLanguageNames);
        languageList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, names));
        languageList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        selected = parseIndex(Temp_glob.init(this).getIndexLang(this, "keyLanguage", "0"), names.length);
        languageList.setItemChecked(selected, true);
        languageList.setOnItemClickListener((parent, view, position, id) -> selected = position);

        done.setOnClickListener(view -> applyLanguage(selected));
        back.setOnClickListener(new ClickHandler(this, 0));
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 0));

        showAd(this);
    }

    private static int parseIndex(String value, int count) {
        try {
            int index = Integer.parseInt(value);
            return index >= 0 && index < count ? index : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Applies the language at index (0: the device's), stores the choice and goes on. */
    public void applyLanguage(int index) {
        String[] codes = getResources().getStringArray(R.array.entriesLanguage);
        String code = index == 0 ? App_Main_Msg.defaultLocale.getLanguage() : codes[index];
        Temp_glob prefs = Temp_glob.getInstance();
        boolean fromDrawer = prefs.GetBoolean(this, Temp_glob.IS_FIRST_INSTALL_APP);
        prefs.Setstring(this, "keyLanguage", String.valueOf(index));
        prefs.Setstring(this, "keyLanguage_code", code);
        prefs.SetBoolean(this, Temp_glob.IS_FIRST_INSTALL_APP, true);
        LocaleManager.getInstance().setLanguage(this, code);
        App_Main_Msg.appLocale = LocaleManager.getInstance().selectedLocale;
        AnalyticsLogger.logEvent(App_Main_Msg.firebaseAnalytics, "LangAct_language_" + code);

        startActivity(fromDrawer ? new Intent(this, Home_act.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                : new Intent(this, Set_default_activity.class));
        // The screen closes once the next one is on its way.
        new Handler(Looper.getMainLooper()).postDelayed(this::finish, 300L);
    }

    /** Shows the ad already loaded, or starts loading one, in the frame the remote settings pick. */
    private static void showAd(Act_Language activity) {
        if (Premium.Premium() || !Temp_glob.is_lang_ad_show.equals("yes")) {
            hideAds();
            return;
        }
        FrameLayout frame = Temp_glob.is_lang_big_native_show.equals("yes") ? bigAdFrame : smallAdFrame;
        if (Temp_glob.only_show_more_languaged.equals("yes")) {
            if (Temp_glob.is_lang_big_native_show.equals("yes")) {
                showMoreAppsAd(activity, frame);
            } else {
                showMoreAppsBanner(activity, frame);
            }
            return;
        }
        if (Temp_glob.isloaded && Temp_glob.unifiedNativeAds != null) {
            showNativeAd(activity, frame);
            return;
        }
        if (Temp_glob.is_lang_big_native_show.equals("yes")) {
            shimmerBigAd.setVisibility(View.VISIBLE);
            loadNativeAd(Temp_glob.SMS_BIG_NATIVE_lan, activity);
        } else {
            shimmerSmallAd.setVisibility(View.VISIBLE);
            loadNativeAd(Temp_glob.SMS_SMALL_NATIVE_BANNER_lan, activity);
        }
    }

    private static void hideAds() {
        for (View view : new View[]{bigAdFrame, smallAdFrame, shimmerBigAd, shimmerSmallAd}) {
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Requests the language native ad; one request at a time, none once one is loaded. The loaded
     * ad goes to onNativeAdLoaded, a failure to LanguageAdListener.
     */
    public static void loadNativeAd(String adUnitId, Activity activity) {
        if (Premium.Premium() || Temp_glob.ads_progress || Temp_glob.isloaded) {
            return;
        }
        Temp_glob.ads_progress = true;
        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", Temp_glob.ad_content_rating);
        AdRequest request = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(nativeAd -> onNativeAdLoaded(activity, nativeAd))
                .withAdListener(new LanguageAdListener(activity))
                .build()
                .loadAd(request);
    }

    /**
     * Keeps the loaded ad and shows it in the frame the remote settings pick: on this screen, or,
     * when the screen that asked for it (the splash) is gone, on the language screen now showing.
     */
    public static void onNativeAdLoaded(Activity activity, NativeAd nativeAd) {
        AnalyticsLogger.logEvent(App_Main_Msg.firebaseAnalytics, "LangAct_onNativeAdLoaded");
        Temp_glob.isloaded = true;
        Temp_glob.unifiedNativeAds = nativeAd;
        if (bigAdFrame == null || smallAdFrame == null) {
            return;
        }
        Activity target = activity;
        if (activity.isFinishing() && current != null && !current.isFinishing()) {
            target = current;
        }
        showNativeAd(target, Temp_glob.is_lang_big_native_show.equals("yes") ? bigAdFrame : smallAdFrame);
    }

    /** Shows the loaded native ad in frame. */
    public static void showNativeAd(Activity activity, FrameLayout frame) {
        NativeAd nativeAd = Temp_glob.unifiedNativeAds;
        if (nativeAd == null || frame == null || activity.isFinishing()) {
            return;
        }
        Temp_glob.ads_progress = false;
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.native_banner_ads_chat, (ViewGroup) frame, false);
        ChatAdsManager.INSTANCE.populateAppInstallAdView(nativeAd, adView);
        frame.removeAllViews();
        frame.addView(adView);
        frame.setVisibility(View.VISIBLE);
        stopShimmers();
    }

    /** Shows the next "more apps" entry as the big ad. */
    public static void showMoreAppsAd(Activity activity, FrameLayout frame) {
        showMoreApp(activity, frame, R.layout.more_app_native_banner_chat);
    }

    /** Shows the next "more apps" entry as the small banner. */
    public static void showMoreAppsBanner(Activity activity, FrameLayout frame) {
        showMoreApp(activity, frame, R.layout.more_app_native_banner_chat);
    }

    private static void showMoreApp(Activity activity, FrameLayout frame, int layout) {
        Temp_glob.ads_progress = false;
        stopShimmers();
        List<Moreapp_data> apps = FirebaseGetData.moreapp_list;
        if (frame == null || activity.isFinishing() || apps == null || apps.isEmpty()) {
            return;
        }
        Temp_glob.ad_counter = (Temp_glob.ad_counter + 1) % apps.size();
        final Moreapp_data app = apps.get(Temp_glob.ad_counter);
        View row = activity.getLayoutInflater().inflate(layout, (ViewGroup) frame, false);
        ImageView icon = row.findViewById(R.id.adIconClone);
        ((TextView) row.findViewById(R.id.adNameClone)).setText(app.getAppName());
        ((TextView) row.findViewById(R.id.adBodyClone)).setText(app.getAppDescription());
        ((TextView) row.findViewById(R.id.adCallToActionClone)).setText(R.string.install_txt);
        if (!activity.isDestroyed()) {
            Glide.with(activity.getApplicationContext()).load(app.getAppIcon()).into(icon);
        }
        row.setOnClickListener(view -> {
            AnalyticsLogger.logEvent(App_Main_Msg.firebaseAnalytics, "LangAct_more_click");
            app.gotoApp(activity);
        });
        frame.removeAllViews();
        frame.addView(row);
        frame.setVisibility(View.VISIBLE);
    }

    private static void stopShimmers() {
        if (shimmerBigAd != null) {
            shimmerBigAd.stopShimmer();
            shimmerBigAd.setVisibility(View.GONE);
        }
        if (shimmerSmallAd != null) {
            shimmerSmallAd.stopShimmer();
            shimmerSmallAd.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        if (current == this) {
            current = null;
        }
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
