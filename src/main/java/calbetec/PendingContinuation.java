package calbetec;

/**
 * A continuation that waits to be resumed once; detachChild drops its link to the parent job
 * when it is given up before it resumes.
 */
public interface PendingContinuation {
    void resumeWith(Object result);

    void detachChild();
}
