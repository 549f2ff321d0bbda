package calbetec;

/**
 * The link of a child job to its parent: the child reports its failure through it, getJob is the
 * parent, dispose unlinks the child.
 */
public final class FutureCancelHandler implements JobHandle, ChildJobHandle {
    public final JobState parent;
    public final JobState child;

    public FutureCancelHandler(JobState parent, JobState child) {
        this.parent = parent;
        this.child = child;
    }

    @Override
    public JobState getJob() {
        return parent;
    }

    @Override
    public boolean onChildFailure(Throwable cause) {
        return parent.childFailed(cause);
    }

    @Override
    public void dispose() {
        parent.detachChild(this);
    }
}
