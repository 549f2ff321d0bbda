package calbetec;

import android.view.ViewTreeObserver;

import com.google.firebase.perf.metrics.AppStartTrace;

/**
 * Counts draw passes on the given app start trace.
 */
public final class DrawCounter implements ViewTreeObserver.OnDrawListener {
    public final AppStartTrace appStartTrace;

    public DrawCounter(AppStartTrace appStartTrace) {
        this.appStartTrace = appStartTrace;
    }

    @Override
    public final void onDraw() {
        // One increment per draw pass of the observed view tree.
        this.appStartTrace.Oooo00o++;
    }
}
