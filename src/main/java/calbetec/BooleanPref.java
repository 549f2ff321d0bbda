package calbetec;

import android.content.SharedPreferences;

import io.reactivex.Observable;

/**
 * One key of a SharedPreferences file with its default value, read and written through the
 * value type's adapter. Boolean, Integer, Long and String values are stored as such.
 */
public final class BooleanPref<T> extends BoolPref<T> implements PreferenceObservable<T>, PreferenceValue<T>, PrefSetter<T> {
    public final SharedPreferences preferences;
    public final String key;
    public final T defaultValue;

    public BooleanPref(SharedPreferences preferences, String key, T defaultValue, Observable<String> keyChanges) {
        super(keyChanges, key);
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        if (!preferences.contains(key)) {
            return defaultValue;
        }
        Object value;
        if (defaultValue instanceof Boolean) {
            value = preferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            value = preferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            value = preferences.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            value = preferences.getFloat(key, (Float) defaultValue);
        } else {
            value = preferences.getString(key, (String) defaultValue);
        }
        return (T) value;
    }

    @Override
    public void set(T value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    @Override
    public void setValue(T value) {
        set(value);
    }

    public boolean isSet() {
        return preferences.contains(key);
    }

    public void delete() {
        preferences.edit().remove(key).apply();
    }

    @Override
    public Observable<T> asObservable() {
        return changes;
    }
}
