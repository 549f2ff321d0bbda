/*
 * Ties one observer's membership in an ObserverRegistry to a lifecycle. The observer joins the
 * registry's list when the owner moves up to the target state and leaves it when the owner moves
 * back down. On ON_DESTROY it is removed through the registry instead.
 */
package calbetec;

import java.util.concurrent.CopyOnWriteArrayList;

public final class LifecycleEventBridge implements LifecycleObserver {
    public final ObserverRegistry registry;
    public final TargetEvent targetEvent;
    public final LifecycleObserverRef observer;

    public LifecycleEventBridge(ObserverRegistry observerRegistry, TargetEvent targetEvent, LifecycleObserverRef lifecycleObserverRef) {
        this.registry = observerRegistry;
        this.targetEvent = targetEvent;
        this.observer = lifecycleObserverRef;
    }

    @Override // calbetec.LifecycleObserver
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        ObserverRegistry observerRegistry = this.registry;
        observerRegistry.getClass();
        Runnable runnable = observerRegistry.onChangedCallback;
        CopyOnWriteArrayList copyOnWriteArrayList = observerRegistry.observers;
        LifecycleEvent.Companion.getClass();
        TargetEvent targetEvent = this.targetEvent;
        // Ordinals 2, 3 and 4 map to ON_CREATE, ON_START and ON_RESUME; any other target gives
        // null.
        int ordinal = targetEvent.ordinal();
        // Event that brings the owner up to the target state
        LifecycleEvent upEvent = ordinal != 2 ? ordinal != 3 ? ordinal != 4 ? null : LifecycleEvent.ON_RESUME : LifecycleEvent.ON_START : LifecycleEvent.ON_CREATE;
        LifecycleObserverRef lifecycleObserverRef = this.observer;
        if (event == upEvent) {
            // Each matching up event appends again, because CopyOnWriteArrayList keeps duplicates;
            // onChangedCallback runs after every list change.
            copyOnWriteArrayList.add(lifecycleObserverRef);
            runnable.run();
        } else if (event == LifecycleEvent.ON_DESTROY) {
            observerRegistry.removeObserver(lifecycleObserverRef);
        } else if (event == EventTransitions.downFrom(targetEvent)) {
            copyOnWriteArrayList.remove(lifecycleObserverRef);
            runnable.run();
        }
    }
}
