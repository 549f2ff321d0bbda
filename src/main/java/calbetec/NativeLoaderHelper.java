package calbetec;

import android.content.Context;
import android.util.Log;

/**
 * Loads the Realm native library, trying up to the given number of times before it gives up.
 */
public final class NativeLoaderHelper {
    public static final String LIBRARY = "realm-jni";
    public final int attempts;

    public NativeLoaderHelper(int attempts) {
        this.attempts = attempts;
    }

    public static void log(String format, Object... args) {
        Log.d("NativeLoader", String.format(format, args));
    }

    /**
     * Loads the library; the last failure is thrown once every attempt has failed.
     */
    public void loadLibrary(Context context, String version) {
        UnsatisfiedLinkError last = null;
        for (int i = 0; i < Math.max(1, this.attempts); i++) {
            try {
                System.loadLibrary(LIBRARY);
                log("%s (%s) was loaded normally!", LIBRARY, version);
                return;
            } catch (UnsatisfiedLinkError e) {
                last = e;
            }
        }
        throw last;
    }
}
