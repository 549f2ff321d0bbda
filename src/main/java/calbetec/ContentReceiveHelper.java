/*
 * Bridges the ContentPayload wrapper to the platform View content-receiving calls, converting to
 * and from ContentInfo.
 */
package calbetec;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

public abstract class ContentReceiveHelper {
    public static String[] getMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }

    public static ContentPayload performReceiveContent(View view, ContentPayload payload) {
        ContentInfo info = payload.delegate.toContentInfo();
        Objects.requireNonNull(info);
        // A null result means the view consumed everything; getting the same instance back means
        // nothing changed, so the original payload is reused instead of wrapped again.
        ContentInfo result = view.performReceiveContent(info);
        if (result == null) {
            return null;
        }
        return result == info ? payload : new ContentPayload(new ContentInfoWrapper(result));
    }
}
