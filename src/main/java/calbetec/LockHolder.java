package calbetec;

/**
 * The lock a suspended LockedFileSource.readLocked call holds; the frame keeps it.
 */
public final class LockHolder {
}
