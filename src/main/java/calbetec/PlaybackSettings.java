package calbetec;

/**
 * Settings of playback, made from a SettingsBuilder.
 */
public abstract class PlaybackSettings {
    public final SettingsBuilder builder;

    public PlaybackSettings(SettingsBuilder builder) {
        this.builder = builder;
    }
}
