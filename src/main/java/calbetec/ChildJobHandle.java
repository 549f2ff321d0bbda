package calbetec;

/**
 * A parent's handle on a child job: the child reports its failure through it, and the answer says
 * whether the parent took care of the failure.
 */
public interface ChildJobHandle {
    boolean onChildFailure(Throwable cause);

    // The parent job this handle links to.
    JobState getJob();
}
