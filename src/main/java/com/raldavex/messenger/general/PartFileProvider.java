package com.raldavex.messenger.general;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Lets other apps read the message parts the app saved (share, open in another app).
 */
public final class PartFileProvider extends FileProvider {
    public static String authority(Context context) {
        return context.getPackageName() + ".partfiles";
    }

    public static Uri uriFor(Context context, File file) {
        return FileProvider.getUriForFile(context, authority(context), file);
    }
}
