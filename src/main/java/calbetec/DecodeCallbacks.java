package calbetec;

import android.graphics.Bitmap;

/**
 * Told when a bitmap has been decoded, with the cache it came from.
 */
public interface DecodeCallbacks {
    void onBitmapDecoded(Bitmap bitmap, BitmapCache cache);
}
