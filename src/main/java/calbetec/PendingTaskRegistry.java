package calbetec;

import java.util.HashSet;
import java.util.Set;

// Task sources not yet completed, guarded by lock.
public final class PendingTaskRegistry {
    public final Object lock = new Object();
    public final Set pendingSources = new HashSet();
}
