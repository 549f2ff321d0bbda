package com.raldavex.messenger.activitys;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import com.raldavex.messenger.R;

import calbetec.BaseActivity2;

// How to put the messages widget on the home screen, and a button that asks the launcher to add it
public final class WidgetInfoActivity extends BaseActivity2 {
    public static final int stableFlag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_widget_info);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_add_widget).setOnClickListener(v -> requestPin());
    }

    private void requestPin() {
        AppWidgetManager manager = AppWidgetManager.getInstance(this);
        if (Build.VERSION.SDK_INT >= 26 && manager != null && manager.isRequestPinAppWidgetSupported()) {
            manager.requestPinAppWidget(new ComponentName(this, "com.raldavex.messenger.commons.Provider_q_wid"), null, null);
        } else {
            Toast.makeText(this, R.string.widget_pin_unsupported, Toast.LENGTH_LONG).show();
        }
    }
}
