package calbetec;

import android.os.Bundle;

/**
 * Plain mutable holder for one media item's identifiers, text, icon, URIs, timing, size,
 * playability and extra bundles, with no methods or checks.
 */
public final class MediaItemInfo {
    public Object icon;
    public long position;
    public Bundle browsableExtras;
    public String subtitle;
    public String iconUri;
    public long duration;
    public Bundle iconExtras;
    public String title;
    public String description;
    public long sizeBytes;
    public String mediaId;
    public long createdTime;
    public boolean playable;
    public String mediaUri;
    public Bundle extras;
}
