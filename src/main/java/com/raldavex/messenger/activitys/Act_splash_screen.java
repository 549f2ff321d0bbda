package com.raldavex.messenger.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.MobileAds;
import com.raldavex.messenger.R;
import com.raldavex.messenger.home.Home_act;
import com.raldavex.messenger.quickad.FirebaseGetData;
import com.raldavex.messenger.quickad.Temp_glob;

import calbetec.AdConfigBuilder;
import calbetec.AdConfigFactory;
import calbetec.AnalyticsLogger;
import calbetec.BaseActivity2;
import calbetec.BillingCallbacks;
import calbetec.BillingClientImpl;
import calbetec.BillingResult;
import calbetec.BillingStateListener;
import calbetec.InitCompleteListener;

import com.android.billingclient.api.Purchase;
import com.raldavex.messenger.util.PrefUtil;

import java.util.List;

/**
 * The launcher. While it shows, it restores the purchase from the billing service, loads the
 * remote settings, starts the ads SDK and then goes on: to the language screen on the first start,
 * to the main screen afterwards (or to the update dialog when the remote settings ask for one).
 */
public class Act_splash_screen extends BaseActivity2 {
    /** How long the splash shows before it goes on. */
    public static final long SPLASH_DELAY_MS = 3000L;

    public static Act_splash_screen instance;

    /** The billing client of the purchase restore (adController is the same client). */
    public BillingClientImpl billingClient;
    public BillingClientImpl adController;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable goOn = this::checkUpdateAndGoOn;
    private boolean navigated;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.activity_splash);
        AnalyticsLogger.logEvent(App_Main_Msg.firebaseAnalytics, "SplashAct_onCreate");
        Temp_glob.init(this);

        // Restore: once connected, the owned purchases are asked for and "lifetimenoads" among
        // them is recorded; the subscriptions are asked for after them.
        AdConfigBuilder builder = new AdConfigBuilder(this);
        builder.factory = new AdConfigFactory(9);
        billingClient = builder.build();
        adController = billingClient;
        billingClient.setListener(new BillingStateListener() {
            @Override
            public void onPurchaseResult(BillingResult billingResult) {
                if (billingResult.responseCode == 0) {
                    billingClient.queryPurchases("inapp", Act_splash_screen.this::onPurchasesUpdated);
                }
            }

            @Override
            public void onPurchaseDisconnected() {
            }
        });

        FirebaseGetData.LoadConfig(this);
        MobileAds.initialize(this, new InitCompleteListener(this, 0));
        handler.postDelayed(goOn, SPLASH_DELAY_MS);
    }

    /** Records the "lifetimenoads" purchase when the billing service lists it as owned. */
    private void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        if (billingResult.responseCode == 0) {
            for (Object purchase : purchases) {
                for (String productId : ((Purchase) purchase).OooO00o()) {
                    if (productId.equalsIgnoreCase("lifetimenoads")) {
                        PrefUtil.setPurchased(true, this);
                    }
                }
            }
        }
        BillingClientImpl client = adController;
        if (client != null && !isFinishing()) {
            client.queryPurchases("subs", new BillingCallbacks(11));
        }
    }

    /** After the splash delay: the update dialog when the remote settings ask for one, else the next screen. */
    private void checkUpdateAndGoOn() {
        if (shouldCheckUpdate(this)) {
            if (Temp_glob.update_now.equals("yes")) {
                FirebaseGetData.AppUpdate_Dialog();
            } else {
                navigateNext();
            }
        } else if (!isFinishing()) {
            navigateNext();
        }
    }

    /** An update is only looked for when the device is online (the remote settings say if one is out). */
    public static boolean shouldCheckUpdate(Act_splash_screen activity) {
        return Temp_glob.is_Connected(activity);
    }

    /** Opens the next screen once: the language screen until the first start is done, else the main screen. */
    public void navigateNext() {
        if (navigated || isFinishing()) {
            return;
        }
        navigated = true;
        boolean firstStartDone = Temp_glob.getInstance().GetBoolean(this, Temp_glob.IS_FIRST_INSTALL_APP);
        startActivity(new Intent(this, firstStartDone ? Home_act.class : Act_Language.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(goOn);
        if (billingClient != null) {
            billingClient.endConnection();
        }
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
