package calbetec;

import android.animation.Animator;
import android.widget.TextView;

/**
 * The state of a text indicator shown under a field: which text is showing, the animator running
 * between two texts, and the message view.
 */
public final class IndicatorViewState {
    public int state;
    public Animator currentAnimator;
    public TextView messageView;
}
