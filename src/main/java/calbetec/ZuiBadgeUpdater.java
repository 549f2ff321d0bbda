/*
 * Sets the launcher app badge count through a content-provider call, and reports the single
 * launcher package it targets.
 */
package calbetec;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import java.util.Collections;
import java.util.List;

public final class ZuiBadgeUpdater implements LauncherBadger {
    public final Uri badgeUri = Uri.parse("content://com.android.badge/badge");

    @Override
    public final void setBadgeCount(Context context, ComponentName componentName, int i) {
        Bundle bundle = new Bundle();
        bundle.putInt("app_badge_count", i);
        // The provider method setAppBadgeCount receives a null string argument; the count travels
        // in the Bundle under the key app_badge_count.
        context.getContentResolver().call(this.badgeUri, "setAppBadgeCount", (String) null, bundle);
    }

    @Override
    public final List getPackageNames() {
        return Collections.singletonList("com.zui.launcher");
    }
}
