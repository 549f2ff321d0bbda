/*
 * At class load, looks up two classes by name and records whether each exists. isAndroidRuntime is
 * true only when the libcore memory class is found and the Robolectric test framework is not. Any
 * Throwable from a lookup counts as absent, not only ClassNotFoundException.
 */
package calbetec;

/**
 *   Contain Runtime Utility Methods
 */
@SuppressWarnings("unchecked")
public abstract class RuntimeEnvironment {
    public static final Class memoryClass;
    public static final boolean robolectricPresent;

    static {
        Class clazz = null;
        try {
            clazz = Class.forName("libcore.io.Memory");
        } catch (Throwable t) {
            // not present
        }
        memoryClass = clazz;

        clazz = null;
        try {
            clazz = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable t) {
            // not present
        }
        robolectricPresent = clazz != null;
    }

    /**
     * Detect if we're really running on Android
     */
    public static boolean isAndroidRuntime() {
        return memoryClass != null && !robolectricPresent;
    }

}
