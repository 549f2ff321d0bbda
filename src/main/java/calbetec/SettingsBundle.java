package calbetec;

/**
 * A set of options that apply to loads by default; kind tells which set, flags how it was made.
 */
public final class SettingsBundle {
    public final byte flags;
    public final int kind;

    public SettingsBundle(byte flags, int kind) {
        this.flags = flags;
        this.kind = kind;
    }
}
