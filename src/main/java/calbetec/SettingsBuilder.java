package calbetec;

/**
 * Collects the values of a PlaybackSettings before it is made.
 */
public final class SettingsBuilder {
}
