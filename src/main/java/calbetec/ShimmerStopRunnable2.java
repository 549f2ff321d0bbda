package calbetec;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.raldavex.messenger.All_ui.msgtime.Act_schedule;

// Posted task acting on the ad shimmer of the schedule screen.
public final class ShimmerStopRunnable2 implements Runnable {
    public final Act_schedule schedule;
    public final int kind;

    public ShimmerStopRunnable2(Act_schedule act_schedule, int i) {
        this.kind = i;
        this.schedule = act_schedule;
    }

    @Override
    public final void run() {
        // Both kinds do the same thing: stop the shimmer if the view exists.
        switch (this.kind) {
            case 0:
                Act_schedule act_schedule = this.schedule;
                ShimmerFrameLayout shimmerFrameLayout = act_schedule.shimmerAds;
                // The shimmer view may be absent, in which case the task does nothing.
                if (shimmerFrameLayout != null) {
                    shimmerFrameLayout.stopShimmer();
                    return;
                }
                return;
            default:
                Act_schedule act_schedule2 = this.schedule;
                ShimmerFrameLayout shimmerFrameLayout2 = act_schedule2.shimmerAds;
                if (shimmerFrameLayout2 != null) {
                    shimmerFrameLayout2.stopShimmer();
                    return;
                }
                return;
        }
    }
}
