package calbetec;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Answers which runtime permissions the app holds.
 */
public final class QueryScheduler implements Scheduler {
    public final Context context;

    public QueryScheduler(Context context) {
        this.context = context;
    }

    @Override
    public boolean hasPermission(String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
