package calbetec;

import com.google.android.gms.tasks.Task;

/**
 * A stored configuration; load reads it (asynchronously).
 */
public interface ConfigCache {
    Task load();
}
