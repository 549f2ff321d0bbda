package calbetec;

/**
 * The drawable an animated shape draws into; its contents ask it to redraw with invalidateSelf.
 */
public abstract class Drawable extends android.graphics.drawable.Drawable {
}
