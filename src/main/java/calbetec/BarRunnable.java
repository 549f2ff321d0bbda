package calbetec;

import android.view.View;

// A transient bar's posted steps: 0 re-runs the margin update, 1 reports the bar shown, 2 slides it in
public final class BarRunnable implements Runnable {
    public final TransientBottomBar bar;
    public final int kind;

    public BarRunnable(TransientBottomBar bar, int kind) {
        this.bar = bar;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                this.bar.lastSwipeDistance = this.bar.swipeDistance;
                this.bar.updateMargins();
                break;
            case 1:
                this.bar.dispatchShown();
                break;
            default:
                View view = this.bar.view;
                view.setVisibility(View.VISIBLE);
                view.setTranslationY(view.getHeight());
                view.animate().translationY(0f).setDuration(this.bar.durationLong)
                        .setInterpolator(this.bar.fastOutSlowInInterpolator).withEndAction(new BarRunnable(this.bar, 1));
                break;
        }
    }
}
