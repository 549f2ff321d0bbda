package calbetec;

import androidx.lifecycle.LifecycleOwner;

/**
 * A screen with a lifecycle that draws the whole of a presenter's state in render.
 */
public interface RenderableView extends LifecycleOwner, ViewContract {
    void render(Object state);
}
