/*
 * Holds one shared DefaultFactory, built when the class loads from a fresh SettingsBuilder that is
 * handed to PlaybackSettings.
 */
package calbetec;

public final class DefaultFactory extends PlaybackSettings {
    public static final DefaultFactory INSTANCE;

    static {
        SettingsBuilder setting = new SettingsBuilder();
        INSTANCE = new DefaultFactory(setting);
    }

    public DefaultFactory(SettingsBuilder setting) {
        super(setting);
    }
}
