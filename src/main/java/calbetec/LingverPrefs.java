package calbetec;

import android.content.SharedPreferences;

// The preferences where the chosen app locale is kept.
public final class LingverPrefs {
    public final Object preferences;

    public LingverPrefs(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
