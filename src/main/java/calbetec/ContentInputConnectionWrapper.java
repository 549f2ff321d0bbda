/*
 * Wraps an InputConnection so that content committed through it is offered to a callback first.
 * The wrapped connection gets the content only when the callback returns false.
 */
package calbetec;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentInputConnectionWrapper extends InputConnectionWrapper {
    public final ContentCommitCallback callback;

    public ContentInputConnectionWrapper(InputConnection inputConnection, ContentCommitCallback contentCommitCallback) {
        // The false argument makes the wrapper non-mutable, so its target stays the connection
        // given here.
        super(inputConnection, false);
        this.callback = contentCommitCallback;
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        InputContentWrapper contentInfoCompat;
        // With null info, or on API levels below 25, the callback receives null instead of a
        // wrapper.
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
            contentInfoCompat = new InputContentWrapper(new Api25ContentInfo(inputContentInfo));
        } else {
            contentInfoCompat = null;
        }
        // Short-circuits: if the callback returns true, super.commitContent is never called.
        return this.callback.onCommitContent(contentInfoCompat, i, bundle) || super.commitContent(inputContentInfo, i, bundle);
    }
}
