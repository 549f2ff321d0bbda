/*
 * Dialog button listener that answers a waiting continuation: kind 0 resumes it with false, and
 * any other kind resumes it with true.
 */
package calbetec;

import android.content.DialogInterface;

public final class ContinuationDialogClickListener implements DialogInterface.OnClickListener {
    public final PendingContinuation continuation;
    public final int kind;

    public ContinuationDialogClickListener(PendingContinuation continuation, int i) {
        this.kind = i;
        this.continuation = continuation;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                this.continuation.resumeWith(Boolean.FALSE);
                break;
            default:
                this.continuation.resumeWith(Boolean.TRUE);
                break;
        }
    }
}
