package calbetec;

import android.content.SharedPreferences;

/** A preferences file and the dispatcher its loads run on. */
public final class RepositoryHolder {
    public final SharedPreferences preferences;
    public final RepositoryDispatcher dispatcher;

    public RepositoryHolder(SharedPreferences preferences) {
        this.preferences = preferences;
        this.dispatcher = new RepositoryDispatcher(preferences);
    }
}
