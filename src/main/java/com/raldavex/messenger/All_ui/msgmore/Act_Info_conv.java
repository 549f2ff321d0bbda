package com.raldavex.messenger.All_ui.msgmore;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.raldavex.messenger.R;
import com.raldavex.messenger.quickad.FirebaseGetData;
import com.raldavex.messenger.quickad.Temp_glob;
import com.raldavex.messenger.quickad.moregetdata.Moreapp_data;

import java.util.List;

import apk.tool.patcher.Premium;
import calbetec.ActivityHelper;
import calbetec.AdLoadListener;
import calbetec.ActivityHost;
import calbetec.BaseActivity3;
import calbetec.QueryResolver;
import calbetec.RootScreenSetter;
import calbetec.Router;

/**
 * The info of one conversation ("threadId" extra), shown by its controller; the colour picker opens
 * on top of it. Under it an ad slot, which shows a promoted app when there is no ad.
 */
public final class Act_Info_conv extends BaseActivity3 {
    public Router router;
    public static int DEFAULT_STATE = 0;
    public ShimmerFrameLayout shimmerLayout;
    public FrameLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityHelper.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_info_conv);
        findViewById(R.id.iv_back).setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        this.shimmerLayout = findViewById(R.id.shimmer_layout);
        this.adContainer = findViewById(R.id.fl_ad);
        long threadId = getIntent().getLongExtra("threadId", 0L);
        this.router = QueryResolver.getRouter(this, findViewById(R.id.container), savedInstanceState);
        if (!this.router.hasRootController()) {
            this.router.setRoot(new RootScreenSetter(new ActivityHost(threadId)));
        }
        if (!Premium.Premium() && "yes".equals(Temp_glob.show_COnversation_banner_ad)) {
            loadAdMobBanner(this, Temp_glob.SMS_BANNER_COnversation_banner, this.adContainer);
        } else {
            this.adContainer.setVisibility(View.GONE);
        }
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (!router.handleBack()) {
                    finish();
                }
            }
        });
    }

    /**
     * The banner of the screen, as wide as the slot; AdLoadListener (kind 0) shows it when it loads,
     * and on a failed load a promoted app takes the slot, else the shimmer stops.
     */
    public void loadAdMobBanner(Act_Info_conv activity, String adUnitId, FrameLayout container) {
        requestBanner(adUnitId, container).setAdListener(new AdLoadListener(activity, this, container, adUnitId, 0));
    }

    // A promoted app in the ad slot; each call shows the next one of the list
    public void showMoreAppBanner() {
        if (this.shimmerLayout != null) {
            this.shimmerLayout.setVisibility(View.GONE);
        }
        List<Moreapp_data> apps = FirebaseGetData.moreapp_list;
        if (apps == null || apps.isEmpty()) {
            return;
        }
        Temp_glob.ad_counter = (Temp_glob.ad_counter + 1) % apps.size();
        Moreapp_data app = apps.get(Temp_glob.ad_counter);
        View adView = getLayoutInflater().inflate(R.layout.google_banner_ad_view_clone, null);
        Glide.with(this).load(app.getAppIcon()).into((ImageView) adView.findViewById(R.id.app_icon));
        ((TextView) adView.findViewById(R.id.app_title)).setText(app.getAppName());
        ((TextView) adView.findViewById(R.id.app_des)).setText(app.getAppDescription());
        ((TextView) adView.findViewById(R.id.button_action)).setText(R.string.install);
        adView.setOnClickListener(v -> openUrl(this, app.getAppLink()));
        adView.findViewById(R.id.button_action).setOnClickListener(v -> openUrl(this, app.getAppLink()));
        this.adContainer.removeAllViews();
        this.adContainer.addView(adView);
        this.adContainer.setVisibility(View.VISIBLE);
    }

    public void openUrl(Act_Info_conv context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, url != null ? Uri.parse(url) : null));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
