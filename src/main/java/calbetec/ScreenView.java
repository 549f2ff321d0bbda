package calbetec;

/**
 * A screen a presenter or view model drives (the compose screen, the theme picker).
 */
public interface ScreenView {
}
