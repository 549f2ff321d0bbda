package calbetec;

/**
 * An animated state of the compose screen.
 */
public class AnimState {
}
