package calbetec;

import android.content.Context;

import androidx.core.content.ContextCompat;

// ContextCompat's permission check under this name
public final class PermissionHelper {
    private PermissionHelper() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
