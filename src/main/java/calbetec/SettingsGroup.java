package calbetec;

/**
 * A group of settings of a given size.
 */
public final class SettingsGroup {
    public final int size;

    public SettingsGroup(int size) {
        this.size = size;
    }
}
