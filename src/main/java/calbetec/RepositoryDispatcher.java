package calbetec;

import android.content.SharedPreferences;

/** Runs the loads of one preferences file one at a time, on the calling (IO) thread. */
public final class RepositoryDispatcher {
    private final SharedPreferences preferences;

    public RepositoryDispatcher(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public synchronized Object run(PrefLoadTask task) {
        return task.load(preferences);
    }
}
