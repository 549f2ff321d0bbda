/*
 * Hides one of an OverlayHost's two views when its animation ends or is cancelled, and clears the
 * host's field for that animator. The type given at construction picks the view and the field: 0
 * the primary pair, anything else the secondary. Cancel and end do the same work.
 */
package calbetec;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class VisibilityResetListener extends AnimatorListenerAdapter {
    public final OverlayHost host;
    public final int type;

    // type 0 hides the primary view, any other type the secondary one
    public VisibilityResetListener(OverlayHost host, int type) {
        super();
        this.type = type;
        this.host = host;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.type) {
            case 0:
                Preconditions.checkNotNullParameter(animator, "animation");
                super.onAnimationCancel(animator);
                OverlayHost go = this.host;
                // 8 is View.GONE, so the view is taken out of layout, not just made invisible.
                OverlayHost.getPrimaryView(go).setVisibility(8);
                // Setting this to null drops the host's reference to the animator that just
                // stopped.
                go.primaryAnimator = null;
                return;
            default:
                Preconditions.checkNotNullParameter(animator, "animation");
                super.onAnimationCancel(animator);
                OverlayHost go2 = this.host;
                OverlayHost.getSecondaryView(go2).setVisibility(8);
                // Same as the primary case, but for the secondary view and the secondary animator
                // field.
                go2.secondaryAnimator = null;
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // After a cancel, Android also calls onAnimationEnd, so both callbacks can run; repeating
        // the work leaves the view GONE and the field null.
        switch (this.type) {
            case 0:
                Preconditions.checkNotNullParameter(animator, "animation");
                super.onAnimationEnd(animator);
                OverlayHost go = this.host;
                OverlayHost.getPrimaryView(go).setVisibility(8);
                go.primaryAnimator = null;
                return;
            default:
                Preconditions.checkNotNullParameter(animator, "animation");
                super.onAnimationEnd(animator);
                OverlayHost go2 = this.host;
                OverlayHost.getSecondaryView(go2).setVisibility(8);
                go2.secondaryAnimator = null;
                return;
        }
    }
}
