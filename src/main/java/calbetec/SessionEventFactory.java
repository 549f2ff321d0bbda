package calbetec;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/** Makes the parts of session events. */
public final class SessionEventFactory {
    private SessionEventFactory() {
    }

    public static SessionAppInfo applicationInfo(Context app) {
        String versionName = "";
        try {
            versionName = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // not installed under its own name: no version
        }
        return new SessionAppInfo(app.getPackageName(), versionName, Build.MODEL, Build.VERSION.RELEASE);
    }
}
