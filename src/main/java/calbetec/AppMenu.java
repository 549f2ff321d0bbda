package calbetec;

/**
 * A menu of the app's screens.
 */
public interface AppMenu {
}
