package com.raldavex.messenger.All_ui.msgblock;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import com.bumptech.glide.Glide;
import com.raldavex.messenger.R;
import com.raldavex.messenger.general.Pref_view_msg;
import com.raldavex.messenger.quickad.FirebaseGetData;
import com.raldavex.messenger.quickad.Temp_glob;
import com.raldavex.messenger.quickad.moregetdata.Moreapp_data;
import com.raldavex.messenger.util.Pref_msg;

import java.util.List;

import calbetec.ActivityHelper;
import calbetec.AppInjector;
import calbetec.BaseActivity3;
import calbetec.BlockClientMsg;
import calbetec.BoolPredicate;
import calbetec.ControlBlockFragment;
import calbetec.IntentUtils;
import calbetec.QuickAnsBlockClient;
import calbetec.QueryResolver;
import calbetec.RootScreenSetter;
import calbetec.Router;
import calbetec.SwitchClickListener;
import calbetec.ToolbarHost;
import io.reactivex.disposables.Disposable;

/**
 * Blocking: the blocker in use (the app itself or an external blocker app), and under it the
 * blocking settings screen with its blocked numbers and blocked messages.
 */
public final class Act_blocking extends BaseActivity3 implements ToolbarHost {
    public Router router;
    public Pref_view_msg managerRow;
    public Pref_msg blockingPrefs;
    private Disposable managerChanges;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityHelper.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_blocking);
        this.blockingPrefs = (Pref_msg) AppInjector.component().prefsProvider.get();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        ((TextView) findViewById(R.id.tv_Title)).setText(R.string.block_title);
        findViewById(R.id.iv_back).setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());

        this.managerRow = findViewById(R.id.pref_manager);
        this.managerRow.setOnClickListener(v -> chooseManager());
        this.managerChanges = this.blockingPrefs.getSms_blocking_Manager().asObservable()
                .subscribe(manager -> this.managerRow.setSummary(getString(BoolPredicate.managerTitle(manager))));

        bindMoreApps();

        ViewGroup container = findViewById(R.id.container);
        this.router = QueryResolver.getRouter(this, container, savedInstanceState);
        if (!this.router.hasRootController()) {
            this.router.setRoot(new RootScreenSetter(new ControlBlockFragment()));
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
     * The blockers to pick from. An external blocker that isn't on the phone can't be used: its
     * store page opens instead and the choice stays as it was.
     */
    private void chooseManager() {
        String[] names = {
                getString(R.string.block_manager_sms_title),
                getString(R.string.manager_call_control_title),
                getString(R.string.manager_sia_title),
                getString(R.string.block_call_blocker_title)};
        int current = this.blockingPrefs.getSms_blocking_Manager().get();
        new AlertDialog.Builder(this)
                .setTitle(R.string.block_manager_title)
                .setSingleChoiceItems(names, current, (dialog, which) -> {
                    dialog.dismiss();
                    String missing = missingPackage(which);
                    if (missing != null) {
                        IntentUtils.openStorePage(this, missing);
                        return;
                    }
                    this.blockingPrefs.getSms_blocking_Manager().set(which);
                })
                .setNegativeButton(R.string.btn_cancel, null)
                .show();
    }

    // The store package of the chosen external blocker when it isn't installed, else null
    private String missingPackage(int manager) {
        switch (manager) {
            case 1:
                return IntentUtils.isInstalled(this, IntentUtils.CALL_CONTROL_PACKAGE) ? null : IntentUtils.CALL_CONTROL_PACKAGE;
            case 2:
                return new QuickAnsBlockClient(this).isAvailable() ? null : QuickAnsBlockClient.PACKAGES[0];
            case 3:
                return new BlockClientMsg(this).isAvailable() ? null : BlockClientMsg.PACKAGE;
            default:
                return null;
        }
    }

    // One of the promoted apps, a different one on each visit
    private void bindMoreApps() {
        View row = findViewById(R.id.llMoreAds);
        List<Moreapp_data> apps = FirebaseGetData.moreapp_list;
        if (!"yes".equals(Temp_glob.inside_more_show) || apps == null || apps.isEmpty()) {
            row.setVisibility(View.GONE);
            return;
        }
        Temp_glob.ad_counter = (Temp_glob.ad_counter + 1) % apps.size();
        Moreapp_data app = apps.get(Temp_glob.ad_counter);
        if (app != null) {
            try {
                Glide.with(getApplicationContext()).load(app.getAppIcon()).into((ImageView) findViewById(R.id.iconMore));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        row.setOnClickListener(new SwitchClickListener(0, app, this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return this.router.onCreateOptionsMenu(menu, getMenuInflater()) || super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return this.router.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        if (this.managerChanges != null) {
            this.managerChanges.dispose();
        }
        super.onDestroy();
    }
}
