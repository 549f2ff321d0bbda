package calbetec;

/**
 * A file read under a file lock by a suspend call whose frame is a FileLockContinuation.
 */
public interface LockedFileSource {
    Object readLocked(Object argument, FileLockContinuation continuation);
}
