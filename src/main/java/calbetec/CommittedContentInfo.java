package calbetec;

import android.content.ClipDescription;
import android.net.Uri;

import androidx.core.view.inputmethod.InputContentInfoCompat;

/**
 * Content a keyboard commits into a text field (an image or GIF): its URI, type and the read
 * permission that comes with it.
 */
public final class CommittedContentInfo {
    public final InputContentInfoCompat info;

    public CommittedContentInfo(InputContentInfoCompat info) {
        this.info = info;
    }

    public Uri getContentUri() {
        return info.getContentUri();
    }

    public ClipDescription getDescription() {
        return info.getDescription();
    }

    public Uri getLinkUri() {
        return info.getLinkUri();
    }

    public void requestPermission() {
        info.requestPermission();
    }

    public void releasePermission() {
        info.releasePermission();
    }
}
