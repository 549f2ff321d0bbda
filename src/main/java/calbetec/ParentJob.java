package calbetec;

/**
 * A job that other jobs attach to as children; the link it gives is the child's handle on it.
 */
public interface ParentJob {
    JobHandle attachChild(JobState child);
}
