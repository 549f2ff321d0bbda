package calbetec;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.Collections;
import java.util.List;

// The badge broadcast most launchers that show counts listen to
public final class DefaultBadger implements LauncherBadger {
    public static final String ACTION_BADGE_COUNT_UPDATE = "android.intent.action.BADGE_COUNT_UPDATE";

    @Override
    public void setBadgeCount(Context context, ComponentName componentName, int count) {
        Intent intent = new Intent(ACTION_BADGE_COUNT_UPDATE)
                .putExtra("badge_count", count)
                .putExtra("badge_count_package_name", componentName.getPackageName())
                .putExtra("badge_count_class_name", componentName.getClassName());
        context.sendBroadcast(intent);
    }

    @Override
    public List getPackageNames() {
        return Collections.emptyList();
    }
}
