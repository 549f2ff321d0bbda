package calbetec;

import androidx.lifecycle.Lifecycle;

/**
 * A lifecycle event, in the order of androidx's Lifecycle.Event.
 */
public enum LifecycleEvent {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY;

    public static final Companion Companion = new Companion();

    // The same event as androidx names it
    public final Lifecycle.Event toLifecycleEvent() {
        return Lifecycle.Event.valueOf(name());
    }

    public static final class Companion {
        public LifecycleEvent of(Lifecycle.Event event) {
            return LifecycleEvent.valueOf(event.name());
        }
    }
}
