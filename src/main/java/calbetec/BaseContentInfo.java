package calbetec;

import android.content.ClipDescription;
import android.net.Uri;

import androidx.core.view.inputmethod.InputContentInfoCompat;

/**
 * Input content held as plain values, for versions without the platform class (below API 25).
 */
public final class BaseContentInfo extends InputContentInfoImpl {
    // The caller's int, kept as given
    public final int kind;

    public BaseContentInfo(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
        super(new InputContentInfoCompat(contentUri, description, linkUri));
        this.kind = kind;
    }
}
