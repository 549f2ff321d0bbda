package calbetec;

import android.content.Context;

import androidx.core.content.FileProvider;

// Shares the app's MMS download files with the phone's MMS service
public final class MmsFileProvider extends FileProvider {
    public static String authority(Context context) {
        return context.getPackageName() + ".mmsfiles";
    }
}
