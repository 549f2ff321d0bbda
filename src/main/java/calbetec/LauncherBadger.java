package calbetec;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

/**
 * Sets the count on the app's launcher icon for the launchers named by getPackageNames.
 */
public interface LauncherBadger {
    void setBadgeCount(Context context, ComponentName componentName, int count);

    List getPackageNames();
}
