package calbetec;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.inputmethod.InputContentInfoCompat;

/**
 * Input content backed by the platform's InputContentInfo (API 25 and above).
 */
public final class Api25ContentInfo extends InputContentInfoImpl {

    public Api25ContentInfo(Uri contentUri, ClipDescription description, Uri linkUri) {
        this(new InputContentInfo(contentUri, description, linkUri));
    }

    // Wraps content the platform handed over (e.g. in InputConnection.commitContent).
    public Api25ContentInfo(InputContentInfo info) {
        super(InputContentInfoCompat.wrap(info));
    }
}
