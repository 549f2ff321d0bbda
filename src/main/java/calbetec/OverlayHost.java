package calbetec;

import android.animation.Animator;
import android.view.View;

/**
 * Two views shown over content (primary and secondary), each hidden by its own animation; an
 * animator field holds the running one until it ends.
 */
public final class OverlayHost {
    public final View primaryView;
    public final View secondaryView;
    public Animator primaryAnimator;
    public Animator secondaryAnimator;

    public OverlayHost(View primaryView, View secondaryView) {
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    public static View getPrimaryView(OverlayHost host) {
        return host.primaryView;
    }

    public static View getSecondaryView(OverlayHost host) {
        return host.secondaryView;
    }
}
