/*
 * Holds a version as three final integers (major, minor and patch) with no range checks.
 */
package calbetec;

public final class SemanticVersion implements VersionBase {
    public final int major;
    public final int minor;
    public final int patch;

    public SemanticVersion(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }
}
