package calbetec;

import androidx.lifecycle.LifecycleOwner;

/**
 * A screen with a lifecycle that draws the whole of a presenter's state in render (a Renderer3 of
 * any state: the presenters' render action calls it as one).
 */
@SuppressWarnings("rawtypes")
public interface RenderableView extends LifecycleOwner, ViewContract, Renderer3 {
    void render(Object state);
}
