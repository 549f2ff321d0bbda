package calbetec;

/**
 * Window Y of a dragged overlay when the drag started.
 */
public final class JsonUtils {
    public int startY;
}
