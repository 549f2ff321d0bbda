/*
 * Wraps a content URI, description and link URI in an implementation chosen by platform level:
 * Api25ContentInfo on SDK 25 or later, BaseContentInfo below.
 */
package calbetec;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;

public final class InputContentInfoHolder {

    public final InputContentInfoImpl impl;

    public InputContentInfoHolder(Uri contentUri, ClipDescription description, Uri linkUri) {
        if (Build.VERSION.SDK_INT >= 25) {
            this.impl = new Api25ContentInfo(contentUri, description, linkUri);
            return;
        }
        this.impl = new BaseContentInfo(contentUri, description, linkUri, 6);
    }

    /**
     * Wraps an existing API 25 instance without rebuilding it.
     */
    public InputContentInfoHolder(Api25ContentInfo info) {
        this.impl = info;
    }
}
