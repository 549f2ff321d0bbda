/*
 * Runs when an action bar animation ends and does one of two jobs, picked by the mode passed in.
 * Mode 0 finishes hiding the bar: it resets translations, hides the container, clears the current
 * animation, fires any deferred action-mode destroy callback and asks the overlay layout to
 * reapply insets. Every other mode only clears the current animation and requests a new layout of
 * the container.
 */
package calbetec;

import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import java.util.WeakHashMap;

public final class AnimationEndRunnable extends AnimationListenerAdapter {
    public final int mode;
    public final DecorActionBar actionBar;

    public AnimationEndRunnable(DecorActionBar toolbarWidgetWrapper, int i) {
        super(26);
        this.mode = i;
        this.actionBar = toolbarWidgetWrapper;
    }

    // The mode selects which of the two end actions this listener runs
    @Override
    public final void run() {
        DecorActionBar bar = this.actionBar;
        switch (this.mode) {
            case 0:
                if (bar.contentAnimationsEnabled) {
                    View view = bar.contentView;
                    if (view != null) {
                        view.setTranslationY(0.0f);
                        bar.containerView.setTranslationY(0.0f);
                    }
                }
                // 8 is View.GONE. Translations above are reset only when content animations are on
                // and a content view exists.
                bar.containerView.setVisibility(8);
                bar.containerView.setTransitioning(false);
                bar.currentShowAnim = null;
                androidx.appcompat.view.ActionMode.Callback callback = bar.deferredModeDestroyCallback;
                if (callback != null) {
                    // The deferred destroy callback fires here once, and both fields are cleared
                    // after it so a later end does not fire it again.
                    callback.onDestroyActionMode(bar.deferredDestroyActionMode);
                    bar.deferredDestroyActionMode = null;
                    bar.deferredModeDestroyCallback = null;
                }
                ActionBarOverlayLayout actionBarOverlayLayout = bar.overlayLayout;
                if (actionBarOverlayLayout != null) {
                    WeakHashMap map = ViewInsetsHelper.animatorMap;
                    ViewInsetsHelper.requestApplyInsets(actionBarOverlayLayout);
                }
                break;
            default:
                bar.currentShowAnim = null;
                bar.containerView.requestLayout();
                break;
        }
    }
}
