package calbetec;

import com.raldavex.messenger.util.Manage_night_mod;
import com.raldavex.messenger.util.Pref_msg;

// What the settings screen changes: the night mode (through its manager) and the stored settings
public final class SettingsHolder {
    public final Manage_night_mod nightModeSettings;
    public final Pref_msg smsSettings;

    public SettingsHolder(Manage_night_mod nightModeSettings, Pref_msg smsSettings) {
        this.nightModeSettings = nightModeSettings;
        this.smsSettings = smsSettings;
    }
}
