package calbetec;

import android.content.SharedPreferences;

import io.reactivex.Observable;

/**
 * Hands out stored preferences of one SharedPreferences file; keyChanges emits the key of every
 * value written to the file while someone is subscribed.
 */
public class RxPreferences {
    public final SharedPreferences preferences;
    public final Observable<String> keyChanges;

    public RxPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
        this.keyChanges = Observable.<String>create(emitter -> {
            // The listener is held by the emitter, since SharedPreferences keeps only weak ones.
            SharedPreferences.OnSharedPreferenceChangeListener listener = (prefs, key) -> {
                if (key != null) {
                    emitter.onNext(key);
                }
            };
            emitter.setCancellable(() -> preferences.unregisterOnSharedPreferenceChangeListener(listener));
            preferences.registerOnSharedPreferenceChangeListener(listener);
        }).share();
    }

    public BooleanPref<Boolean> getBoolean(String key, boolean defaultValue) {
        return new BooleanPref<>(preferences, key, defaultValue, keyChanges);
    }

    public BooleanPref<Integer> getInteger(String key, int defaultValue) {
        return new BooleanPref<>(preferences, key, defaultValue, keyChanges);
    }

    public BooleanPref<Long> getLong(String key, long defaultValue) {
        return new BooleanPref<>(preferences, key, defaultValue, keyChanges);
    }

    public BooleanPref<String> getString(String key, String defaultValue) {
        return new BooleanPref<>(preferences, key, defaultValue, keyChanges);
    }
}
