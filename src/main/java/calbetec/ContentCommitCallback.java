package calbetec;

import android.os.Bundle;

/**
 * Told when a keyboard commits content (an image, a GIF) into a text field; returns whether it was
 * taken. The two methods are the same call for the two forms of the content; implement one.
 */
public interface ContentCommitCallback {
    default boolean onCommitContent(InputContentWrapper content, int flags, Bundle opts) {
        return handleAction(new CommittedContentInfo(content.info.compat), flags, opts);
    }

    default boolean handleAction(CommittedContentInfo content, int flags, Bundle opts) {
        return onCommitContent(new InputContentWrapper(new InputContentInfoImpl(content.info)), flags, opts);
    }
}
