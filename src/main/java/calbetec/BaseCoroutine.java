package calbetec;

/**
 * A coroutine started from a caller's context holder: it runs in the caller's context and, with
 * initParentJob, as a child of the caller's job.
 */
public abstract class BaseCoroutine extends CoroutineBase {
    public BaseCoroutine(CoroutineContextHolder caller, boolean initParentJob) {
        super(caller == null ? null : caller.context, initParentJob, 1);
    }
}
