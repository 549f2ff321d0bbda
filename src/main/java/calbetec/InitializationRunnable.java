package calbetec;

// Reports to the process lifecycle that an activity has started
public final class InitializationRunnable implements Runnable {
    public final ProcessLifecycle owner;
    public final int kind;

    public InitializationRunnable(ProcessLifecycle owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.owner.onActivityStarted();
    }
}
