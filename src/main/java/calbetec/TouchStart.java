package calbetec;

/**
 * Raw screen Y of the finger when a drag started.
 */
public final class TouchStart {
    public float startY;
}
