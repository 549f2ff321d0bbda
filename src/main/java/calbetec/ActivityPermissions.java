package calbetec;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

// ActivityCompat's permission request under this name
public final class ActivityPermissions {
    private ActivityPermissions() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
