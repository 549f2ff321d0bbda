package calbetec;

/**
 * A version (major, minor, patch) from which a rule applies.
 */
public final class SinceVersion {
    public final int major;
    public final int minor;
    public final int patch;
    /** The three parts in one int, a byte each for minor and patch. */
    public final int encoded;

    public SinceVersion(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.encoded = (major << 16) + (minor << 8) + patch;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SinceVersion)) {
            return false;
        }
        SinceVersion that = (SinceVersion) other;
        return major == that.major && minor == that.minor && patch == that.patch;
    }

    @Override
    public int hashCode() {
        return encoded;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + patch;
    }
}
