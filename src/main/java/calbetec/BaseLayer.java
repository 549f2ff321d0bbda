package calbetec;

import java.util.ArrayList;

/**
 * A layer of an animation: it keeps the animated values of its contents, to move them with the frame.
 */
public final class BaseLayer {
    public final ArrayList<BaseAnimation> animations = new ArrayList<>();

    public void addAnimation(BaseAnimation animation) {
        this.animations.add(animation);
    }
}
