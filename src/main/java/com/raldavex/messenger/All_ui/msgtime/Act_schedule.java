package com.raldavex.messenger.All_ui.msgtime;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.raldavex.messenger.R;
import com.raldavex.messenger.quickad.FirebaseGetData;
import com.raldavex.messenger.quickad.Temp_glob;
import com.raldavex.messenger.quickad.moregetdata.Moreapp_data;
import com.raldavex.messenger.general.Msg_Q_DIal;
import com.raldavex.messenger.general.Nav_Msg;
import com.raldavex.messenger.general.exts.Quick_date_format;
import com.raldavex.messenger.reposms.ContactRepositoryImpl;
import com.raldavex.messenger.reposms.ScheduledMessageRepositoryImpl;
import com.raldavex.messenger.util.Number_util;

import java.util.List;

import apk.tool.patcher.Premium;
import calbetec.ActivityHelper;
import calbetec.AdLoadListener;
import calbetec.AppComponent;
import calbetec.AppInjector;
import calbetec.BadgeUpdateUseCase;
import calbetec.BaseActivity3;
import calbetec.BillingManager;
import calbetec.RenderableView;
import calbetec.ScheduledMessageAdapter;
import calbetec.SchedulePresenter;
import calbetec.ScheduledMessageFlow;
import calbetec.ToggleState;

/**
 * The scheduled messages: each waits for its time; a tap offers to send it now, copy it or delete
 * it. The button writes a new one (an upgrade feature).
 */
public final class Act_schedule extends BaseActivity3 implements RenderableView {
    public static int INITIAL_FLAG = 0;
    public ShimmerFrameLayout shimmerAds;
    public FrameLayout adContainer;
    public SchedulePresenter presenter;
    public ScheduledMessageAdapter adapter;
    public TextView emptyView;
    /** The options of the tapped message: send now, copy, delete. */
    public Msg_Q_DIal dialog;
    public long selectedId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityHelper.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_schedule);
        ((TextView) findViewById(R.id.tv_Title)).setText(R.string.schedule_title);
        findViewById(R.id.iv_back).setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());

        AppComponent component = AppInjector.component();
        Context context = getApplicationContext();
        ScheduledMessageRepositoryImpl repo = new ScheduledMessageRepositoryImpl();
        BadgeUpdateUseCase sender = new BadgeUpdateUseCase(context, component.conversationRepository(), component.messageRepository(), component.reminderScheduler());
        this.presenter = new SchedulePresenter((BillingManager) component.billingProvider.get(), context,
                (Nav_Msg) component.navigatorProvider.get(), repo, new ScheduledMessageFlow(context, repo, sender));

        this.adapter = new ScheduledMessageAdapter(this, (ContactRepositoryImpl) component.contactRepoProvider.get(),
                (Quick_date_format) component.quickDateFormatProvider.get(), (Number_util) component.phoneNumberUtilsProvider.get());
        RecyclerView list = findViewById(R.id.rv_scheduled);
        list.setLayoutManager(new LinearLayoutManager(this));
        this.emptyView = findViewById(R.id.tv_empty);
        this.adapter.setEmptyView(this.emptyView);
        list.setAdapter(this.adapter);
        this.dialog = component.createQuickDial();
        this.dialog.getAdapter().setData(R.array.schedule_options, -1);
        this.dialog.getAdapter().getMenuItemClicks().subscribe(which -> this.presenter.optionChosen(this.selectedId, which));
        this.adapter.getClickSubject().subscribe(id -> {
            this.selectedId = id;
            this.dialog.show(this);
        });
        findViewById(R.id.iv_compose).setOnClickListener(v -> this.presenter.composeClicked());
        this.presenter.bind(this);
        this.shimmerAds = findViewById(R.id.shimmer_ads);
        this.adContainer = findViewById(R.id.fl_ad);
        if (!Premium.Premium() && "yes".equals(Temp_glob.show_schedule_banner_ad)) {
            loadBannerAd(this, Temp_glob.SMS_BANNER_schedule_banner, this.adContainer);
        } else {
            this.adContainer.setVisibility(View.GONE);
        }

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        });
    }

    /**
     * The banner of the screen, as wide as the slot; AdLoadListener (kind 2) shows it when it loads,
     * and on a failed load a promoted app takes the slot, else the shimmer stops.
     */
    public void loadBannerAd(Act_schedule activity, String adUnitId, FrameLayout container) {
        requestBanner(adUnitId, container).setAdListener(new AdLoadListener(activity, this, container, adUnitId, 2));
    }

    // A promoted app in the ad slot; each call shows the next one of the list
    public void showMoreAppBanner() {
        if (this.shimmerAds != null) {
            this.shimmerAds.setVisibility(View.GONE);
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

    public void openUrl(Act_schedule context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, url != null ? Uri.parse(url) : null));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void render(Object state) {
        ToggleState toggleState = (ToggleState) state;
        this.adapter.updateData(toggleState.content.scheduledMessages);
    }

    @Override
    protected void onDestroy() {
        ((io.reactivex.disposables.CompositeDisposable) this.presenter.resource).dispose();
        super.onDestroy();
    }
}
