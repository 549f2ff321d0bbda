package com.raldavex.messenger.All_ui.backup;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.raldavex.messenger.R;
import com.raldavex.messenger.reposms.BackupRepositoryImpl;
import com.raldavex.messenger.reposms.Up_back_repo;

import apk.tool.patcher.Premium;
import calbetec.ActivityHelper;
import calbetec.AppInjector;
import calbetec.BaseActivity3;
import calbetec.FetchConfigCallable;
import calbetec.RestoreFlow;
import calbetec.RestoreOwner;
import calbetec.RestoreState;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Backup and restore: a backup writes the messages to a file; a restore reads a backup file chosen
 * by the user. Both are upgrade features; without the upgrade the purchase screen is offered.
 */
public final class RestoreActivity extends BaseActivity3 implements RestoreOwner {
    // No operation running yet
    public static final int DEFAULT_STATE = 0;

    public RestoreFlow flow;
    public TextView backupStatus;
    public TextView restoreStatus;
    public ProgressBar progressBar;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final ActivityResultLauncher<String[]> chooser = registerForActivityResult(new ActivityResultContracts.OpenDocument(), this::restore);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityHelper.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_restore);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        this.backupStatus = findViewById(R.id.tv_backup_status);
        this.restoreStatus = findViewById(R.id.tv_restore_status);
        this.progressBar = findViewById(R.id.progress);
        this.flow = new RestoreFlow(new BackupRepositoryImpl(getApplicationContext(), AppInjector.component().syncRepository()), Premium::Premium);
        findViewById(R.id.btn_backup).setOnClickListener(v -> {
            if (!this.flow.isUpgraded()) {
                promptUpgrade();
                return;
            }
            this.disposables.add(Observable.fromCallable(() -> String.valueOf(this.flow.repo.sms_perform_Backup()))
                    .subscribeOn(Schedulers.io())
                    .subscribe(path -> { }, error -> android.util.Log.w("RestoreActivity", "backup failed", (Throwable) error)));
        });
        findViewById(R.id.btn_restore).setOnClickListener(v -> {
            if (!this.flow.isUpgraded()) {
                promptUpgrade();
                return;
            }
            this.chooser.launch(new String[]{"application/json", "text/plain", "application/octet-stream"});
        });
        this.disposables.add(this.flow.state().observeOn(AndroidSchedulers.mainThread()).subscribe(this::render));
    }

    // Restores the chosen file; progress and a refusal show on the screen
    public void restore(Uri uri) {
        if (uri == null) {
            return;
        }
        this.disposables.add(Observable.fromCallable(new FetchConfigCallable(6, this.flow, uri))
                .subscribeOn(Schedulers.io())
                .subscribe(done -> { }, error -> android.util.Log.w("RestoreActivity", "restore failed", (Throwable) error)));
    }

    public void render(RestoreState state) {
        this.backupStatus.setText(describe(state.backupOperationStatus, true));
        this.restoreStatus.setText(describe(state.restoreOperationStatus, false));
        boolean running = state.backupOperationStatus.running || state.restoreOperationStatus.running;
        this.progressBar.setVisibility(running ? View.VISIBLE : View.GONE);
        if (state.restoreOperationStatus instanceof Up_back_repo.Progress.Failed) {
            Toast.makeText(this, ((Up_back_repo.Progress.Failed) state.restoreOperationStatus).message, Toast.LENGTH_LONG).show();
        }
    }

    private String describe(Up_back_repo.Progress progress, boolean backup) {
        if (progress instanceof Up_back_repo.Progress.Running) {
            Up_back_repo.Progress.Running running = (Up_back_repo.Progress.Running) progress;
            return getString(backup ? R.string.backup_backing_up : R.string.backup_restoring) + " " + running.count + " / " + running.max;
        }
        if (progress instanceof Up_back_repo.Progress.Finished) {
            return getString(backup ? R.string.backup_done : R.string.backup_restore_done, ((Up_back_repo.Progress.Finished) progress).path);
        }
        if (progress instanceof Up_back_repo.Progress.Failed) {
            return ((Up_back_repo.Progress.Failed) progress).message;
        }
        if (progress instanceof Up_back_repo.Progress.Syncing) {
            return getString(R.string.backup_syncing);
        }
        if (progress.running) {
            return getString(backup ? R.string.backup_backing_up : R.string.backup_restoring);
        }
        return getString(backup ? R.string.backup_summary : R.string.backup_restore_summary);
    }

    private void promptUpgrade() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.upgrade_title)
                .setMessage(R.string.upgrade_message)
                .setPositiveButton(R.string.upgrade_button, (dialog, which) ->
                        startActivity(new Intent().setClassName(this, "com.raldavex.messenger.activitys.PurchaseActivity")))
                .setNegativeButton(R.string.btn_cancel, null)
                .show();
    }

    @Override
    protected void onDestroy() {
        this.disposables.dispose();
        super.onDestroy();
    }
}
