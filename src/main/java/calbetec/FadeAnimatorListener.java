/*
 * Drives the visible side of a cross-fade between two text views tied to an IndicatorViewState. At
 * the start, the incoming view becomes visible at zero alpha so the animator can fade it in. At
 * the end, the holder takes the final state and drops its current animator reference, the outgoing
 * view is hidden, and the incoming view is reset to full opacity with no vertical offset.
 */
package calbetec;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

public final class FadeAnimatorListener
    extends AnimatorListenerAdapter
{
    public final TextView fadeInView;
    public final int mode;
    public final int finalState;
    public final TextView fadeOutView;
    public final IndicatorViewState holder;
    
    public FadeAnimatorListener(final IndicatorViewState holder,
                                final int finalState,
                                final TextView fadeOutView,
                                final int mode,
                                final TextView fadeInView)
    {
        super();
        this.holder = holder;
        this.finalState = finalState;
        this.fadeOutView = fadeOutView;
        this.mode = mode;
        this.fadeInView = fadeInView;
    }
    
    @Override
    public void onAnimationEnd(final Animator animation)
    {
        final var viewHolder = holder;
        viewHolder.state = this.finalState;
        viewHolder.currentAnimator = null;
        
        if (fadeOutView != null)
        {
            fadeOutView.setVisibility(View.INVISIBLE);
            // Mode 1 also clears the holder's message text, but only when there is an outgoing
            // view. Other modes leave the text as it is.
            if (mode == 1)
                if (viewHolder.messageView != null)
                {
                    viewHolder.messageView.setText(null);
                }
        }
        
        if (fadeInView != null)
        {
            fadeInView.setTranslationY(0f);
            fadeInView.setAlpha(1f);
        }
    }
    
    @Override
    public void onAnimationStart(final Animator animation)
    {
        if (fadeInView != null)
        {
            fadeInView.setVisibility(View.VISIBLE);
            fadeInView.setAlpha(0f);
        }
    }
}
