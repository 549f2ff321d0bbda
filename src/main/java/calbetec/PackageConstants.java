package calbetec;

/**
 * Names of packages; ROOT is the package without a name.
 */
public final class PackageConstants {
    public static final String ROOT = "";

    private PackageConstants() {
    }
}
