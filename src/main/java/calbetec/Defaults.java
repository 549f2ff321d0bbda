/*
 * Holds zero defaults; loading the class also runs GlobalConfig.INSTANCE.ensureInitialized().
 */
package calbetec;

public abstract class Defaults {
    public static final int DEFAULT_VALUE;
    // No flags set.
    public static final int NONE = 0;

    static {
        DEFAULT_VALUE = 0;
        GlobalConfig.INSTANCE.ensureInitialized();
    }
}
