package calbetec;

import android.content.ClipDescription;
import android.net.Uri;

import androidx.core.view.inputmethod.InputContentInfoCompat;

/**
 * Content a keyboard offers to a text field: its URI, description, link, and the read permission
 * that must be requested before the content is read.
 */
public class InputContentInfoImpl {
    public final InputContentInfoCompat compat;

    public InputContentInfoImpl(InputContentInfoCompat compat) {
        this.compat = compat;
    }

    public Uri getContentUri() {
        return this.compat.getContentUri();
    }

    public ClipDescription getDescription() {
        return this.compat.getDescription();
    }

    public Uri getLinkUri() {
        return this.compat.getLinkUri();
    }

    public void requestPermission() {
        this.compat.requestPermission();
    }

    // The platform object (API 25+), or null on older versions.
    public Object getInfoObject() {
        return this.compat.unwrap();
    }
}
