package com.raldavex.messenger.commons;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;

import com.raldavex.messenger.R;
import com.raldavex.messenger.general.exts.Quick_color;
import com.raldavex.messenger.util.Pref_msg;

import calbetec.ActivityHelper;

/**
 * The home-screen widget: the recent conversations, bold while unread; a tap opens the
 * conversation, the title opens the app.
 */
public final class Provider_q_wid extends AppWidgetProvider {
    // Screens of other groups are started by class name
    public static final String COMPOSE_ACTIVITY = "com.raldavex.messenger.All_ui.msgcompose.Act__compose";
    public Quick_color quickColor;
    public Pref_msg prefs;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        ActivityHelper.inject(this);
        for (int id : appWidgetIds) {
            appWidgetManager.updateAppWidget(id, buildViews(context, id));
        }
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.conversations);
    }

    public static RemoteViews buildViews(Context context, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget);
        Intent service = new Intent(context, Srv_q_wid.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        service.setData(Uri.parse(service.toUri(Intent.URI_INTENT_SCHEME)));
        views.setRemoteAdapter(R.id.conversations, service);
        views.setEmptyView(R.id.conversations, R.id.widget_empty);

        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            views.setOnClickPendingIntent(R.id.widget_title, PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        // Each row fills in its thread id
        Intent open = new Intent().setClassName(context, COMPOSE_ACTIVITY).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        views.setPendingIntentTemplate(R.id.conversations, PendingIntent.getActivity(context, 1, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE));
        return views;
    }
}
