package calbetec;

/**
 * Owner of a suspend call whose frame is a SuspendCallContinuation: call is entered again with the
 * frame when it resumes (label's sign bit set).
 */
public interface SuspendCallOwner {
    Object call(Object argument, SuspendCallContinuation continuation);
}
