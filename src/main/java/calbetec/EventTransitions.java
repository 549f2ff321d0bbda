package calbetec;

/**
 * The lifecycle events that move between states.
 */
public final class EventTransitions {

    // The event that takes a lifecycle down out of state (null for a state nothing leaves downwards).
    public static LifecycleEvent downFrom(TargetEvent state) {
        switch (state) {
            case CREATED:
                return LifecycleEvent.ON_DESTROY;
            case STARTED:
                return LifecycleEvent.ON_STOP;
            case RESUMED:
                return LifecycleEvent.ON_PAUSE;
            default:
                return null;
        }
    }
}
