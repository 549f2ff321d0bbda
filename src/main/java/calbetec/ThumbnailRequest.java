/*
 * Carries one thumbnail request: source Uri, width, height, an aspect flag and a quality value,
 * all fixed at construction.
 */
package calbetec;

import android.net.Uri;

public final class ThumbnailRequest {
    public final int height;
    public final Uri uri;
    public final boolean keepAspect;
    public final int width;
    public final int quality;

    public ThumbnailRequest(Uri uri, int i, int i2, boolean z, int i3) {
        this.uri = uri;
        this.width = i;
        this.height = i2;
        this.keepAspect = z;
        this.quality = i3;

    }
}
