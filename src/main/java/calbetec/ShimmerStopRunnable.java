/*
 * Stops the Act_Info_conv screen's shimmer placeholder when run, does nothing if that view is
 * null, and follows the same path for every kind value.
 */
package calbetec;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.raldavex.messenger.All_ui.msgmore.Act_Info_conv;

public final class ShimmerStopRunnable implements Runnable {
    public final int kind;
    public final Act_Info_conv activity;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ShimmerFrameLayout shimmerFrameLayout = this.activity.shimmerLayout;
                // The field is read when the task runs rather than when it is built, so the view
                // current at that moment is the one stopped.
                if (shimmerFrameLayout != null) {
                    shimmerFrameLayout.stopShimmer();
                    return;
                }
                return;
            default:
                ShimmerFrameLayout shimmerFrameLayout2 = this.activity.shimmerLayout;
                if (shimmerFrameLayout2 != null) {
                    shimmerFrameLayout2.stopShimmer();
                    return;
                }
                return;
        }
    }

    public ShimmerStopRunnable(Act_Info_conv act_Info_conv, int i) {
        this.kind = i;
        this.activity = act_Info_conv;
    }
}
