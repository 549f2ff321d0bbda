package com.raldavex.messenger.smsreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.raldavex.messenger.util.Manage_night_mod;

import calbetec.ActivityHelper;

// The start or end alarm of scheduled night mode
public final class NightModeReceiver extends BroadcastReceiver {
    public Manage_night_mod manageNightMode;

    @Override
    public void onReceive(Context context, Intent intent) {
        ActivityHelper.inject(this);
        this.manageNightMode.updateCurrentTheme();
    }
}
