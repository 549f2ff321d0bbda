/*
 * Loads the native library at most once, using a static flag checked under the class lock.
 */
package calbetec;

import android.content.Context;

public abstract class NativeLibraryLoader {

    public static boolean loaded = false;

    public static synchronized void loadLibrary(Context context) {
        if (loaded) {
            return;
        }

        NativeLoaderHelper soLoader = new NativeLoaderHelper(20);
        if (context == null) {
            throw new IllegalArgumentException("Given context is null");
        }
        NativeLoaderHelper.log("Beginning load of %s...", "realm-jni");
        soLoader.loadLibrary(context, "10.19.0");
        // Set only after loading returns, so a load that throws is tried again on the next call.
        loaded = true;
    }
}
