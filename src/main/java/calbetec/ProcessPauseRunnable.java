package calbetec;

// The process's delayed pause (the role of DispatchRunnable2's kind 2): pause when nothing is resumed, then stop when nothing is started
public final class ProcessPauseRunnable implements Runnable {
    public final ProcessLifecycle owner;
    public final int kind;

    public ProcessPauseRunnable(ProcessLifecycle owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        ProcessLifecycle tracker = this.owner;
        if (tracker.resumedCount == 0) {
            tracker.pendingResume = true;
            tracker.registry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        }
        if (tracker.startedCount == 0 && tracker.pendingResume) {
            tracker.registry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
            tracker.dispatchPending = true;
        }
    }
}
