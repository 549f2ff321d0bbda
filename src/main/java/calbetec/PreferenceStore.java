package calbetec;

import android.content.SharedPreferences;

/**
 * The app's stored preferences over the default SharedPreferences file.
 */
public final class PreferenceStore extends RxPreferences {
    public PreferenceStore(SharedPreferences preferences) {
        super(preferences);
    }
}
