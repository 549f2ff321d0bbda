/*
 * Process-wide LifecycleOwner with a single shared instance; it counts activity starts and reports
 * lifecycle events through its own LifecycleRegistry.
 */
package calbetec;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class ProcessLifecycle implements LifecycleOwner {
    public static final ProcessLifecycle instance = new ProcessLifecycle();
    public int resumedCount;
    public int startedCount;
    public Handler handler;
    /**
     * Starts true, so the first time the started count reaches 1, ON_RESUME is dispatched instead
     * of a pause being cancelled.
     */
    public boolean pendingResume = true;
    public boolean dispatchPending = true;
    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    public final ProcessPauseRunnable delayedPauseRunnable = new ProcessPauseRunnable(this, 2);
    public final InitializationRunnable initializationRunnable = new InitializationRunnable(this, 27);

    public final void onActivityStarted() {
        ProcessLifecycle owner = this;
        int count = owner.startedCount;
        owner.startedCount = ++count;
        // Only the change from 0 to 1 acts: the first time it dispatches ON_RESUME and clears the
        // flag, and later times it removes the pending delayed pause callback. The handler must be
        // set by then, or checkNotNull fails.
        if (count == 1) {
            if (owner.pendingResume) {
                LifecycleRegistry lifecycleRegistry = owner.registry;
                LifecycleEvent event = LifecycleEvent.ON_RESUME;
                lifecycleRegistry.handleLifecycleEvent(event);
                owner.pendingResume = false;
                return;
            }
            Handler pauseHandler = owner.handler;
            Preconditions.checkNotNull(pauseHandler);
            pauseHandler.removeCallbacks(owner.delayedPauseRunnable);
        }
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.registry;
    }
}
