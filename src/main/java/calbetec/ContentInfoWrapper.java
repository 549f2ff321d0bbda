package calbetec;

import android.view.ContentInfo;

/**
 * Holds the platform's description of received content (API 31+).
 */
public final class ContentInfoWrapper {
    public final ContentInfo info;

    public ContentInfoWrapper(ContentInfo info) {
        this.info = info;
    }

    public ContentInfo toContentInfo() {
        return this.info;
    }
}
