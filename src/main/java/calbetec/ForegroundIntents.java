package calbetec;

import android.content.Context;
import android.content.Intent;

import androidx.work.ForegroundInfo;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.model.WorkGenerationalId;

/**
 * Intents of the system foreground service for a work spec id (its first generation).
 */
public final class ForegroundIntents {
    private ForegroundIntents() {
    }

    public static Intent createStartIntent(Context context, String workSpecId, ForegroundInfo info) {
        return SystemForegroundDispatcher.createStartForegroundIntent(context, new WorkGenerationalId(workSpecId, 0), info);
    }
}
