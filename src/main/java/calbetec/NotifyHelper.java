package calbetec;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.raldavex.messenger.R;

/**
 * Tells the home-screen widgets that what they show changed: the unread counts (their list is
 * reloaded) or the app's look (they are drawn again).
 */
public final class NotifyHelper {
    public static final String ACTION_NOTIFY_DATASET_CHANGED = "com.raldavex.messenger.intent.action.ACTION_NOTIFY_DATASET_CHANGED";

    public final Context context;
    public final AppWidgetManager appWidgetManager;

    public NotifyHelper(Context context) {
        Preconditions.checkNotNullParameter(context, "context");
        this.context = context;
        this.appWidgetManager = AppWidgetManager.getInstance(context);
    }

    // The widget's provider, named so that this helper needs none of the widget's classes
    public static final String WIDGET_PROVIDER = "com.raldavex.messenger.commons.Provider_q_wid";

    public final int[] widgetIds() {
        if (this.appWidgetManager == null) {
            return new int[0];
        }
        return this.appWidgetManager.getAppWidgetIds(new ComponentName(this.context, WIDGET_PROVIDER));
    }

    public final void updateUnreadCount() {
        int[] ids = widgetIds();
        if (ids.length > 0) {
            this.appWidgetManager.notifyAppWidgetViewDataChanged(ids, R.id.conversations);
        }
    }

    public final void refresh() {
        updateTheme();
    }

    public final void updateTheme() {
        int[] ids = widgetIds();
        Intent intent = new Intent().setClassName(this.context, WIDGET_PROVIDER)
                .setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        this.context.sendBroadcast(intent);
    }
}
