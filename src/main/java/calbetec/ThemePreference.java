package calbetec;

/**
 * The colour chosen for one conversation (or, for recipient 0, the app), kept in a stored
 * preference; 0 means the default colour.
 */
public final class ThemePreference {
    public final BooleanPref<Integer> preference;

    public ThemePreference(BooleanPref<Integer> preference) {
        this.preference = preference;
    }

    public void set(int color) {
        this.preference.set(color);
    }

    public int get() {
        return this.preference.get();
    }
}
