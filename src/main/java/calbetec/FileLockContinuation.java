/*
 * Continuation object for LockedFileSource.readLocked. It holds the source and fields for an input
 * stream, a lock holder, a file lock, a locked flag and a progress label, and on resume it hands
 * itself back to readLocked.
 */
package calbetec;

import java.io.FileInputStream;
import java.nio.channels.FileLock;

public final class FileLockContinuation extends SuspendContinuation3
{
    public FileInputStream inputStream;
    public boolean locked;
    public final LockedFileSource source;
    public LockHolder lockHolder;
    public FileLock fileLock;
    public Object result;
    /**
     * Each resume through invokeSuspend sets the top bit of label and leaves the lower bits as
     * they were.
     */
    public int label;

    public FileLockContinuation(LockedFileSource source, SuspendContinuation3 completion)
    {
        super(completion);
        this.source = source;
    }

    // Stores the resumed value, flags the resumption and re-enters the suspending call.
    @Override
    public final Object invokeSuspend(Object value)
    {
        result = value;
        label |= 0x80000000;
        return source.readLocked(null, this);
    }
}
