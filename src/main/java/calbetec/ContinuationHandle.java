package calbetec;

/**
 * The continuation a suspend call resumes when it is done (its caller's frame).
 */
public interface ContinuationHandle extends Resumable<Object> {
}
