package calbetec;

/**
 * render receives each new state and must redraw the whole view from it.
 */
public interface Renderer3<T> extends ViewContract {

    // Renders the given state into the view
    void render(T data);
}
