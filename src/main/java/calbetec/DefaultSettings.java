/*
 * Holds one shared static SettingsGroup, built with argument 5, as defaults.
 */
package calbetec;

public abstract class DefaultSettings extends SettingsBase {
    public static final SettingsGroup DEFAULTS = new SettingsGroup(5);
}
