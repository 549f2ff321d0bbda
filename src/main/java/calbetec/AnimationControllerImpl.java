package calbetec;

/**
 * The animation of window insets, as the platform level runs it.
 */
public abstract class AnimationControllerImpl {
}
