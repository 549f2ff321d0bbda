package calbetec;

/**
 * A state a mapping step gives for the screen to show (e.g. the recipient a theme comes from).
 */
public interface ResultState {
}
