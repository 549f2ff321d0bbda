package calbetec;

import android.net.Uri;

/** Where a media item is played from: the uri of its stream. */
public final class LocalConfig {
    public final Uri uri;

    public LocalConfig(Uri uri) {
        this.uri = uri;
    }
}
