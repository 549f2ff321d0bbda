package calbetec;

import android.app.Activity;
import android.os.Bundle;

/**
 * What the graph gives the schedule screen (kind 28) and the notification settings (kind 29): the
 * conversation's thread id from the screen's intent (0: the app's own settings).
 */
public final class PreferenceModule {
    public final int kind;

    public PreferenceModule(int kind) {
        this.kind = kind;
    }

    public long provideThreadId(Activity activity) {
        Bundle extras = activity.getIntent().getExtras();
        return extras != null ? extras.getLong("threadId") : 0L;
    }
}
