/*
 * Holds a presenter and renderer for subclasses, both null until assigned.
 */
package calbetec;

public abstract class ViewBase {
   public Presenter presenter;
   public Renderer2 renderer;
}
