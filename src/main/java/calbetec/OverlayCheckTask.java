package calbetec;

import android.content.Intent;
import android.provider.Settings;

import com.raldavex.messenger.All_ui.smsetting.Act_setting;

/**
 * Runs while the phone's overlay settings are open (kind 1): checks every second whether the
 * permission came, and then brings the settings screen back, which goes on to the caller ID settings.
 */
public final class OverlayCheckTask implements Runnable {
    public final Act_setting activity;
    public final int kind;

    public OverlayCheckTask(Act_setting activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.activity.isFinishing() || this.activity.isDestroyed()) {
            return;
        }
        if (Settings.canDrawOverlays(this.activity)) {
            Intent intent = new Intent(this.activity, Act_setting.class)
                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            this.activity.startActivity(intent);
            return;
        }
        this.activity.getMainHandler().postDelayed(this, this.activity.getDelayMillis());
    }
}
