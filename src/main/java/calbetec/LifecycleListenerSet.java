/*
 * Forwards start, stop and destroy events to every registered LifecycleListener. Listeners are
 * held only weakly, so one that is garbage-collected drops out without being removed.
 */
package calbetec;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleListenerSet implements Lifecycle {
    public final Set<LifecycleListener> listeners = Collections.newSetFromMap(new WeakHashMap<>());

    @Override
    public final void onDestroy() {
        // Walks CollectionUtils.snapshot of the set rather than the live weak set. Each listener
        // present when the event starts receives the callback.
        for (LifecycleListener lifecycleListener : CollectionUtils.snapshot(listeners)) {
            lifecycleListener.onDestroy();
        }
    }

    @Override
    public final void onStart() {
        for (LifecycleListener lifecycleListener : CollectionUtils.snapshot(listeners)) {
            lifecycleListener.onStart();
        }
    }

    @Override
    public final void onStop() {
        for (LifecycleListener lifecycleListener : CollectionUtils.snapshot(listeners)) {
            lifecycleListener.onStop();
        }
    }
}
