package calbetec;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

// A coordinator child's layout params that keep their behavior readable
public class BehaviorLayoutParams extends CoordinatorLayout.LayoutParams {
    public CoordinatorLayout.Behavior behavior;

    public BehaviorLayoutParams(int width, int height) {
        super(width, height);
    }

    @Override
    public void setBehavior(CoordinatorLayout.Behavior behavior) {
        super.setBehavior(behavior);
        this.behavior = behavior;
    }
}
