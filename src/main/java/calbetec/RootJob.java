/*
 * Job state that always reports handling exceptions and decides once, at construction, whether it
 * counts as a root job.
 */
package calbetec;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class RootJob extends JobState{
    public final boolean isRootJob;
    @Override
    public final boolean isRootJob(){
        return isRootJob;
    }
    @Override
    public final boolean handlesException() {
        return true;
    }
    public RootJob(ParentJob parent){
        super(true);
        boolean rootJob = true;
        initParent(parent);
        // After initParent, the value held through stateUpdater is followed while it is a
        // FutureCancelHandler; the first job on that chain reporting isRootJob makes this job a
        // root job too.
        AtomicReferenceFieldUpdater updater = JobState.stateUpdater;
        JobHandle state = (JobHandle) updater.get(this);
        ChildJobHandle handle;
        if(state instanceof FutureCancelHandler){
            handle = (FutureCancelHandler) state;
        } else{
            handle = null;
        }
        if(handle != null){
            // Walk up the parent chain until a job answers isRootJob().
            JobState job = handle.getJob();
            while(true){
                if(job.isRootJob()){
                    this.isRootJob = rootJob;
                    return;
                }
                JobHandle parentState = (JobHandle) updater.get(job);
                ChildJobHandle parentHandle;
                if(parentState instanceof FutureCancelHandler){
                    parentHandle = (FutureCancelHandler) parentState;
                } else{
                    parentHandle = null;
                }
                if(parentHandle == null){
                    break;
                }
                job = parentHandle.getJob();
            }
        }
        // Reached when the value is not such a handler or the chain ends first; the final field is
        // assigned exactly once on either exit.
        rootJob = false;
        this.isRootJob = rootJob;
    }
}
