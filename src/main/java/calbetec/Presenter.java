package calbetec;

/**
 * Presenter of a view: the logic a ViewBase's view shows.
 */
public interface Presenter {
}
