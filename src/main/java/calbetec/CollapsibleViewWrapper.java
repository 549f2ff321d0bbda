package calbetec;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.CollapsibleActionView;

/**
 * Holds a framework CollapsibleActionView so a support item can expand and collapse it.
 */
public final class CollapsibleViewWrapper extends FrameLayout implements CollapsibleActionView {
    public final android.view.CollapsibleActionView innerView;

    public CollapsibleViewWrapper(View view) {
        super(view.getContext());
        this.innerView = (android.view.CollapsibleActionView) view;
        addView(view);
    }

    @Override
    public void onActionViewExpanded() {
        this.innerView.onActionViewExpanded();
    }

    @Override
    public void onActionViewCollapsed() {
        this.innerView.onActionViewCollapsed();
    }
}
