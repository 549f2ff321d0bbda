/*
 * Holds direct references to the views of one screen layout, so callers reach the root, the
 * panels, the frame container and the title without looking them up again.
 */
package calbetec;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FragmentHomeBinding {

    public final LinearLayout actionPanel;

    public final LinearLayout contentPanel;

    public final FrameLayout frameContainer;

    public final LinearLayout footerPanel;

    public final ConstraintLayout rootView;

    public final LinearLayout topBar;

    public final TextView titleView;

    /**
     * Arguments are assigned by position, not by type: the second through fifth are topBar,
     * contentPanel, frameContainer and actionPanel, and the sixth is footerPanel. Passing them in
     * another order silently swaps the panels.
     */
    public FragmentHomeBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, LinearLayout linearLayout2, FrameLayout frameLayout, LinearLayout linearLayout3, LinearLayout linearLayout4, TextView textView) {
        this.rootView = constraintLayout;
        this.topBar = linearLayout;
        this.contentPanel = linearLayout2;
        this.frameContainer = frameLayout;
        this.actionPanel = linearLayout3;
        this.footerPanel = linearLayout4;
        this.titleView = textView;
    }
}
