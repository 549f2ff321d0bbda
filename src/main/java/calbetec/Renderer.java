package calbetec;

/**
 * A view that draws itself from a state object.
 */
public interface Renderer<T> extends ViewRenderer {
    /**
     * Updates the view with the given state.
     */
    void render(T state);
}
