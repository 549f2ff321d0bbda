package calbetec;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A job: whether it is active, its link to its parent (kept in the field stateUpdater updates:
 * a FutureCancelHandler when it has a parent), its children, and the cause it was cancelled with.
 * Cancelling a job cancels its children.
 */
public class JobState implements ParentJob {
    public static final AtomicReferenceFieldUpdater<JobState, JobHandle> stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(JobState.class, JobHandle.class, "parentHandle");
    // The link of a job without parent: nothing to undo.
    static final JobHandle NO_PARENT = () -> {
    };

    volatile JobHandle parentHandle;
    private final CopyOnWriteArrayList<FutureCancelHandler> children = new CopyOnWriteArrayList<>();
    private volatile boolean active;
    private volatile Throwable cancelCause;

    public JobState(boolean active) {
        this.active = active;
    }

    /** Whether failures stop at this job instead of going on to its parent; a plain job passes them on. */
    public boolean isRootJob() {
        return false;
    }

    /** Whether this job takes care of a child's failure itself. */
    public boolean handlesException() {
        return false;
    }

    public boolean isActive() {
        return active && cancelCause == null;
    }

    public boolean isCancelled() {
        return cancelCause != null;
    }

    /** Links this job to parent (none when null); a cancelled parent cancels it at once. */
    public final void initParent(ParentJob parent) {
        stateUpdater.set(this, parent == null ? NO_PARENT : parent.attachChild(this));
    }

    @Override
    public JobHandle attachChild(JobState child) {
        FutureCancelHandler handle = new FutureCancelHandler(this, child);
        children.add(handle);
        Throwable cause = cancelCause;
        if (cause != null) {
            child.cancel(cause);
        }
        return handle;
    }

    void detachChild(FutureCancelHandler handle) {
        children.remove(handle);
    }

    /** Cancels this job and its children with cause; later calls change nothing. */
    public void cancel(Throwable cause) {
        synchronized (this) {
            if (cancelCause != null) {
                return;
            }
            cancelCause = cause;
            active = false;
        }
        for (FutureCancelHandler child : children) {
            child.child.cancel(cause);
        }
    }

    /** A child failed with cause: this job is cancelled too; true when it takes care of the failure. */
    public boolean childFailed(Throwable cause) {
        cancel(cause);
        return handlesException();
    }
}
